package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer for the created task (WS_createTaskExtend). The screens only wait for it to succeed and read none of its fields.
 */
public class CreateTaskExtendResponse {
}
