package com.pelvaro.wing.types;

/**
 * Where a service is found.
 */
public interface ServiceLocation {
}
