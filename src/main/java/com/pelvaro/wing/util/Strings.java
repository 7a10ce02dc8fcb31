/*
 * Holds static string helpers; the private constructor prevents instances.
 */
package com.pelvaro.wing.util;

/**
 * String helpers.
 */
public final class Strings
{
    private Strings()
    {
    }

    /**
     * Pads a string on the left to the given length; a string at least that long comes back as it
     * is.
     */
    public static String padLeft(String s, char pad, int length)
    {
        StringBuffer buf = new StringBuffer();
        // Adds one pad character for each missing position, e.g. padLeft("7", '0', 3) gives 007. A
        // null s throws NullPointerException.
        for (int i = s.length(); i < length; i++)
        {
            buf.append(pad);
        }
        return buf.append(s).toString();
    }

    /**
     * @return true if the string is null or ""
     */
    public static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    /**
     * @return true if any character of the string is a control character
     */
    public static boolean hasControlChars(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            // isISOControl counts U+0000 to U+001F and U+007F to U+009F, so tabs and line breaks
            // count too; a null s throws NullPointerException.
            if (Character.isISOControl(s.charAt(i)))
            {
                return true;
            }
        }
        return false;
    }
}
