package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer to an OTP request; the message says where it went.
 */
public class GetOTPResponse extends DataResponse {
}
