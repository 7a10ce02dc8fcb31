package com.pelvaro.wing.config;

/**
 * The route a connection takes to a server.
 */
public interface ConnectionRoute
{
}
