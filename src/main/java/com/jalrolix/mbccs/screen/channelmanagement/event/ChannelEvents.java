/*
 * Holds an empty nested type, ChannelEventKind, with no fields or behavior.
 */
package com.jalrolix.mbccs.screen.channelmanagement.event;

public class ChannelEvents {
  public static class ChannelEventKind {
  }
}
