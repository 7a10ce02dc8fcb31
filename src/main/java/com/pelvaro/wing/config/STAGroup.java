package com.pelvaro.wing.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Define a set of STA (Secure Ticket Authority) servers.
 */
public final class STAGroup
{
    public boolean getUseLoadBalancing()
    {
        return useLoadBalancing;
    }

    public void setUseLoadBalancing(boolean useLoadBalancing)
    {
        this.useLoadBalancing = useLoadBalancing;
    }

    public long getBypassDuration()
    {
        return bypassDuration;
    }

    public void setBypassDuration(long duration)
    {
        this.bypassDuration = duration;
    }

    /**
     * Live list; changes made through it skip the null check in addSTAURL and alter equals and
     * hashCode.
     */
    public List getSTAURLs()
    {
        return staURLs;
    }

    public void addSTAURL(String staURL)
    {
        // Verify that staURL is non-null
        if (staURL == null)
        {
            throw new IllegalArgumentException("STA URLs must be non-null");
        }

        // If we get to here, then we add it
        this.staURLs.add(staURL);
    }

    public STAGroup()
    {
    }

    /**
     * Creates a copy of another STAGroup. This does not copy child objects, just the values of the STAGroup. Included
     * for conveniance.
     */
    public STAGroup(STAGroup copy)
    {
        // A null copy throws NullPointerException. The URL list is copied, so later adds to either
        // group leave the other alone; the String entries are shared.
        this.useLoadBalancing = copy.useLoadBalancing;
        this.bypassDuration = copy.bypassDuration;
        this.staURLs = new ArrayList(copy.staURLs);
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
        
        if ( !(obj instanceof STAGroup) )
        {
            return false;
        }
        
        STAGroup other = (STAGroup) obj;
        
        // List equality is order-sensitive, so the same URLs in another order compare unequal.
        return useLoadBalancing == other.useLoadBalancing
            && bypassDuration == other.bypassDuration
            && staURLs.equals( other.staURLs );
    }
    
    public int hashCode()
    {
        // The cast keeps only the low 32 bits of bypassDuration; the default 3600 hashes as 3600.
        return 0
            ^ (useLoadBalancing ? 0 : 1)
            ^ (int) bypassDuration
            ^ staURLs.hashCode();
    }

    /**
     * Specifies if load balancing should be used when spraying tickets requests across the servers
     */
    private boolean useLoadBalancing = false;

    /**
     * When a server returns failure for a ticket request, it will not be queried for this many seconds (defaults to 1
     * hour).
     */
    private long bypassDuration = 60 * 60;

    /**
     * This is the list of URLs which are the STA's in this set of servers.
     */
    private List staURLs = new ArrayList();
};
