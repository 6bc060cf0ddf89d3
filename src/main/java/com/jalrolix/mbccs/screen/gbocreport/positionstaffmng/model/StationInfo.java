/*
 * Gathers the data for one station: identifiers, address, boxed numeric figures, two
 * StationMapStaff records, flat staff fields, lists of SubDataSmsVTG, SubRegVTGDisplay and
 * SubRegVTGInfo records, and a map coordinate. The class is Serializable, but the coordinate is a
 * LatLng held in a transient field. The custom writeObject and readObject methods therefore append
 * the coordinate as two doubles after the default field data and restore it from them. Every other
 * member is a plain getter or setter with no checks, and the boxed fields stay null until set.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class StationInfo implements Serializable {
    private String stationCode;
    private Long serviceId;
    private String serviceName;

    private List<SubDataSmsVTG> listDataSms;
    private String address;
    private String nodeName;
    private String unit;
    private String districtCode;
    /**
     * Boxed Doubles, so null (never set) stays distinct from 0.0.
     */
    private Double thNgay;
    private Double thlkThang;
    private Double lkThangN1NamN1;
    /**
     * Two separate StationMapStaff references, each filled on its own; either may be null.
     */
    private StationMapStaff staffSaleStation;
    private StationMapStaff staffManagerStation;

    /**
     * Both display lists are typed as SubRegVTGDisplay, so subclass instances such as
     * SubRegVTGDisplayTitle fit in them too.
     */
    private List<SubRegVTGDisplay> lstSubRegDisplay;
    private List<SubRegVTGDisplay> lstSubRegActiveDisplay;
    private List<SubRegVTGInfo> lstSubReg;

    /**
     * These flat staff fields sit beside staffSaleStation and staffManagerStation. No code here
     * copies values between the two, so each must be set separately.
     */
    private String staffName;
    private String ttnsCode;
    private String positionName;

    private String staffImg;

    private String staffISDN;

    private String staffCode;

    private String staffEmail;

    /**
     * Transient, so defaultWriteObject skips it. Its value survives serialization only through the
     * two doubles written after the default fields.
     */
    private transient LatLng latLng;

    /**
     * Must mirror writeObject exactly: default fields first, then two doubles. Take a stream
     * written with latitude 10.5 and longitude 106.7. The LatLng constructor arguments are
     * evaluated left to right, so the first readDouble returns 10.5 as the latitude and the second
     * returns 106.7 as the longitude. A stream without the two extra doubles makes this method
     * throw an IOException.
     */
    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {
        //always perform the default de-serialization first
        aInputStream.defaultReadObject();

        //then rebuild the transient latLng from its two coordinates
        latLng = new LatLng(aInputStream.readDouble(), aInputStream.readDouble());

    }

    /**
     * Reads latLng.latitude and latLng.longitude directly, so latLng must be non-null before an
     * instance is serialized. The doubles are appended after the default field data, in the order
     * readObject expects.
     */
    private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
        //perform the default serialization for all non-transient, non-static fields
        aOutputStream.defaultWriteObject();
        //then write the two coordinates of the transient latLng
        aOutputStream.writeDouble(latLng.latitude);
        // Longitude must stay second to match the second readDouble in readObject. Swapping the
        // order on either side would silently swap the coordinates after a round trip.
        aOutputStream.writeDouble(latLng.longitude);

    }

    public String getAddress() {
        return address;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * After deserialization this returns the LatLng rebuilt in readObject, a new object rather
     * than the one originally set.
     */
    public LatLng getLatLng() {
        return latLng;
    }

    public List<SubDataSmsVTG> getListDataSms() {
        return listDataSms;
    }

    public Double getLkThangN1NamN1() {
        return lkThangN1NamN1;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Double getThlkThang() {
        return thlkThang;
    }

    public String getStationCode() {
        return stationCode;
    }

    public StationMapStaff getStaffManagerStation() {
        return staffManagerStation;
    }

    public StationMapStaff getStaffSaleStation() {
        return staffSaleStation;
    }

    public Double getThNgay() {
        return thNgay;
    }

    public String getUnit() {
        return unit;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Set this before serializing, because writeObject dereferences it.
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setListDataSms(List<SubDataSmsVTG> listDataSms) {
        this.listDataSms = listDataSms;
    }

    public void setLkThangN1NamN1(Double lkThangN1NamN1) {
        this.lkThangN1NamN1 = lkThangN1NamN1;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setThlkThang(Double thlkThang) {
        this.thlkThang = thlkThang;
    }

    public void setStaffManagerStation(StationMapStaff staffManagerStation) {
        this.staffManagerStation = staffManagerStation;
    }

    public void setStaffSaleStation(StationMapStaff staffSaleStation) {
        this.staffSaleStation = staffSaleStation;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setThNgay(Double thNgay) {
        this.thNgay = thNgay;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<SubRegVTGInfo> getLstSubReg() {
        return lstSubReg;
    }

    public List<SubRegVTGDisplay> getLstSubRegActiveDisplay() {
        return lstSubRegActiveDisplay;
    }

    public List<SubRegVTGDisplay> getLstSubRegDisplay() {
        return lstSubRegDisplay;
    }

    public void setLstSubReg(List<SubRegVTGInfo> lstSubReg) {
        this.lstSubReg = lstSubReg;
    }

    public void setLstSubRegActiveDisplay(List<SubRegVTGDisplay> lstSubRegActiveDisplay) {
        this.lstSubRegActiveDisplay = lstSubRegActiveDisplay;
    }

    public void setLstSubRegDisplay(List<SubRegVTGDisplay> lstSubRegDisplay) {
        this.lstSubRegDisplay = lstSubRegDisplay;
    }

    public String getStaffName() {
        return staffName;
    }

    /**
     * @return The ttnsCode
     */
    public String getTtnsCode() {
        return ttnsCode;
    }

    /**
     * @param ttnsCode The ttnsCode
     */
    public void setTtnsCode(String ttnsCode) {
        this.ttnsCode = ttnsCode;
    }


    /**
     * @return The positionName
     */
    public String getPositionName() {
        return positionName;
    }

    /**
     * @param positionName The positionName
     */
    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffImg() {
        return staffImg;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }

    public String getStaffISDN() {
        return staffISDN;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getStaffEmail() {
        return staffEmail;
    }

    public void setStaffISDN(String staffISDN) {
        this.staffISDN = staffISDN;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setStaffEmail(String staffEmail) {
        this.staffEmail = staffEmail;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
