package com.pelvaro.wing;

import com.pelvaro.wing.types.StreamingLicenseType;

/**
 * This class represents launch data for a streamed application launch. It
 * derives from CommonAppLaunchInfo since that's what all launches have in
 * common.
 */
public final class StreamedAppLaunchInfo extends CommonAppLaunchInfo
{
    /**
     * @return Arguments to send to application on its command line.
     */
    public String getExtraCmdLine()
    {
        return extraCmdLine;
    }

    /**
     * None of the setters validate. Null is accepted, and every field starts as null until set.
     */
    public void setExtraCmdLine(String extraCmdLine)
    {
        this.extraCmdLine = extraCmdLine;
    }

    /**
     * @return The SAFER level which should be used to run the application.
     */
    public String getRunSaferLevel()
    {
        return runSaferLevel;
    }

    /**
     * @param runSaferLevel
     *            The SAFER level which should be used to run the application.
     */
    public void setRunSaferLevel(String runSaferLevel)
    {
        this.runSaferLevel = runSaferLevel;
    }

    /**
     * @return A string describing how the application should be routed if it
     *         will be offloaded to an AppServ lob.
     */
    public String getRouting()
    {
        return routing;
    }

    /**
     * @param routing
     *            A string describing how the application should be routed if it
     *            will be offloaded to an AppServ lob.
     */
    public void setRouting(String routing)
    {
        this.routing = routing;
    }

    /**
     * @return The name of the initial application to be launched for the
     *         package.
     */
    public String getInitialApp()
    {
        return initialApp;
    }

    /**
     * @param initialApp
     *            The name of the initial application to be launched for the
     *            package.
     */
    public void setInitialApp(String initialApp)
    {
        this.initialApp = initialApp;
    }

    /**
     * @return A "ticket" which should be sent to the software streaming lob to
     *         indicate the launch is legal.
     */
    public String getLaunchTicket()
    {
        return launchTicket;
    }

    /**
     * @param launchTicket
     *            A "ticket" which should be sent to the software streaming lob
     *            to indicate the launch is legal.
     */
    public void setLaunchTicket(String launchTicket)
    {
        this.launchTicket = launchTicket;
    }

    /**
     * @return Absolute path to package on file system.
     */
    public String getPackageLocation()
    {
        return packageLocation;
    }

    /**
     * @param packageLocation
     *            Absolute path to package on file system.
     */
    public void setPackageLocation(String packageLocation)
    {
        this.packageLocation = packageLocation;
    }

    /**
     * @return For streaming apps, if autologon is desired this can give the
     *         correct username to use.
     */
    public String getUserName()
    {
        return userName;
    }

    /**
     * The autologon user name, domain and domain type are independent fields, and setting one
     * never fills in the others.
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * @return For streaming apps, if autologon is desired this can give the
     *         correct domain to use.
     */
    public String getDomain()
    {
        return domain;
    }

    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    /**
     * @return For streaming apps, if autologon is desired this can give the
     *         correct <code>DomainType</code> to use.
     */
    public String getDomainType()
    {
        return domainType;
    }

    public void setDomainType(String domainType)
    {
        this.domainType = domainType;
    }
    
    /**
     * @return The type of license to use during the streaming session.
     */
    public StreamingLicenseType getLicenseType()
    {
        // Null until setLicenseType is called.
        return licenseType;
    }
    
    /**
     * @param licenseType Set the license type to use during the streaming session.
     */
    public void setLicenseType(StreamingLicenseType licenseType)
    {
        this.licenseType = licenseType;
    }

 
    /**
     * Display the field values contained in this class.
     */
    public String toString()
    {
        String result;

        // Unset fields print as the text "null" rather than being skipped, so every field always
        // gets a line.
        result = "StreamedAppLaunchInfo:\n";
        result += "ExtraCmdLine: " + this.getExtraCmdLine() + "\n";
        result += "RunSaferLevel: " + this.getRunSaferLevel() + "\n";
        result += "Routing: " + this.getRouting() + "\n";
        result += "InitialApp: " + this.getInitialApp() + "\n";
        result += "LaunchTicket: " + this.getLaunchTicket() + "\n";
        result += "PackageLocation: " + this.getPackageLocation() + "\n";
        result += "UserName: " + this.getUserName() + "\n";
        result += "Domain: " + this.getDomain() + "\n";
        result += "DomainType: " + this.getDomainType() + "\n";
        // The check avoids calling toString on a missing license type; an unset type prints as
        // "null", like the string fields above.
        result += "LicenseType: " + ( this.getLicenseType() == null ? null : this.getLicenseType().toString() ) + "\n";
        // The base class fields come after this class's own lines, each of which ends with a
        // newline.
        result += super.toString();

        return result;
    }

    
    /**
     * A string containing the options which should be added onto the application's cmd line.
     */
    private String extraCmdLine = null;

    /**
     * A string containing the level to run the application at.
     */
    private String runSaferLevel = null;

    /**
     * A string containing routing information for appserv.
     */
    private String routing = null;

    /**
     * The name of the initiating application.
     */
    private String initialApp = null;

    /**
     * A string containing a ticket
     */
    private String launchTicket = null;

    /**
     * The absolute path to the package.
     */
    private String packageLocation = null;
    
    private String userName = null;
    private String domain = null;
    private String domainType = null;
    
    /**
     * Type of streaming license to use for session.
     */
    private StreamingLicenseType licenseType = null;
}
