/*
 * Holds a single public, mutable name string with no accessors.
 */
package com.jalrolix.mbccs.data.model;

public class ApParamsModel {
    public String name;
}
