package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Declares no fields: a successful answer is the authorisation.
 */
public class GetAnypayAuthorizeResponse {
}
