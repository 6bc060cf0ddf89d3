package com.jalrolix.mbccs.data.source.remote.response;

/**
 * The full content comes in DataResponse's "content".
 */
public class GetKPPFeedbackInfoResponse extends DataResponse {
}
