package com.pelvaro.wing.config;

import com.pelvaro.wing.types.ClientType;
import com.pelvaro.wing.types.HighColorIcons;
import com.pelvaro.wing.types.MultiFarmAuthMode;
import com.pelvaro.wing.types.SSLConnectionMode;

/**
 * Global configuration settings. Use this to update the global configuration data.
 */

public final class GlobalConfiguration
{
    /**
     * Per-server socket count. It defaults to 0 even though socketPooling defaults to true.
     */
    public int getNumberOfPooledSockets()
    {
        return numberOfPooledSockets;
    }

    /**
     * No range check; zero or negative values are stored as given.
     */
    public void setNumberOfPooledSockets(int amount)
    {
        this.numberOfPooledSockets = amount;
    }

    /**
     * Defaults to 60000 ms, which is 60 seconds.
     */
    public long getNetworkTimeoutMillis()
    {
        return networkTimeoutMillis;
    }

    /**
     * No range check; the value is stored as given.
     */
    public void setNetworkTimeoutMillis(long timeout)
    {
        this.networkTimeoutMillis = timeout;
    }

    public int getRequestLimitCount()
    {
        return requestLimitCount;
    }

    /**
     * No range check; the default is 2.
     */
    public void setRequestLimitCount(int count)
    {
        this.requestLimitCount = count;
    }

    public boolean getSocketPooling()
    {
        return socketPooling;
    }

    public void setSocketPooling(boolean pool)
    {
        this.socketPooling = pool;
    }

    public SSLConnectionMode getRequestClientSSLMode()
    {
        return requestClientSSLMode;
    }

    /**
     * Accepts null. So do the other object setters here, except setClientTypes.
     */
    public void setRequestClientSSLMode(SSLConnectionMode sslMode)
    {
        this.requestClientSSLMode = sslMode;
    }

    public boolean getTrustClientSuppliedAddresses()
    {
        return trustClientSuppliedAddresses;
    }

    public void setTrustClientSuppliedAddresses(boolean status)
    {
        this.trustClientSuppliedAddresses = status;
    }

    public MPSAddressingType getMPSAddressResolutionType()
    {
        return addressResolutionType;
    }

    public void setMPSAddressResolutionType(MPSAddressingType addressingType)
    {
        this.addressResolutionType = addressingType;
    }

    /**
     * @param clientTypes
     *            a non-null, non-empty array of ClientTypes
     */
    public void setClientTypes(ClientType[] clientTypes)
    {
        // Verify that clientTypes is not null
        if (clientTypes == null)
        {
            throw new IllegalArgumentException("clientTypes cannot be null");
        }

        // Verify that clienTypes is not empty
        if (clientTypes.length == 0)
        {
            throw new IllegalArgumentException("clientTypes must contain at least one item");
        }

        // Verify that the array contains no null entries
        for (int i = 0; i < clientTypes.length; i++)
        {
            // Any single null entry rejects the whole array. Nothing is assigned until every check
            // passes, so a failed call keeps the previous client types.
            if (clientTypes[i] == null)
            {
                throw new IllegalArgumentException("clientTypes cannot have null entries");
            }
        }

        // If we get to here, then the array is verified and we set it
        this.clientTypes = clientTypes;
    }

    /**
     * @return an array of ClientTypes
     */
    public ClientType[] getClientTypes()
    {
        // Returns the stored array itself, which is the caller's array from setClientTypes and not
        // a copy. Edits to it change this configuration and skip the null checks. The default is
        // ICA_30 then RDP.
        return clientTypes;
    }

    public MultiFarmAuthMode getMultiFarmAuthenticationMode()
    {
        return mfAuthenticationMode;
    }

    public void setMultiFarmAuthenticationMode(MultiFarmAuthMode authMode)
    {
        this.mfAuthenticationMode = authMode;
    }

    public boolean getSuppressDuplicateResources()
    {
        return suppressDuplicateResources;
    }

    public void setSuppressDuplicateResources(boolean suppressDuplicateResources)
    {
        this.suppressDuplicateResources = suppressDuplicateResources;
    }

    public boolean getRequireLaunchReference()
    {
        return requireLaunchReference;
    }

    public void setRequireLaunchReference(boolean requireLaunchReference)
    {
        this.requireLaunchReference = requireLaunchReference;
    }

