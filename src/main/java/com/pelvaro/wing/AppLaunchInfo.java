package com.pelvaro.wing;

import com.pelvaro.authentication.tokens.AccessToken;
import com.pelvaro.authentication.tokens.GuestToken;
import com.pelvaro.wing.types.AppDisplaySize;
import com.pelvaro.wing.types.AudioQuality;
import com.pelvaro.wing.types.BandwidthProfile;
import com.pelvaro.wing.types.ClearTypeRemoting;
import com.pelvaro.wing.types.ColorDepth;
import com.pelvaro.wing.types.EncryptionLevel;
import com.pelvaro.wing.types.KeyPassthroughOption;
import com.pelvaro.wing.types.ProxySpecification;
import com.pelvaro.wing.types.ProxyType;
import com.pelvaro.wing.types.SSLConnectionMode;
import com.pelvaro.wing.types.ServiceAddress;
import com.pelvaro.wing.types.ServiceLocation;
import com.pelvaro.wing.types.SimpleProxySpecification;
import com.pelvaro.wing.util.Locales;

import java.util.Locale;

/**
 * Encapsulates parameters for an app launch
 */
public final class AppLaunchInfo extends CommonAppLaunchInfo
{
    //
    //  Instance fields
    //

    /**
     * If non-null, use this server address
     */
    private ServiceLocation serverAddress = null;

    /**
     * Should client name be included as part of message to server?
     * Defaults to true
     */
    private boolean includeClientName = true;

    /**
     * Name to include in client information message sent to server
     */
    private String clientName = "";

    /**
     * Client provided reference string for this launch
     */
    private String launchReference = null;

    /**
     * User identity token
     */
    private AccessToken accessToken = new GuestToken();

    /**
     * True if the accessToken should overlay credentials in published app
     */
    private boolean overlayCredentials = true;

    /**
     * Color depth requested by the user
     */
    private ColorDepth colorDepth = ColorDepth.COLOR_TRUE;

    /**
     * Display size requested by the user from published app
     */
    private AppDisplaySize publishedDisplaySize = AppDisplaySize.fromFullScreen();

    /**
     * Display size requested by the user - depends on AppDisplaySize subclass
     */
    private AppDisplaySize displaySize = AppDisplaySize.fromFullScreen();

    /**
     * Audio quality requested by the user
     */
    private AudioQuality audioQuality = null;

    /**
     * User preference along the bandwidth-versus-performance tradeoff
     */
    private BandwidthProfile bandwidthProfile = null;
    
    /**
     * Is SSL enabled
     */
    private boolean sslEnabled = false;

    /**
     * Preferred connection mode
     */
    private SSLConnectionMode sslConnectionMode = null;

    /**
     * Address of SSL Relay
     */
    private ServiceAddress sslAddress = null;

    /**
     * Encryption strategy
     */
    private EncryptionLevel encryptionLevel = EncryptionLevel.BASIC;

    /**
     * Specified proxy for the connection
     */
    private ProxySpecification networkProxy = new SimpleProxySpecification(ProxyType.AUTO);

    /**
     * Is CGP enabled
     */
    private boolean cgpEnabled = false;

    /**
     * CGP Address
     */
    private ServiceAddress cgpAddress = null;

    /**
     * MPS connection, if resolved from MPS, null otherwise
     */
    private ServiceAddress mpsConnection = null;

    /**
     * Server address used when a connection is requested directly to the server.
     */
    private String internalServerAddress = "";

    /**
     * Should we attempt to enable COM port mapping?
     */
    private Boolean comPortMapping = null;

    /**
     * Should local printing be enabled?
     */
    private Boolean clientPrinting = null;

    /**
     * Should auto redirection of special folders be enabled?
     */
    private Boolean specialFolderRedirection = null;

    /**
     * Font smoothing option
     */
    private ClearTypeRemoting allowFontSmoothing = null;

    /**
     * Indicates whether the user has requested seamless capabilities
     * for this session
     */
    private boolean seamless = false;

