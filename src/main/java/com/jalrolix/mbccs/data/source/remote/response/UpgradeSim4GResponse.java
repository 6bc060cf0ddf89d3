/*
 * Adds nothing to DataResponse, but gives the 4G SIM upgrade reply its own type.
 */
package com.jalrolix.mbccs.data.source.remote.response;

public class UpgradeSim4GResponse extends DataResponse {
}
