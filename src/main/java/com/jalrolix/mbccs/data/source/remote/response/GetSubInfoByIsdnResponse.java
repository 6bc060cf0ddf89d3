/*
 * Returns the subscriber and customer found for a number, plus a boxed flag from
 * "isRegisterInformation", on top of DataResponse's status fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;

public class GetSubInfoByIsdnResponse extends DataResponse {

  @Expose
  @SerializedName("subscriber")
  private Subscriber subscriber;
  @Expose
  @SerializedName("customer")
  private Customer customer;
  /**
   * Boxed, so getRegisterInformation can return null when the key is missing; compare it with
   * Boolean.TRUE rather than unboxing it.
   */
  @Expose
  @SerializedName("isRegisterInformation")
  private Boolean isRegisterInformation;

  public GetSubInfoByIsdnResponse() {
  }

  public Customer getCustomer() {
    return customer;
  }

  public Boolean getRegisterInformation() {
    return isRegisterInformation;
  }

  public Subscriber getSubscriber() {
    return subscriber;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public void setRegisterInformation(Boolean registerInformation) {
    isRegisterInformation = registerInformation;
  }

  public void setSubscriber(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public String toString() {
    // Prints only this class's three fields; the inherited error and content fields are left out.
    return "GetSubInfoByIsdnResponse{"
        + "subscriber="
        + subscriber
        + ", customer="
        + customer
        + ", isRegisterInformation="
        + isRegisterInformation
        + '}';
  }
}
