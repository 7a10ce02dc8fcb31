package com.pelvaro.wing;

/**
 * A class to declare the version of this library.
 * It has no public constructor.
 * 
 */
public class Version
{
    public static final String VENDOR = "Citrix Systems Inc.";

    /** Version # in X.Y.Z Format */
    public static final int MAJOR = 3;
    public static final int MINOR = 3;
    /**
     * Read together as X.Y.Z, the three constants give version 3.3.0.
     */
    public static final long REVISION = 0;

    /** prevent instances from being crated */
    private Version()
    {
    };
};
