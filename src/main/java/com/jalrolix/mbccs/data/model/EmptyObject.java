/*
 * Declares no fields or methods, so any instance carries no data.
 */
package com.jalrolix.mbccs.data.model;

public class EmptyObject {
}
