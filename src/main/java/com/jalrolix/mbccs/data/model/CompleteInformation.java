/*
 * Declares no fields or methods, so Gson writes it as an empty JSON object.
 */
package com.jalrolix.mbccs.data.model;

import java.io.Serializable;

public class CompleteInformation implements Serializable {
}
