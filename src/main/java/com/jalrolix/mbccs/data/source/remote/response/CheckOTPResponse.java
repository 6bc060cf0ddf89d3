package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer to an OTP check; an error code means the password was wrong.
 */
public class CheckOTPResponse extends DataResponse {
}
