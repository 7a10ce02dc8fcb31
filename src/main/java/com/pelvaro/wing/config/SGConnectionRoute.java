package com.pelvaro.wing.config;

/**
 * Defines a proxy connection route object.
 */
public final class SGConnectionRoute implements ConnectionRoute
{
    public String getGatewayAddress()
    {
        return gatewayAddress;
    }

    public void setGatewayAddress(String address)
    {
        // Verify that address is non-null and non-empty
        if (address == null || address.length() == 0)
        {
            throw new IllegalArgumentException("Gateway Address must be non-null and non-empty");
        }

        // If we get here, then we can set it
        this.gatewayAddress = address;
    }

    public int getGatewayPort()
    {
        return gatewayPort;
    }

    /**
     * No range check; the default is 443.
     */
    public void setGatewayPort(int port)
    {
        this.gatewayPort = port;
    }

    /**
     * Returns the held group itself. Adding STA URLs to it changes this route's equals and
     * hashCode, so a route used as a hash key must not be altered this way.
     */
    public STAGroup getTicketAuthorities()
    {
        return ticketAuthorities;
    }

    /**
     * ticketAuthorities and internalRoute start non-null and their setters reject null, which
     * equals and hashCode rely on.
     */
    public void setTicketAuthorities( STAGroup authorities )
    {
        // Verify that authorities is non-null
        if ( authorities == null )
        {
            throw new IllegalArgumentException( "Ticket Authorities must be non-null" );
        }
        
        // If we get here then we verified it, so we can set it now
        this.ticketAuthorities = authorities;
    }

    public ConnectionRoute getInternalRoute()
    {
        return internalRoute;
    }

    /**
     * Set the ConnectionRoute to use after communicating with the proxy.
     * 
     * @param route
     *            new internal connection route to use
     */
    public void setInternalRoute(ConnectionRoute route)
    {
        // Verify that route is non-null
        if (route == null)
        {
            throw new IllegalArgumentException("Internal Route must be non-null");
        }

        // If we've made it to here, then we can set it
        this.internalRoute = route;
    }

    public boolean getUseSessionReliability()
    {
        return useSessionReliability;
    }

    /**
     * Specify use of session reliability
     * 
     * @param useSessionReliability
     *            the new desired session reliability status
     */
    public void setUseSessionReliability(boolean useSessionReliability)
    {
        this.useSessionReliability = useSessionReliability;
    }

    public boolean getUseTwoTickets()
    {
        return useTwoTickets;
    }

    public void setUseTwoTickets(boolean useTwoTickets)
    {
        this.useTwoTickets = useTwoTickets;
    }

    //****************************************************************
    // Object Override
    //****************************************************************
    
    public boolean equals(Object obj)
    {
        if ( obj == null )
        {
            return false;
        }
        
        if ( !(obj instanceof SGConnectionRoute) )
        {
            return false;
        }
        
        SGConnectionRoute other = (SGConnectionRoute) obj;
        
        // useTwoTickets is not compared, and hashCode leaves it out too, so the two stay
        // consistent.
        return gatewayAddress.equals( other.gatewayAddress )
            && gatewayPort == other.gatewayPort
            && ticketAuthorities.equals( other.ticketAuthorities )
            && internalRoute.equals( other.internalRoute )
            && useSessionReliability == other.useSessionReliability;
    }
    
    public int hashCode()
    {
        // XOR of the field hashes, with the boolean picking one of two fixed constants, so routes
        // that are equal under equals hash alike.
        return (useSessionReliability ? 2106698556 : 152067015) 
            ^ gatewayAddress.hashCode() 
            ^ gatewayPort
            ^ ticketAuthorities.hashCode()
            ^ internalRoute.hashCode();
    }

    /**
     * Create a new instance of this class.
     * 
     * @param gatewayAddress
     *            the address of the proxy
     */
    public SGConnectionRoute(String gatewayAddress)
    {
        // Going through the setter means a null or empty address fails here, so gatewayAddress is
        // never null and equals and hashCode can dereference it.
        setGatewayAddress(gatewayAddress);
    }

    /**
     * This is the address of the proxy which we may have to talk to.
     */
    private String gatewayAddress = null;

    /** This is the port to connect to the proxy at. Defaults to the common 443. */
    private int gatewayPort = 443;

    /** This defines the ticket authorities of this session */
    private STAGroup ticketAuthorities = new STAGroup();

    /** Whether or not to use session reliability */
    private boolean useSessionReliability = true;

    /** The route to use from the other side of the proxy. Defaults to a SimpleConnectionRoute. */
    private ConnectionRoute internalRoute = new SimpleConnectionRoute(false);

    /** Whether or not we are using double-hop security tickets */
    private boolean useTwoTickets = false;
};
