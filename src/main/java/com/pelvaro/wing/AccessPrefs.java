package com.pelvaro.wing;

import com.pelvaro.wing.types.AppDisplaySize;
import com.pelvaro.wing.types.AudioQuality;
import com.pelvaro.wing.types.BandwidthProfile;
import com.pelvaro.wing.types.ClearTypeRemoting;
import com.pelvaro.wing.types.ColorDepth;
import com.pelvaro.wing.types.KeyPassthroughOption;

import java.util.Locale;

/**
 * Access preferences interface
 * Specifies access capabilities of a user's request 
 *
 */
public abstract interface AccessPrefs 
{
    /**
     * Seamless support or not 
     */
    public abstract Boolean getSeamless() ;
    /**
     * Boolean rather than boolean, so a getter may return null and callers that unbox it must
     * handle that.
     */
    public abstract void setSeamless(Boolean seamless) ;

    /**
     * Clear type remoting option
     */
    public abstract ClearTypeRemoting getAllowClearTypeRemoting() ;
    /**
     * ClearTypeRemoting is an object type, so null is a possible value here too.
     */
    public abstract void setAllowClearTypeRemoting(ClearTypeRemoting option) ;

    /**
     * Display size requested by the user
     */
    public abstract AppDisplaySize getAppDisplaySize() ;
    public abstract void setAppDisplaySize(AppDisplaySize displaySize) ;

    /**
     * User preference along the bandwidth-versus-performance tradeoff
     */
    public abstract BandwidthProfile getBandwidthProfile() ;
    public abstract void setBandwidthProfile(BandwidthProfile profile) ;

    /**
     * Color depth requested by the user
     */
    public abstract ColorDepth getColorDepth() ;
    public abstract void setColorDepth(ColorDepth colorDepth) ;

    /**
     * Audio quality requested by the user
     */
    public abstract AudioQuality getAudioQuality() ;
    public abstract void setAudioQuality(AudioQuality audioQuality) ;

    /**
     * Controls whether a key passthrough option is specified
     */
    public abstract KeyPassthroughOption getKeyPassthroughOption() ;
    public abstract void setKeyPassthroughOption(KeyPassthroughOption keyPassthroughOption) ;

    /**
     * Is client printing allowed?
     */
    public abstract Boolean getPrinterEnabled() ;
    public abstract void setPrinterEnabled(Boolean enabled) ;
    
    // special folder redirection
    public Boolean getSpecialFolderRedirectionEnabled();
    public void setSpecialFolderRedirectionEnabled(Boolean specialRedirect);

    /**
     * Indicates whether COM port mapping should be enabled
     */
    public Boolean getCOMPortEnabled();
    /**
     * Set independently of the virtual COM port flag below; enabling one does not change the
     * other.
     */
    public void setCOMPortEnabled(Boolean comPortEnabled);

    /**
     * Indicates whether virtual COM port support should be enabled
     */
    public Boolean getVirtualCOMPortEnabled();
    public void setVirtualCOMPortEnabled(Boolean virtualCOMPortEnabled);

	/**
	 * The three authentication flags are separate Booleans, and nothing here stops more than one
	 * from being true.
	 */
	public Boolean getSmartCardAuth() ;
	public void setSmartCardAuth(Boolean b) ;
	public Boolean getPassthroughAuth() ;
	public void setPassthroughAuth(Boolean b) ;
	public Boolean getSSPIAuth() ;
	public void setSSPIAuth(Boolean b) ;

    /**
     * Localization related. Defines the locale in which the client app will be run. 
     * @return Selected locale
     */
    public abstract Locale getLocale() ;
    /**
     * Locale is an object, so callers of the getter should allow for null.
     */
    public abstract void setLocale(Locale l) ;
}
