/*
 * Holds static array helpers; the private constructor prevents instances.
 */
package com.pelvaro.wing.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Array helpers.
 */
public final class CtxArrays
{
    private CtxArrays()
    {
    }

    /**
     * Splits UTF-8 bytes, in order, into pieces of at most the given size, never within a
     * character, so that each piece decodes on its own.
     */
    public static byte[][] chunk(byte[] utf8, int size)
    {
        List pieces = new ArrayList();
        int start = 0;
        while (start < utf8.length)
        {
            int end = Math.min(start + size, utf8.length);
            // Steps the cut back over continuation bytes (10xxxxxx) until it falls on the first
            // byte of a character. Example: with size 224 and a two-byte character at offsets 223
            // and 224, the cut moves from 224 to 223, so the piece holds 223 bytes.
            while (end < utf8.length && (utf8[end] & 0xC0) == 0x80)
            {
                end--;
            }
            byte[] piece = new byte[end - start];
            System.arraycopy(utf8, start, piece, 0, piece.length);
            pieces.add(piece);
            start = end;
        }
        return (byte[][])pieces.toArray(new byte[pieces.size()][]);
    }
}
