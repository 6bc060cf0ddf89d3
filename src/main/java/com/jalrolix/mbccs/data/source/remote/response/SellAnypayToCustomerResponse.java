package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Declares no fields: a successful answer means the sale is done.
 */
public class SellAnypayToCustomerResponse {
}
