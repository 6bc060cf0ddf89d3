/*
 * Adds no fields, so its JSON holds only what BaseRequest fills in.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class CompleteInformationRequest extends BaseRequest {
}
