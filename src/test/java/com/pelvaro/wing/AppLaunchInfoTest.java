/*
 * Tests AppLaunchInfo. describesALaunch sets a name, locale and seamless flag and checks parts of
 * toString. startsWithDefaultsAndRefusesNulls checks the initial values, and checks that each
 * setter for a required field throws IllegalArgumentException on null.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pelvaro.authentication.tokens.GuestToken;
import com.pelvaro.wing.types.AppDisplaySize;
import com.pelvaro.wing.types.ColorDepth;
import com.pelvaro.wing.types.EncryptionLevel;
import com.pelvaro.wing.types.ProxyType;

import java.util.Locale;

import org.junit.Test;

public class AppLaunchInfoTest
{
    @Test
    public void describesALaunch()
    {
        AppLaunchInfo info = new AppLaunchInfo();
        info.setInternalName("calc");
        info.setLocale(Locale.US);
        info.setSeamless(true);

        String text = info.toString();
        // An untouched access token, a GuestToken by default, prints as anonymous.
        assertTrue(text, text.startsWith("AppLaunchInfo:\nAccessToken: anonymous\n"));
        // Locale.US prints with its parts joined by '-', and an unset MPS connection prints as
        // null.
        assertTrue(text, text.contains("\nLocale: en-US\nMPSConnectionUsed: null\n"));
        assertTrue(text, text.contains("\nSeamless: true\n"));
        // The common fields come last. Friendly name and command line print null when unset, while
        // publisher name and source print empty, and their setters refuse null.
        assertTrue(text, text.endsWith("\nCommonAppLaunchInfo:\nInternalName: calc\n"
            + "FriendlyName: null\nPublisherName: \nNameOfSource: \nCommandLine: null\n"));
    }

    @Test
    public void startsWithDefaultsAndRefusesNulls()
    {
        AppLaunchInfo info = new AppLaunchInfo();
        assertTrue(info.getAccessToken() instanceof GuestToken);
        assertEquals(ColorDepth.COLOR_TRUE, info.getColorDepth());
        assertEquals(AppDisplaySize.fromFullScreen(), info.getDisplaySize());
        assertEquals(EncryptionLevel.BASIC, info.getEncryptionLevel());
        assertEquals(ProxyType.AUTO, info.getNetworkProxy().getProxyType());
        assertEquals(Locale.ENGLISH, info.getLocale());
        // The default Locale.ENGLISH has no country, so it prints as en with no separator.
        assertTrue(info.toString().contains("\nLocale: en\n"));

        assertThrows(IllegalArgumentException.class, () -> info.setAccessToken(null));
        assertThrows(IllegalArgumentException.class, () -> info.setColorDepth(null));
        assertThrows(IllegalArgumentException.class, () -> info.setDisplaySize(null));
        assertThrows(IllegalArgumentException.class, () -> info.setPublishedDisplaySize(null));
        assertThrows(IllegalArgumentException.class, () -> info.setEncryptionLevel(null));
        assertThrows(IllegalArgumentException.class, () -> info.setNetworkProxy(null));
        assertThrows(IllegalArgumentException.class, () -> info.setInternalServerAddress(null));
        assertThrows(IllegalArgumentException.class, () -> info.setPublisherName(null));
        assertThrows(IllegalArgumentException.class, () -> info.setNameOfSource(null));
        // The refused null left the earlier value in place.
        assertEquals(ColorDepth.COLOR_TRUE, info.getColorDepth());

        // Unlike the fields above, locale accepts null and prints it as null.
        info.setLocale(null);
        assertTrue(info.toString().contains("\nLocale: null\n"));
    }
}
