/*
 * Request body that moves a sale point to new coordinates, sending the sale point code and the X
 * and Y values as strings under the keys "salePointCode", "X" and "Y". The language is kept twice,
 * once here for getLanguage and toString and once in BaseRequest, and the setter writes both.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class ChannelUpdateSalePointLocationVTGRequest extends BaseRequest {

    @SerializedName("salePointCode")
    @Expose
    private String salePointCode;

    @SerializedName("X")
    @Expose
    private String x;

    @SerializedName("Y")
    @Expose
    private String y;

    /**
     * Being transient, the field is skipped by Gson's default exclusion of transient fields, so
     * the value serialized is the one held by BaseRequest.
     */
    @Expose
    @SerializedName("language")
    private transient String language; // BaseRequest sends "language"; a second key would stop Gson

    /**
     * Returns the local copy, which matches the inherited value only when the language was set
     * through this class's setLanguage.
     */
    @Override
    public String getLanguage() {
        return language;
    }

    public String getSalePointCode() {
        return salePointCode;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    /**
     * Writes both copies so that the getter, toString and the serialized BaseRequest value agree;
     * dropping the super call would leave the sent language unset.
     */
    @Override
    public void setLanguage(String language) {
        this.language = language;
        super.setLanguage(language);
    }

    public void setSalePointCode(String salePointCode) {
        this.salePointCode = salePointCode;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "ChannelUpdateSalePointLocationVTGRequest{" +
                "salePointCode='" + salePointCode + '\'' +
                ", x='" + x + '\'' +
                ", y='" + y + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

}
