/*
 * Tests GlobalConfiguration's defaults and setClientTypes. A null array, an empty array, or one
 * with a null element is refused with IllegalArgumentException, and the earlier array stays.
 */
package com.pelvaro.wing.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pelvaro.wing.types.ClientType;
import com.pelvaro.wing.types.MultiFarmAuthMode;

import org.junit.Test;

public class GlobalConfigurationTest
{
    @Test
    public void startsWithDefaults()
    {
        GlobalConfiguration config = new GlobalConfiguration();
        assertArrayEquals(new ClientType[] { ClientType.ICA_30, ClientType.RDP }, config.getClientTypes());
        // These defaults are the single constants of their types, so identity holds.
        assertSame(MPSAddressingType.DNS_PORT, config.getMPSAddressResolutionType());
        assertSame(MultiFarmAuthMode.ALL, config.getMultiFarmAuthenticationMode());
        assertEquals(60000, config.getNetworkTimeoutMillis());
        assertEquals(2, config.getRequestLimitCount());
        assertTrue(config.getSocketPooling());
        assertTrue(config.getRequireLaunchReference());
        assertTrue(config.getOverlayAutologonCredsWithTicket());
        assertTrue(config.getAdvancedRadeRequestValidation());
        // Icon sizes start empty, so none are requested until some are added.
        assertTrue(config.getRequestedHighColorIconSizes().getSizes().isEmpty());
    }

    @Test
    public void refusesBadClientTypesAndKeepsTheOldOnes()
    {
        GlobalConfiguration config = new GlobalConfiguration();
        ClientType[] rade = { ClientType.RADE };
        config.setClientTypes(rade);
        assertThrows(IllegalArgumentException.class, () -> config.setClientTypes(null));
        assertThrows(IllegalArgumentException.class, () -> config.setClientTypes(new ClientType[0]));
        // One null element is enough to refuse the whole array.
        assertThrows(IllegalArgumentException.class,
            () -> config.setClientTypes(new ClientType[] { ClientType.RDP, null }));
        // assertSame shows the setter keeps the caller's own array rather than a copy, so later
        // changes to rade would show through.
        assertSame(rade, config.getClientTypes());
    }
}
