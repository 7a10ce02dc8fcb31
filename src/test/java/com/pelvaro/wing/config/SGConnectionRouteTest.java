/*
 * Checks that SG connection routes compare by value. The gateway address, the gateway port, the
 * ticket-authority URLs and the internal route all take part in equality and hashCode. Missing
 * parts are refused with IllegalArgumentException.
 */
package com.pelvaro.wing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SGConnectionRouteTest
{
    /**
     * Builds a new instance on every call, so a test can change one route without affecting the
     * route it is compared against.
     */
    private static SGConnectionRoute route()
    {
        SGConnectionRoute route = new SGConnectionRoute("gateway.example");
        route.getTicketAuthorities().addSTAURL("http://sta1.example/scripts/ctxsta.dll");
        return route;
    }

    @Test
    public void routesBuiltAlikeAreEqual()
    {
        // The two sides are separate objects, so this passes only if equals compares contents
        // rather than identity.
        assertEquals(route(), route());
        assertEquals(route().hashCode(), route().hashCode());

        SGConnectionRoute otherSta = route();
        otherSta.getTicketAuthorities().addSTAURL("http://sta2.example/scripts/ctxsta.dll");
        assertNotEquals(route(), otherSta);

        SGConnectionRoute otherPort = route();
        otherPort.setGatewayPort(8443);
        assertNotEquals(route(), otherPort);

        SGConnectionRoute otherInternal = route();
        // The internal route takes part in equality, so a different internal route must make the
        // routes unequal.
        otherInternal.setInternalRoute(new SimpleConnectionRoute(true));
        assertNotEquals(route(), otherInternal);
    }

    @Test
    public void refusesMissingParts()
    {
        SGConnectionRoute route = route();
        assertThrows(IllegalArgumentException.class, () -> new SGConnectionRoute(""));
        assertThrows(IllegalArgumentException.class, () -> route.setGatewayAddress(null));
        assertThrows(IllegalArgumentException.class, () -> route.setTicketAuthorities(null));
        assertThrows(IllegalArgumentException.class, () -> route.setInternalRoute(null));
        // The setters that threw must have left the route as it was, so it still equals a newly
        // built one.
        assertEquals(route(), route);
    }
}
