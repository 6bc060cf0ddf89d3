package com.jalrolix.mbccs;

/**
 * Ids of the data-binding variables and properties.
 */
public class BR {
    public static final int _all = 0;
}
