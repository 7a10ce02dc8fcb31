/*
 * Holds locale helpers; the private constructor prevents instances.
 */
package com.pelvaro.wing.util;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class Locales
{
    private Locales()
    {
    }

    /**
     * Joins the language, then the country and variant where present, with the separator, e.g.
     * "en" or "en-US" with '-'.
     *
     * @return the joined text, or null for a null locale
     */
    public static String toString(Locale locale, char separator)
    {
        if (locale == null)
        {
            return null;
        }
        StringBuffer buf = new StringBuffer(locale.getLanguage());
        // An empty part is skipped, so no separator is doubled. A locale with a variant but no
        // country, such as language de with variant X, gives de-X.
        String[] parts = { locale.getCountry(), locale.getVariant() };
        for (int i = 0; i < parts.length; i++)
        {
            if (parts[i].length() > 0)
            {
                buf.append(separator).append(parts[i]);
            }
        }
        return buf.toString();
    }
}