	/**
	 *  Indicates whether smartcard authentication will be used.
	 */
	private boolean useSmartcardAuth = false;

	/**
	 * Indicates whether passthrough authentication will be used.
	 */
	private boolean usePassthroughAuth = false;
    
	/**
	 * Indicates whether SSPI authentication will be used.
	 */
	private boolean useSSPIAuth = false;

    /**
     * Key passthrough option
     */
    private KeyPassthroughOption keyPassthroughOption = null;
	
    /**
     * Indicates whether virtual COM port support should be enabled.
     * Defaults to true.
     */
    private boolean virtualCOMPortEnabled = true;

    /**
     * Indicates whether this is a desktop session or an application session
     */
    private boolean isDesktop = false;

    /**
     * Indicates whether a desktop restart is allowed upon launch
     */
    private boolean desktopRestartAllowed = false;

    /**
     * The time it took to perform the name resolution during launch of this application/desktop
     */
    private long nameResolutionDuration = -1;

    /**
     * The time it took to obtain the tickets for the launch of this application/desktop
     */
    private long ticketRequestDuration = -1;

    /**
     * Localization related. Defines the locale in which the client app will be run. 
     */
    private Locale locale = Locale.ENGLISH;

    //
    //  Public methods
    //

    /**
     * Default constructor
     */
    public AppLaunchInfo() {
    }

    /**
     * If non-null, use this server address.
     * Defaults to null
     *
     * @return ServiceLocation - may be null
     */
    public ServiceLocation getServerAddress()
    {
        return serverAddress;
    }

    /**
     * @param value the server address to connect to
     */
    public void setServerAddress(ServiceLocation value)
    {
        serverAddress = value;
    }

    /**
     * Should client name be included as part of message to server?
     * @return boolean
     */
    public boolean getIncludeClientName()
    {
        return includeClientName;
    }

    /**
     * Should client name be included as part of message to server?
     * Defaults to true
     * @param value Should client name be included as part of message to server?
     */
    public void setIncludeClientName(boolean value)
    {
        includeClientName = value;
    }

    /**
     * Name to include in client information message sent to the ICA server.
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * @param value The name to include in client information message sent to the ICA server.
     */
    public void setClientName(String value) {
        // Unlike the internal server address, null is not rejected here, even though the field
        // starts as an empty string.
        clientName = value;
    }

    /**
     * Reference string of this launch.
     *
     * @return String representing the launch reference
     */
    public String getLaunchReference()
    {
        return launchReference;
    }

    /**
     * @param launchReference reference string of this launch
     */
    public void setLaunchReference(String launchReference)
    {
        this.launchReference = launchReference;
    }

    /**
     * User identity token
     * @return AccessToken
     */
    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * User identity token
     * Cannot be null
     * @param value the user identity token
     */
    public void setAccessToken(AccessToken value) {
        // Null is rejected so that the getter never returns null. The field starts as a
        // GuestToken, and toString calls getUserIdentity on it without a null check.
        if (value == null) {
            throw new IllegalArgumentException("Access Token must be non-null");
        }
        // The token is stored as given, so later changes to it are visible through this object.
        accessToken = value;
    }

    /**
     * True if the accessToken should overlay credentials in published app
     * @return boolean
     */
    public boolean getOverlayCredentialsWithTicket()
    {
        return overlayCredentials;
    }

    /**
     * @param value True if the accessToken should overlay credentials in published app
     */
    public void setOverlayCredentialsWithTicket(boolean value)
    {
        overlayCredentials = value;
    }

    /**
     * Color depth requested by the user
     * @return ColorDepth
     */
    public ColorDepth getColorDepth() {
        return colorDepth;
    }

    /**
     * Color depth requested by the user
     * Cannot be null
     * @param value Color depth requested by the user
     */
    public void setColorDepth(ColorDepth value) {
        // Null is rejected; the default is COLOR_TRUE, so getColorDepth never returns null.
        if (value == null) {
            throw new IllegalArgumentException("Color depth must be non-null");
        }
        colorDepth = value;
    }

