package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shipment row: its bill, the channel it goes to and its date.
 */
public class Shipment {

    @Expose
    @SerializedName("nameBill")
    private String nameBill;

    @Expose
    @SerializedName("nameChannel")
    private String nameChannel;

    @Expose
    @SerializedName("date")
    private String date;

    public String getNameBill() {
        return nameBill;
    }

    public String getNameChannel() {
        return nameChannel;
    }

    public String getDate() {
        return date;
    }
}
