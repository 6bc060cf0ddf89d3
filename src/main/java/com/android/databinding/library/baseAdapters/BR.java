package com.android.databinding.library.baseAdapters;

/**
 * Ids of the data-binding variables and properties.
 */
public class BR {
    public static final int _all = 0;
}