    /**
     * Display size requested by the user from published app
     * @return AppDisplaySize
     */
    public AppDisplaySize getPublishedDisplaySize()
    {
        return publishedDisplaySize;
    }

    /**
     * Display size requested by the user from published app
     * Cannot be null
     * @param value Display size requested by the user from published app
     */
    public void setPublishedDisplaySize(AppDisplaySize value)
    {
        // Null is rejected; the default is full screen. This is separate from displaySize, and
        // setting one leaves the other alone.
        if (value == null) {
            throw new IllegalArgumentException("Display size must be non-null");
        }
        publishedDisplaySize = value;
    }
    
    /**
     * Display size requested by the user - depends on AppDisplaySize subclass
     * @return AppDisplaySize
     */
    public AppDisplaySize getDisplaySize()
    {
        return displaySize;
    }

    /**
     * Display size requested by the user - depends on AppDisplaySize subclass
     * Cannot be null
     * @param value Display size requested by the user 
     */
    public void setDisplaySize(AppDisplaySize value)
    {
        // Null is rejected; the default is full screen, so getDisplaySize never returns null.
        if (value == null) {
            throw new IllegalArgumentException("Display size must be non-null");
        }
        displaySize = value;
    }

    /**
     * Audio quality requested by the user
     * @return AudioQuality
     */
    public AudioQuality getAudioQuality()
    {
        return audioQuality;
    }

    /**
     * Audio quality requested by the user
     * @param value AudioQuality
     */
    public void setAudioQuality(AudioQuality value)
    {
        // Null is accepted and is also the default, so readers must treat null as no audio quality
        // given.
        audioQuality = value;
    }

    /**
     * User preference along the bandwidth-versus-performance tradeoff
     * @return BandwidthProfile
     */
    public BandwidthProfile getBandwidthProfile()
    {
        return bandwidthProfile;
    }

    /**
     * User preference along the bandwidth-versus-performance tradeoff
     * @param value profile
     */
    public void setBandwidthProfile(BandwidthProfile value)
    {
        // Null is accepted and is the default.
        bandwidthProfile = value;
    }

    /**
     * Is SSL enabled
     * @return boolean
     */
    public boolean getSSLEnabled() {
        return sslEnabled;
    }

    /**
     * Is SSL enabled
     * @param value The value to set
     */
    public void setSSLEnabled(boolean value) {
        // Not cross-checked against the SSL address; SSL can be enabled while getSSLAddress still
        // returns null.
        sslEnabled = value;
    }

    /**
     * Address of SSL Relay
     * @return ServiceAddress(could be null)
     */
    public ServiceAddress getSSLAddress() {
        return sslAddress;
    }

    /**
     * Address of SSL Relay
     * @param value The address
     */
    public void setSSLAddress(ServiceAddress value) {
        sslAddress = value;
    }

    /**
     * Preferred connection mode
     * @return SSLConnectionMode
     */
    public SSLConnectionMode getSSLConnectionMode() {
        return sslConnectionMode;
    }

    /**
     * Preferred connection  mode
     * @param value sslConnectionMode
     */
    public void setSSLConnectionMode(SSLConnectionMode value) {
        sslConnectionMode = value;
    }

    /**
     * Encryption strategy
     * @return EncryptionLevel
     */
    public EncryptionLevel getEncryptionLevel() {
         return encryptionLevel;
    }

    /**
     * Encryption strategy
     * Cannot be null
     * @param value Encryption strategy
     */
    public void setEncryptionLevel(EncryptionLevel value) {
        // Null is rejected; the default is BASIC.
        if (value == null) {
            throw new IllegalArgumentException("Encryption level must be non-null");
        }
        encryptionLevel = value;
    }
	
    /**
     * Indicates whether virtual COM port support should be enabled.
     * Defaults to true.
     */
    public boolean getVirtualCOMPortEnabled()
    {
        return virtualCOMPortEnabled;  
    }
    /**
     * Takes a primitive, so passing a null Boolean here, such as one read from AccessPrefs, throws
     * NullPointerException on unboxing.
     */
    public void setVirtualCOMPortEnabled(boolean value)
    {
        virtualCOMPortEnabled = value;
    }

