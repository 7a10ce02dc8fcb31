/*
 * Checks that a farm config keeps its connections in the order they were added, and that a null
 * connection or an empty or null farm name throws IllegalArgumentException.
 */
package com.pelvaro.wing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class MPSFarmConfigTest
{
    @Test
    public void keepsConnectionsInTheOrderAdded()
    {
        MPSFarmConfig farm = new MPSFarmConfig("farm1");
        MPSConnectionConfig first = new MPSConnectionConfig("xml1.example", 80);
        MPSConnectionConfig second = new MPSConnectionConfig("xml2.example", 443);
        farm.addConnection(first);
        farm.addConnection(second);
        // Comparing against a list checks both order and count.
        assertEquals(Arrays.asList(first, second), farm.getConnections());

        assertThrows(IllegalArgumentException.class, () -> farm.addConnection(null));
        assertThrows(IllegalArgumentException.class, () -> new MPSFarmConfig(""));
        assertThrows(IllegalArgumentException.class, () -> new MPSFarmConfig(null));
    }
}