    public boolean getOverlayAutologonCredsWithTicket()
    {
        return overlayAutologonCredsWithTicket;
    }

    public void setOverlayAutologonCredsWithTicket(boolean overlayAutologonCredsWithTicket)
    {
        this.overlayAutologonCredsWithTicket = overlayAutologonCredsWithTicket;
    }

    public boolean getOverrideIcaClientname()
    {
        return overrideIcaClientname;
    }

    public void setOverrideIcaClientname(boolean overrideIcaClientname)
    {
        this.overrideIcaClientname = overrideIcaClientname;
    }

    /**
     * Each configuration starts with its own new HighColorIcons, and this hands back that same
     * instance.
     */
    public HighColorIcons getRequestedHighColorIconSizes()
    {
        return requestedHighColorIconSizes;
    }

    public void setRequestedHighColorIconSizes(HighColorIcons requestedHighColorIconSizes)
    {
        this.requestedHighColorIconSizes = requestedHighColorIconSizes;
    }

    public boolean isNoLoadBias()
    {
        return noLoadBias;
    }

    public void setNoLoadBias(boolean noLoadBias)
    {
        this.noLoadBias = noLoadBias;
    }

    public boolean getShowDesktopViewer()
    {
        return showDesktopViewer;
    }

    public void setShowDesktopViewer(boolean showDesktopViewer)
    {
        this.showDesktopViewer = showDesktopViewer;
    }

    /**
     * Defaults to true, as do socketPooling, requireLaunchReference and
     * overlayAutologonCredsWithTicket; the other flags default to false.
     */
    public boolean getAdvancedRadeRequestValidation() {
        return advancedRadeRequestValidation;
    }

    public void setAdvancedRadeRequestValidation(boolean useAdvancedRadeRequestValidation) {
        this.advancedRadeRequestValidation = useAdvancedRadeRequestValidation;
    }

    /**
     * Number of pooled sockets for each server.
     */
    private int numberOfPooledSockets = 0;

    /**
     * Network timeout, in milliseconds, when doing network I/O.
     */
    private long networkTimeoutMillis = 60000;

    /**
     * Request limit count.
     */
    private int requestLimitCount = 2;

    /**
     * Specifies whether socket pooling is enabled
     */
    private boolean socketPooling = true;

    /**
     * When creating a new SSL connection, specifies what part of the cert should be validated
     * against.
     */
    private SSLConnectionMode requestClientSSLMode = new SSLConnectionMode(null, null);

    /**
     * Whether or not we trust addresses provided by the client.
     */
    private boolean trustClientSuppliedAddresses = false;

    /**
     * Whether or not to show the desktop viewer.
     */
    private boolean showDesktopViewer = false;

    /**
     * The way addresses are resolved for the MPS protocol. Defaults to DNS_PORT.
     */
    private MPSAddressingType addressResolutionType = MPSAddressingType.DNS_PORT;

    /**
     * The client types which should be requested
     */
    private ClientType[] clientTypes = new ClientType[] { ClientType.ICA_30, ClientType.RDP };

    /**
     * The authentication mode to use for multi-farm authentication
     */
    private MultiFarmAuthMode mfAuthenticationMode = MultiFarmAuthMode.ALL;

    /**
     * This option indicates whether to not expose duplicate resources (i.e. icons) when multiple
     * farms are in use.
     */
    private boolean suppressDuplicateResources = false;

    /**
     * Queries should all include a launch reference. Defaults to true.
     */
    private boolean requireLaunchReference = true;

    /**
     * Whether the autologon credentials are overlaid with the credentials in the Ticket response.
     * Default is true.
     */
    private boolean overlayAutologonCredsWithTicket = true;

    /**
     * Whether or not to override the ICA file ClientName.
     */
    private boolean overrideIcaClientname = false;

    /**
     * The requested high color icons to receive back from the XML service
     */
    private HighColorIcons requestedHighColorIconSizes = new HighColorIcons();

    /**
     * Whether or not to exclude the X-Citrix-LoadBias HTTP header from the request.
     */
    private boolean noLoadBias = false;

    /** whether or not to use advanced RADE request validation which is uses much more strict rules */
    private boolean advancedRadeRequestValidation = true;
}