    /**
     * Controls whether a key passthrough option is specified
     * @return KeyPassthroughOption
     */
    public KeyPassthroughOption getKeyPassthroughOption()
    {
        return keyPassthroughOption;
    }

    /**
     * @param value keyPassthroughOption
     */
    public void setKeyPassthroughOption(KeyPassthroughOption value)
    {
        keyPassthroughOption = value;
    }

    /**
     * Specified proxy for the connection
     * @return ProxySpecification
     */
    public ProxySpecification getNetworkProxy() {
        return networkProxy;
    }

    /**
     * Specified proxy for the connection
     * Cannot be null
     *
     * @param value ProxySpecification
     */
    public void setNetworkProxy(ProxySpecification value) {
        // Null is rejected; the default is an AUTO SimpleProxySpecification, so getNetworkProxy
        // never returns null.
        if (value == null) {
            throw new IllegalArgumentException("Network proxy must be non-null");
        }
        networkProxy = value;
    }

    /**
     * Is CGP enabled?
     * Defaults to false
     * @return boolean
     */
    public boolean getCGPEnabled()
    {
        return cgpEnabled;
    }

    /**
     * Is CGP enabled?
     * @param value CGP enabled
     */
    public void setCGPEnabled(boolean value)
    {
        // Not cross-checked against getCGPAddress, which may still be null when this is true.
        cgpEnabled = value;
    }

    /**
     * CGP Address
     * @return CGP address
     */
    public ServiceAddress getCGPAddress()
    {
        return cgpAddress;
    }

    /**
     * CGP Address
     * @param value CGP address
     */
    public void setCGPAddress(ServiceAddress value)
    {
        cgpAddress = value;
    }

    /**
     * MPS connection, if resolved from MPS, null otherwise
     * @return MPS connection address
     */
    public ServiceAddress getMPSConnectionUsed()
    {
        return mpsConnection;
    }

    /**
     * MPS connection, if resolved from MPS, null otherwise
     * @param value MPS connection address
     */
    public void setMPSConnectionUsed(ServiceAddress value)
    {
        // Null means the address was not resolved from MPS; it is also the initial value.
        mpsConnection = value;
    }

    /**
     * Server address used when a connection is requested directly to the server.
     *
     * @return String
     */
    public String getInternalServerAddress()
    {
        return internalServerAddress;
    }

    /**
     * @param value the internal server address, must be non-null
     */
    public void setInternalServerAddress(String value)
    {
        // Null is rejected, but an empty string is allowed and is the default.
        if (value == null) {
            throw new IllegalArgumentException("Internal server address must be non-null");
        }
        internalServerAddress = value;
    }

    /**
     * Should we attempt to enable COM port mapping?
     * @return Boolean - null for undefined, true or false for specific setting
     */
    public Boolean getCOMPortMappingEnabled() {
        return comPortMapping;
    }

    /**
     * Should we attempt to enable local COM port mapping?
     * @param  value   Whether or not to enable. Null for undefined
     */
    public void setCOMPortMappingEnabled(Boolean value) {
        // Three states: null means undefined, and true or false is an explicit choice. Do not
        // collapse this to a primitive boolean.
        this.comPortMapping = value;
    }

    /**
     * Should local printing be enabled?
     * @return Boolean - null for undefined, true or false for specific setting
     */
    public Boolean getClientPrintingEnabled() {
        return clientPrinting;
    }

    /**
     * Should local printing be enabled?
     * @param  value   Whether or not to enable. Null for undefined
     */
    public void setClientPrintingEnabled(Boolean value) {
        // Three states: null means undefined, and true or false is an explicit choice.
        this.clientPrinting = value;
    }

    // special folder redirection - null for undefined
    public Boolean getSpecialFolderRedirectionEnabled()
    {
        return specialFolderRedirection;
    }
    public void setSpecialFolderRedirectionEnabled(Boolean value)
    {
        // Three states: null means undefined, and true or false is an explicit choice.
        specialFolderRedirection = value;
    }

