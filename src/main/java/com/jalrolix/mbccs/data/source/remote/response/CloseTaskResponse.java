package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer for a closed task (WS_closeTask). The screens only wait for it to succeed and read none of its fields.
 */
public class CloseTaskResponse {
}
