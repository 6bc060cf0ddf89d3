/*
 * Marks policies not yet conveyed and adds nothing to the shared policy fields.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model;

import java.io.Serializable;

public class NotCommunicationModel extends CommunicationModel implements Serializable {

}
