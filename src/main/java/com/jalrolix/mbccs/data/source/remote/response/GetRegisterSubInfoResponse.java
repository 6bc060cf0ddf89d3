/*
 * Holds a subscriber, a customer, a success flag, an approval value and a search id, and can be
 * passed between Android components as a Parcelable. Gson fills it from JSON, while writeToParcel
 * and the Parcel constructor copy it field by field; the two must handle the same fields in the
 * same order, or values land in the wrong fields. It does not extend DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;

public class GetRegisterSubInfoResponse implements Parcelable {

  /**
   * Android uses this factory to rebuild instances from a Parcel and to allocate typed arrays.
   */
  public static final Creator<GetRegisterSubInfoResponse> CREATOR =
      new Creator<GetRegisterSubInfoResponse>() {
        @Override
        public GetRegisterSubInfoResponse createFromParcel(Parcel in) {
          return new GetRegisterSubInfoResponse(in);
        }

        @Override
        public GetRegisterSubInfoResponse[] newArray(int size) {
          return new GetRegisterSubInfoResponse[size];
        }
      };
  @Expose
  @SerializedName("subscriber")
  private Subscriber subscriber;
  @Expose
  @SerializedName("customer")
  private Customer customer;
  @Expose
  @SerializedName("result")
  private boolean result;
  @Expose
  @SerializedName("approvedCustomer")
  private Integer approvedCustomer;
  @Expose
  @SerializedName("searchId")
  private int searchId;

  protected GetRegisterSubInfoResponse(Parcel in) {
    subscriber = in.readParcelable(Subscriber.class.getClassLoader());
    customer = in.readParcelable(Customer.class.getClassLoader());
    // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads back as
    // true.
    result = in.readByte() != 0;
    searchId = in.readInt();
  }

  public GetRegisterSubInfoResponse() {

  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content mask is 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is subscriber, customer, result byte, then searchId, and the Parcel
    // constructor reads them back in exactly that order.
    dest.writeParcelable(subscriber, flags);
    dest.writeParcelable(customer, flags);
    dest.writeByte((byte) (result ? 1 : 0));
    dest.writeInt(searchId);
  }

  public Integer getApprovedCustomer() {
    return approvedCustomer;
  }

  public Customer getCustomer() {
    return customer;
  }

  public boolean isResult() {
    return result;
  }

  public int getSearchId() {
    return searchId;
  }

  public Subscriber getSubscriber() {
    return subscriber;
  }

  public void setApprovedCustomer(Integer approvedCustomer) {
    this.approvedCustomer = approvedCustomer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public void setResult(boolean result) {
    this.result = result;
  }

  public void setSearchId(int searchId) {
    this.searchId = searchId;
  }

  public void setSubscriber(Subscriber subscriber) {
    this.subscriber = subscriber;
  }
}
