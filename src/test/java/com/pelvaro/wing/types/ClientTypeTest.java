/*
 * Checks that ClientType.fromString returns the shared constant for a known name. Other names give
 * an equal custom type with REMOTE access. Blank, null or malformed names give null.
 */
package com.pelvaro.wing.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClientTypeTest
{
    @Test
    public void namesGiveTypes()
    {
        // A lower-case name still yields the same constant, so the lookup ignores case.
        assertSame(ClientType.RADE, ClientType.fromString("rade"));
        assertSame(AppAccessMethod.STREAMING, ClientType.RADE.getAppAccessMethod());

        // The leading and trailing spaces are removed. An unknown name then becomes a custom type
        // rather than null.
        ClientType kiosk = ClientType.fromString(" kiosk ");
        assertEquals("kiosk", kiosk.toString());
        assertTrue(kiosk.isCustom());
        assertSame(AppAccessMethod.REMOTE, kiosk.getAppAccessMethod());
        assertEquals(kiosk, ClientType.fromString("kiosk"));
        assertEquals(kiosk.hashCode(), ClientType.fromString("kiosk").hashCode());
        // The name "ica" gives a type that is not equal to ICA_30.
        assertNotEquals(ClientType.ICA_30, ClientType.fromString("ica"));

        assertNull(ClientType.fromString("  "));
        assertNull(ClientType.fromString(null));
        // A tab inside the name makes the whole name rejected, not split or trimmed.
        assertNull(ClientType.fromString("a\tb"));
    }
}
