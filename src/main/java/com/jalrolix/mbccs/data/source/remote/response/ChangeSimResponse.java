package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer to a SIM change; the server's message comes through what DataResponse declares.
 */
public class ChangeSimResponse extends DataResponse {
}
