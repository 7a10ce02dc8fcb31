/*
 * Tests MessageType. fromString matches case-sensitively and returns null when nothing matches.
 * Priority rises from SUCCESS through INFORMATION and WARNING to ERROR; isHigherPriorityThan is
 * strict, and compareTo puts lower priority first.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageTypeTest
{
    @Test
    public void ordersByPriority()
    {
        assertSame(MessageType.WARNING, MessageType.fromString("WARNING"));
        assertNull(MessageType.fromString("warning"));

        assertTrue(MessageType.INFORMATION.isHigherPriorityThan(MessageType.SUCCESS));
        assertTrue(MessageType.WARNING.isHigherPriorityThan(MessageType.INFORMATION));
        assertTrue(MessageType.ERROR.isHigherPriorityThan(MessageType.WARNING));
        assertFalse(MessageType.ERROR.isHigherPriorityThan(MessageType.ERROR));
        assertTrue(MessageType.SUCCESS.compareTo(MessageType.ERROR) < 0);
    }
}
