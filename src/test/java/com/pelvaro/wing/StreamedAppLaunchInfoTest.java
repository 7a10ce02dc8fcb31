/*
 * Tests StreamedAppLaunchInfo. toString lists the streaming fields, with unset ones as null,
 * before the shared CommonAppLaunchInfo block. setInternalName refuses null or empty names and
 * keeps the previous one.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pelvaro.wing.types.StreamingLicenseType;

import org.junit.Test;

public class StreamedAppLaunchInfoTest
{
    @Test
    public void describesAStreamedLaunch()
    {
        StreamedAppLaunchInfo info = new StreamedAppLaunchInfo();
        info.setInitialApp("word.exe");
        info.setInternalName("office");

        String text = info.toString();
        assertTrue(text, text.startsWith("StreamedAppLaunchInfo:\nExtraCmdLine: null\n"));
        assertTrue(text, text.contains("\nInitialApp: word.exe\n"));
        assertTrue(text, text.contains("\nLicenseType: null\nCommonAppLaunchInfo:\nInternalName: office\n"));

        // A license type prints through its own toString, here the name the caller gave.
        info.setLicenseType(new StreamingLicenseType("concurrent"));
        assertTrue(info.toString().contains("\nLicenseType: concurrent\n"));
    }

    @Test
    public void refusesAnEmptyInternalName()
    {
        StreamedAppLaunchInfo info = new StreamedAppLaunchInfo();
        info.setInternalName("office");
        assertThrows(IllegalArgumentException.class, () -> info.setInternalName(null));
        // The empty string is refused as well as null.
        assertThrows(IllegalArgumentException.class, () -> info.setInternalName(""));
        // After both refusals the name set first is still there.
        assertEquals("office", info.getInternalName());
    }
}
