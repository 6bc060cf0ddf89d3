/*
 * Declares no fields, so Gson maps no JSON keys into it.
 */
package com.jalrolix.mbccs.data.source.remote.response;

public class RegisterVasResponse {
}
