/*
 * Carries filters for an order-list query: shop, staff, order status, isdnChannel and a start/end
 * date range held as plain strings, whose format the caller must match.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class GetListOrderRequest extends BaseRequest {

    /**
     * Boxed, so these start as null, but getShopId and getStaffId unbox them and throw
     * NullPointerException if called before the matching setter.
     */
    private Long shopId;
    private Long staffId;
    private String orderStatus;
    private String isdnChannel;
    private String endDate;
    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getIsdnChannel() {
        return isdnChannel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getShopId() {
        return shopId;
    }

    public long getStaffId() {
        return staffId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsdnChannel(String isdnChannel) {
        this.isdnChannel = isdnChannel;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