    /**
     * Font smoothing option
     * @return ClearTypeRemoting
     */
    public ClearTypeRemoting getAllowFontSmoothing() {
        return allowFontSmoothing;
    }

    /**
     * Font smoothing option
     * @param value font smoothing option
     */
    public void setAllowFontSmoothing(ClearTypeRemoting value) {
        // Null is accepted and is the default.
        allowFontSmoothing = value;
    }

    /**
     * Indicates whether the user has requested seamless capabilities
     * for this session
     * Defaults to false
     * @return boolean
     */
    public boolean getSeamless()
    {
        return seamless;
    }

    /**
     * Should seamlessness capabilities be provided for the session?
     * @param value Whether seamless should be enabled
     */
    public void setSeamless(boolean value)
    {
        // Takes a primitive, so a null Boolean passed from AccessPrefs throws NullPointerException
        // on unboxing.
        seamless = value;
    } 

    /**
     *  Indicates whether smartcard authentication will be used.
     *  @return boolean
     */
    public boolean getUseSmartCardAuth() {
		return useSmartcardAuth;
	}

    /**
     * If smartcard authentication should be enabled
     * @param b Whether to enable smartcard authentication
     */
	public void setUseSmartCardAuth(boolean b) {
		// The three authentication flags are stored independently, and none of these setters
		// clears the others.
		useSmartcardAuth = b;
	}

    /**
     * Indicates whether passthrough authentication will be used.
     * @return boolean
     */
    public boolean getUsePassthroughAuth() {
		return usePassthroughAuth;
	}

    /**
     * Indicates whether passthrough authentication will be used.
     * @param b Whether to use passthrough authentication
     */
	public void setUsePassthroughAuth(boolean b) {
		usePassthroughAuth = b;
    }

    /**
     * Indicates whether SSPI authentication will be used.
     * @return boolean
     */
    public boolean getUseSSPIAuth() {
		return useSSPIAuth;
	}

    /**
     * Indicates whether SSPI authentication will be used.
     * @param b Whether to use SSPI authentication
     */
	public void setUseSSPIAuth(boolean b) {
		useSSPIAuth = b;
	}

	/**
     * Indicates whether this is a desktop session or an application session
     */
    public boolean getIsDesktop()
    {
		return isDesktop;
	}

    /**
     * Indicates whether a desktop restart is allowed upon launch.
     * @param mayRestart Whether a desktop restart is allowed
     */
    public void setDesktopRestartAllowed(boolean mayRestart)
    {
        // Not tied to getIsDesktop; either flag can be set regardless of the other.
        this.desktopRestartAllowed = mayRestart;
    }

    /**
     * Indicates whether a desktop restart is allowed upon launch.
     */
    public boolean isDesktopRestartAllowed()
    {
        return desktopRestartAllowed;
    }

    /**
     * Indicates whether this is a desktop session or an application session
     * @param b Whether this is a desktop session
     */
	public void setIsDesktop(boolean b) {
		isDesktop = b;   
	}

    /**
     * Returns the amount of time it took to perform the name resolution during launch of this application/desktop
     * @return the amount of time it took to perform the name resolution during launch of this application/desktop
     * or -1 if it has not been set
     */
    public long getNameResolutionDuration()
    {
        return nameResolutionDuration;   
    }

    /**
     * Sets the amount of time it took to perform the name resolution during launch of this application/desktop
     * @param millis the amount of time it took to perform the name resolution during launch of this application/desktop
     */
    public void setNameResolutionDuration(long millis)
    {
        // No range check is made. -1 is the unset marker, so a stored -1 cannot be told apart from
        // never set.
        nameResolutionDuration = millis;   
    }

    /**
     * Returns the amount of time it took to obtain the tickets for the launch of this application/desktop
     * @return the amount of time it took to obtain the tickets for the launch of this application/desktop
     * or -1 if it has not been set
     */
    public long getTicketRequestDuration()
    {
        return ticketRequestDuration;   
    }

