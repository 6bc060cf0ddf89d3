/*
 * Declares an empty type with no fields or methods.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model;

public class PlaceholderModel {
}
