package com.pelvaro.wing;

/**
 * Encapsulates app information that is independent of the launch of a specific application instance.
 */
public abstract class CommonAppLaunchInfo
{
    //
    //  Instance fields
    //

    /**
     * Unique identifier of this application
     */
    private String internalName = null;

    /**
     * Human friendly name
     */
    private String friendlyName = null;

    /**
     * Name of the publisher of the app
     */
    private String publisherName = "";

    /**
     * Name of the source of the app, e.g. the server farm
     */
    private String nameOfSource = "";

    /**
     * Command line, only filled in if specified by app publisher
     */
    private String commandLine = null;

    /**
     * Should the desktop viewer be displayed?
     */
    private boolean showDesktopViewer = false;


    //
    //  Public methods
    //

    /**
     * Unique identifier of this application e.g. application ID
     *
     * @return String - internal name of server application
     */
    public String getInternalName()
    {
        // This is null until setInternalName is called, because the field starts null and the
        // setter cannot set it back.
        return internalName;
    }

    /**
     * @param value Unique identifier of this application e.g. application ID
     */
    public void setInternalName(String value)
    {
        // Both null and the empty string are rejected. For example, "" throws, but a single space
        // is accepted.
        if ((value == null) || (value.length() == 0))
        {
            throw new IllegalArgumentException("Internal name must be non-null and non-empty");
        }
        internalName = value;
    }

    /**
     * Human friendly name
     * @return String
     */
    public String getFriendlyName()
    {
        return friendlyName;
    }


    /**
     * Human friendly name
     * @param value Human friendly name
     */
    public void setFriendlyName(String value)
    {
        // Null is accepted, and the field starts null.
        friendlyName = value;
    }

    /**
     * Name of the publisher of the app
     * @return String
     */
    public String getPublisherName()
    {
        return publisherName;
    }

    /**
     * Name of the publisher of the app
     * @param value must be non-null
     */
    public void setPublisherName(String value)
    {
        // Null is rejected; an empty string is allowed and is the default.
        if (value == null) {
            throw new IllegalArgumentException("Publisher Name must be non-null");
        }
        publisherName = value;
    }

    /**
     * Name of the source of the application, e.g. the server farm
     * @return String
     */
    public String getNameOfSource()
    {
        return nameOfSource;
    }

    /**
     * Name of the source of the application, e.g. the server farm
     * Must be non-null
     * @param value name of the source to set
     */
    public void setNameOfSource(String value)
    {
        // The exception message says Farm Name, but the rule applies to nameOfSource: null is
        // rejected and an empty string is allowed.
        if (value == null) {
            throw new IllegalArgumentException("Farm Name must be non-null");
        }
        nameOfSource = value;
    }

    /**
     * Command line, only filled in if specified by app publisher
     * @return String - might be null
     */
    public String getCommandLine()
    {
         return commandLine;
    }

    /**
     * Command line, only filled in if specified by app publisher.
     * @param value the command line, may be null
     */
    public void setCommandLine(String value)
    {
        // Null means the publisher gave no command line; it is also the initial value.
        commandLine = value;
    }

     /**
     * Should Client desktop viewer be displayed?
     * Defaults to false
     * @return boolean - indicate if desktop viewer should be launched to show app
     */
    public boolean getShowDesktopViewer()
    {
        return showDesktopViewer;
    }

    /**
     * Set this true to display the desktop viewer window during app launch.
     */
    public void setShowDesktopViewer(boolean value)
    {
        showDesktopViewer = value;
    }

    /**
     * Returns a string-ized version including all fields
     */
    public String toString()
    {
        // Only the string fields are printed; subclasses append their own output after calling
        // this.
        String s = "CommonAppLaunchInfo:\n";
        s += "InternalName: " + getInternalName() + "\n";
        s += "FriendlyName: " + getFriendlyName() + "\n";
        s += "PublisherName: " + getPublisherName() + "\n";
        s += "NameOfSource: " + getNameOfSource() + "\n";
        s += "CommandLine: " + getCommandLine() + "\n";
        return s;
    }
}
