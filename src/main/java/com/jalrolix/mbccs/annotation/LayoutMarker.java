/*
 * Declares an empty marker annotation with no elements and default class retention.
 */
package com.jalrolix.mbccs.annotation;

public @interface LayoutMarker {
}
