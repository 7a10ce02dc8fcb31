/*
 * Checks that account information is equal when both the name and the type match, and that
 * hashCode agrees with equals. A null name or a null type is refused. FullAccountInfo requires a
 * SID and a SAM name.
 */
package com.pelvaro.wing.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AccountInformationTest
{
    @Test
    public void equalByNameAndType()
    {
        // The backslash is escaped in Java, so the name is DOM, one backslash, then alice.
        AccountInformation sam = new AccountInformation("DOM\\alice", AccountInfoType.SAM);
        // A type made through the protected constructor matches the constant of that name.
        AccountInformation samAgain = new AccountInformation("DOM\\alice", new AccountInfoType("SAM") { });
        assertEquals(sam, samAgain);
        assertEquals(sam.hashCode(), samAgain.hashCode());
        // Same name with a different type is unequal, so equality depends on the type as well as
        // the name.
        assertNotEquals(sam, new AccountInformation("DOM\\alice", AccountInfoType.UPN));
        assertNotEquals(sam, new AccountInformation("DOM\\bob", AccountInfoType.SAM));

        assertThrows(IllegalArgumentException.class, () -> new AccountInformation(null, AccountInfoType.SID));
        assertThrows(IllegalArgumentException.class, () -> new AccountInformation("alice", null));
    }

    @Test
    public void fullAccountInfoNeedsSidAndSam()
    {
        // Passing null as the third argument is accepted, so only the first two arguments are
        // required.
        assertEquals("DOM\\alice", new FullAccountInfo("S-1-5-21-1", "DOM\\alice", null).getSAM());
        assertThrows(IllegalArgumentException.class, () -> new FullAccountInfo(null, "DOM\\alice", null));
        assertThrows(IllegalArgumentException.class, () -> new FullAccountInfo("S-1-5-21-1", null, null));
    }
}
