/*
 * Event holding an entity id and an int entity type, both set through setters. Only the id has a
 * getter, and toString prints both values.
 */
package com.jalrolix.mbccs.screen.channelmanagement.event;

public class UpdateChannelEvent {
  private long entityId;
  private int entityType;

  public void setEntityType(int entityType) {
    this.entityType = entityType;
  }

  public void setEntityId(long entityId) {
    this.entityId = entityId;
  }

  public long getEntityId() {
    return entityId;
  }

  @Override
  public String toString() {
    return "UpdateChannelEvent{" +
        "entityId=" + entityId +
        ", entityType=" + entityType +
        '}';
  }
}
