/*
 * Adds nothing, reusing every filter field and setter rule of GetChannelSurveyReportRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

public class GetChannelSurveyReportDetailRequest extends GetChannelSurveyReportRequest {

}
