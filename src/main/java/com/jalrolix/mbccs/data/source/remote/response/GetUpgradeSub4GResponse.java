/*
 * Customer and subscriber for a 4G upgrade, made Java-serializable on top of DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;

import java.io.Serializable;

/**
 * DataResponse is not Serializable, so its fields are dropped when this object is serialized and
 * are reset through its no-arg constructor on read; serialization succeeds only if the held
 * Customer and Subscriber are serializable too.
 */
public class GetUpgradeSub4GResponse extends DataResponse implements Serializable {
    private Customer customer;
    private Subscriber subscriber;

    public GetUpgradeSub4GResponse() {
    }

    public Customer getCustomer() {
        return customer;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
