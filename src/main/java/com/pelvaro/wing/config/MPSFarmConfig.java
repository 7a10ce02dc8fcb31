package com.pelvaro.wing.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for one farm: a name that starts non-empty, connections in preference order, and
 * per-farm ticketing and FTA flags.
 */
public final class MPSFarmConfig
{
    public MPSFarmConfig(String name)
    {
        // Verify that name is non-null and non-empty
        if (name == null || name.length() == 0)
        {
            throw new IllegalArgumentException("name must be non-null and non-empty");
        }

        // If we get to here, then it is verified
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Unlike the constructor, only null is rejected here, so an empty name can be set after
     * construction.
     */
    public void setName(String name)
    {
        // Verify that we have a non-null name
        if (name == null)
        {
            throw new IllegalArgumentException("name must be non-null");
        }

        // If we get to here, then it is verified
        this.name = name;
    }

    public boolean getUseLoadBalancing()
    {
        return useLoadBalancing;
    }

    public void setUseLoadBalancing(boolean useLoadBalancing)
    {
        this.useLoadBalancing = useLoadBalancing;
    }

    /**
     * Measured in seconds; the default 60 * 60 is 3600, one hour. The setter does no range check.
     */
    public long getFailedServerBypassDuration()
    {
        return failedServerBypassDuration;
    }

    public void setFailedServerBypassDuration(long duration)
    {
        this.failedServerBypassDuration = duration;
    }

    /**
     * Returns the live internal list. Entries added through it skip the null check in
     * addConnection.
     */
    public List getConnections()
    {
        return connections;
    }

    /**
     * Appends to the end, so call order sets preference order; duplicates are not checked.
     */
    public void addConnection(MPSConnectionConfig conn)
    {
        // Verify that conn is not null
        if (conn == null)
        {
            throw new IllegalArgumentException("Connections must be non-null");
        }

        // If we get to here, then we add it
        this.connections.add(conn);
    }

    public boolean getUseTicketing()
    {
        return useTicketing;
    }

    public void setUseTicketing(boolean useTicketing)
    {
        this.useTicketing = useTicketing;
    }

    /**
     * Both the IMA and RADE ticket TTLs default to 200, and neither setter checks the range.
     */
    public int getTicketTimeToLive()
    {
        return ticketTimeToLive;
    }

    public void setTicketTimeToLive(int ticketTimeToLive)
    {
        this.ticketTimeToLive = ticketTimeToLive;
    }

    /**
     * @return the TTL (Time To Live) value which should be sent in rade ticket requests.
     */
    public int getRadeTicketTimeToLive()
    {
        return radeTicketTimeToLive;
    }

    /**
     * Sets the RADE Ticket TTL.
     * 
     * @see #getRadeTicketTimeToLive()
     * 
     * @param radeTicketTimeToLive
     *            the new RADE Ticket TTL
     */
    public void setRadeTicketTimeToLive(int radeTicketTimeToLive)
    {
        this.radeTicketTimeToLive = radeTicketTimeToLive;
    }

    public boolean getFTAEnabled()
    {
        return FTAEnabled;
    }

    public void setFTAEnabled(boolean enabled)
    {
        this.FTAEnabled = enabled;
    }

    /**
     * Name of this farm.
     */
    private String name = null;

    /**
     * If this is true, then spread enumeration will be used b/w connections within a single farm.
     */
    private boolean useLoadBalancing = false;

    /**
     * When a server fails to enumerate, it will not be queried for this many seconds (defaults to 1
     * hour).
     */
    private long failedServerBypassDuration = 60 * 60;

    /**
     * The connections for this farm. These should be ordered by preference.
     */
    private List connections = new ArrayList();

    /**
     * Whether or not to use ticketing for this farm. Defaults to true
     */
    private boolean useTicketing = true;

    /**
     * The IMA Ticket's TTL. This will indicate how long a ticket should be valid after
     * creation. Defaults to 200.
     */
    private int ticketTimeToLive = 200;

    /** The RADE Ticket's TTL. See the <code>getRadeTicketTimeToLive</code> method doc for overview information. */
    private int radeTicketTimeToLive = 200;

    /**
     * Whether or not FTA is enabled for this farm.
     */
    private boolean FTAEnabled = true;
};
