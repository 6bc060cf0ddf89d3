/*
 * Bundles a subscriber, a customer and the SIM change details into one JSON-mapped record, plus a
 * list of selected images kept only in memory. Each field is read and written through plain
 * getters and setters with no checks.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ChangeSimItem extends BaseData implements Serializable {

    @Expose
    @SerializedName("subscriber")
    private Subscriber subscriber;

    @Expose
    @SerializedName("customer")
    private Customer customer;

    @Expose
    @SerializedName("sim_info")
    private ChangeSimInfo changeSimInfo;

    private List<ImageSelect> imageSelectList;

    public ChangeSimInfo getChangeSimInfo() {
        return changeSimInfo;
    }

    public Customer getCustomer() {
        return customer;
    }

    public List<ImageSelect> getImageSelectList() {
        return imageSelectList;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setChangeSimInfo(ChangeSimInfo changeSimInfo) {
        this.changeSimInfo = changeSimInfo;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setImageSelectList(List<ImageSelect> imageSelectList) {
        this.imageSelectList = imageSelectList;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
