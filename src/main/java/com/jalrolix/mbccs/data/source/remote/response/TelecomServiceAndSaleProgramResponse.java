/*
 * Payload of getTelecomserviceAndSaleProgram: two independent lists from one answer, telecom
 * services and sale programs, each read from its own key next to the DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.data.model.TelecomService;

import java.util.List;

public class TelecomServiceAndSaleProgramResponse extends DataResponse {
    /**
     * From "lstTelecomService"; null when that key is missing, whatever the other list holds.
     */
    @Expose
    @SerializedName("lstTelecomService")
    private List<TelecomService> teleComServices;
    /**
     * From "lstSaleProgram"; set or null independently of the service list, so each needs its own
     * null check.
     */
    @Expose
    @SerializedName("lstSaleProgram")
    private List<SaleProgram> salePrograms;

    public List<TelecomService> getTeleComServices() {
        return teleComServices;
    }

    public void setTeleComServices(List<TelecomService> teleComServices) {
        this.teleComServices = teleComServices;
    }

    public List<SaleProgram> getSalePrograms() {
        return salePrograms;
    }

    public void setSalePrograms(List<SaleProgram> salePrograms) {
        this.salePrograms = salePrograms;
    }
}
