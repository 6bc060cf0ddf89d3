/*
 * Carries no data; each one received makes ChannelAreMostCaredActivity reload its list.
 */
package com.jalrolix.mbccs.screen.channelmanagement.event;

public class CommunicationEvent {
}
