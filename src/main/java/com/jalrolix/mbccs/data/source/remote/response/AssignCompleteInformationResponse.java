/*
 * Adds nothing to DataResponse, so only its shared status fields are read.
 */
package com.jalrolix.mbccs.data.source.remote.response;

public class AssignCompleteInformationResponse extends DataResponse {
  public AssignCompleteInformationResponse() {
  }
}
