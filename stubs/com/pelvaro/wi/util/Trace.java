/*
 * Stand-in for outside code: the tracing utility of the hosting program. It hands on to
 * java.util.logging. See README.md.
 */
package com.pelvaro.wi.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Category-based tracing, written at level FINE.
 */
public final class Trace
{
    private Trace()
    {
    }

    /**
     * @return whether tracing of the given category is on
     */
    public static boolean enabled(String category)
    {
        return Logger.getLogger(category).isLoggable(Level.FINE);
    }

    /**
     * Traces a message and a throwable under the name of the class that reports them.
     */
    public static void trace(Class source, String message, Throwable t)
    {
        Logger.getLogger(source.getName()).log(Level.FINE, message, t);
    }
}
