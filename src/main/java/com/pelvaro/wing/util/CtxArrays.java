package com.pelvaro.wing.util;

/**
 * Array helpers.
 */
public final class CtxArrays
{
    private CtxArrays()
    {
    }

    /**
     * Splits data, in order, into pieces of the given size; the last piece is shorter when the
     * length is no multiple of the size.
     */
    public static byte[][] chunk(byte[] data, int size)
    {
        byte[][] chunks = new byte[(data.length + size - 1) / size][];
        for (int i = 0; i < chunks.length; i++)
        {
            int start = i * size;
            chunks[i] = new byte[Math.min(size, data.length - start)];
            System.arraycopy(data, start, chunks[i], 0, chunks[i].length);
        }
        return chunks;
    }
}
