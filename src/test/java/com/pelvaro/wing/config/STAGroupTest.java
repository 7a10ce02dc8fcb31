/*
 * Checks that the STAGroup copy constructor gives an equal group that changes independently of its
 * source, and that a null STA URL is refused.
 */
package com.pelvaro.wing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class STAGroupTest
{
    @Test
    public void copiesAreIndependent()
    {
        STAGroup group = new STAGroup();
        group.setBypassDuration(60);
        group.addSTAURL("http://sta1.example");
        STAGroup copy = new STAGroup(group);
        assertEquals(group, copy);

        copy.addSTAURL("http://sta2.example");
        // The source still holding one URL shows that the copy does not share the source's URL
        // list.
        assertEquals(1, group.getSTAURLs().size());
        assertNotEquals(group, copy);

        assertThrows(IllegalArgumentException.class, () -> group.addSTAURL(null));
    }
}