    /**
     * Sets the amount of time it took to obtain the tickets for the launch of this application/desktop
     * @param millis the amount of time it took to obtain the tickets for the launch of this application/desktop
     */
    public void setTicketRequestDuration(long millis)
    {
        // No range check is made; -1 is the unset marker, as for name resolution.
        ticketRequestDuration = millis;   
    }

    /**
     * Localization related. Defines the locale in which the client app will be run. 
     */
    public Locale getLocale()
    {
        return locale;
    }
    
    /**
     * Localization related. Defines the locale in which the client app will be run. 
     */
    public void setLocale(Locale newLocale)
    {	
   		// Null is not rejected here, unlike the other required fields, and toString passes this
   		// value to Locales.toString.
   		this.locale = newLocale;
    }

    /**
     * Returns a string-ized version including all fields
     */
    public String toString()
    {
        // Fields are listed roughly alphabetically by label, with the CommonAppLaunchInfo block
        // appended last.
        String s = "AppLaunchInfo:\n";
        // Only the user identity is printed, not the whole token; this relies on the token never
        // being null.
        s += "AccessToken: " + getAccessToken().getUserIdentity() + "\n";
        s += "AllowFontSmoothing: " + getAllowFontSmoothing() + "\n";
        s += "AudioQuality: " + getAudioQuality() + "\n";
        s += "BandwidthProfile: " + getBandwidthProfile() + "\n";
        s += "CGPEnabled: " + getCGPEnabled() + "\n";
        s += "CGPAddress: " + getCGPAddress() + "\n";
        s += "ClientName: " + getClientName() + "\n";
        s += "ClientPrinting: " + getClientPrintingEnabled() + "\n";
        s += "ColorDepth: " + getColorDepth() + "\n";
        s += "COMPortMapping: " + getCOMPortMappingEnabled() + "\n";
        s += "DisplaySize: " + getDisplaySize() + "\n";
        s += "EncryptionLevel: " + getEncryptionLevel() + "\n";
        s += "IncludeClientName: " + getIncludeClientName() + "\n";
        s += "IsDesktop: " + getIsDesktop() + "\n";
        s += "DesktopRestartAllowed: " + isDesktopRestartAllowed() + "\n";
        s += "KeyPassthrough: " + getKeyPassthroughOption() + "\n";
        s += "LaunchReference: " + getLaunchReference() + "\n";
        // The locale is formatted with '-' as the separator.
        s += "Locale: " + Locales.toString(getLocale(), '-') + "\n";
        s += "MPSConnectionUsed: " + getMPSConnectionUsed() + "\n";
        s += "NameResolutionDuration: " + getNameResolutionDuration() + "\n";
        s += "NetworkProxy: " + getNetworkProxy() + "\n";
        s += "OverlayCredentials: " + getOverlayCredentialsWithTicket() + "\n";
        s += "Seamless: " + getSeamless() + "\n";
        s += "ServerAddress: " + getServerAddress() + "\n";
        // The value of getInternalServerAddress is printed under the label SimpleServerAddress.
        s += "SimpleServerAddress: " + getInternalServerAddress() + "\n";
        s += "SpecialFolderRedirection: " + getSpecialFolderRedirectionEnabled() + "\n";
        s += "SSLAddress: " + getSSLAddress() + "\n";
        s += "SSLConnectionMode: " + getSSLConnectionMode() + "\n";
        s += "SSLEnabled: " + getSSLEnabled() + "\n";
        s += "TicketRequestDuration: " + getTicketRequestDuration() + "\n";
        s += "UsingPassthrough: " + getUsePassthroughAuth() + "\n";
        s += "UsingSmartcard: " + getUseSmartCardAuth() + "\n";
        s += "UsingSSPI: " + getUseSSPIAuth() + "\n";
        s += "VirtualCOMPortEnabled: " + getVirtualCOMPortEnabled() + "\n";
        // Appends the inherited fields, so the output holds two headed blocks.
        s += super.toString();
        return s;
    }
}
