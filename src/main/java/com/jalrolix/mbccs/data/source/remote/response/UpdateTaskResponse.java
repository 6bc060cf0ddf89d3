package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer for a progress update (WS_updateTask). The screens only wait for it to succeed and read none of its fields.
 */
public class UpdateTaskResponse {
}
