/*
 * Resolves encoding names from ICA files through Charset.forName. ICAtoJava checks that Java
 * supports the name and returns it unchanged, while ICAtoIANA returns the charset's canonical
 * name. Both go through toCharset, which turns Charset's unchecked errors into
 * UnsupportedEncodingException.
 */
package com.pelvaro.wing.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Converts the encoding names found in ICA files, which are Java's own (ISO8859_1, UTF8,
 * Cp1252), to the names Java and IANA give the same charset.
 */
public final class EncodingNameConverter
{
    private EncodingNameConverter()
    {
    }

    /**
     * @return a name that Java accepts for the encoding
     * @throws UnsupportedEncodingException if Java does not support the encoding
     */
    public static String ICAtoJava(String icaName) throws UnsupportedEncodingException
    {
        // The charset is used only to validate the name; Charset.forName has just accepted the ICA
        // name, so that name is returned as it is.
        toCharset(icaName);
        return icaName;
    }

    /**
     * @return the IANA name of the encoding, e.g. ISO-8859-1 for ISO8859_1
     * @throws UnsupportedEncodingException if Java does not support the encoding
     */
    public static String ICAtoIANA(String icaName) throws UnsupportedEncodingException
    {
        return toCharset(icaName).name();
    }

    private static Charset toCharset(String icaName) throws UnsupportedEncodingException
    {
        try
        {
            // A null name also throws IllegalArgumentException here, so it ends up as
            // UnsupportedEncodingException as well.
            return Charset.forName(icaName);
        }
        catch (IllegalArgumentException e)
        {
            // Both an unknown and a malformed name end here.
            throw new UnsupportedEncodingException(icaName);
        }
    }
}
