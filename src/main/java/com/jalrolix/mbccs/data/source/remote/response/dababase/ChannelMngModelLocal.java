/*
 * Holds the common fields of a channel record that Gson reads from JSON, and turns them into a
 * ChannelModel. Subclasses add counts or ids and override toString. convertToChannelModel copies
 * the shared fields into a new ChannelModel and logs, rather than throws, any exception raised by
 * its setters. The class is Serializable, so any subclass that adds fields keeps them serializable
 * too.
 */
package com.jalrolix.mbccs.data.source.remote.response.dababase;

import com.activeandroid.util.Log;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

import java.io.Serializable;

public class ChannelMngModelLocal implements Serializable {

    @Expose
    @SerializedName("entityId")
    public Long entityId;

    @Expose
    @SerializedName("entityType")
    public int entityType;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("tel")
    public String tel;

    @Expose
    @SerializedName("channelCode")
    private String channelCode = "";

    @Override
    public String toString() {
        return "ChannelMngModelLocal{" +
                "entityId=" + entityId +
                ", entityType=" + entityType +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", channelCode='" + channelCode + '\'' +
                '}';
    }

    /**
     * Copies entityId into both the channel id and the entity id of the new model. If a setter
     * throws, the exception is logged and the partly filled model is still returned, so the result
     * is never null.
     */
    public ChannelModel convertToChannelModel() {
        ChannelModel channelModel = new ChannelModel();
        try {
            channelModel.setChannelId(entityId);
            channelModel.setEntityId(entityId);
            channelModel.setEntityType(entityType);
            channelModel.setTel(tel);
            channelModel.setChannelName(name);
            channelModel.setAddress(address);
            channelModel.setChannelCode(channelCode);
        } catch (Exception e) {
            Log.d("Error convertToChannelModel: " + e.getMessage());
        }
        return channelModel;
    }

    public String getAddress() {
        return address;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Long getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
