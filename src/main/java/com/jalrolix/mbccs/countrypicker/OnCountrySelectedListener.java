/*
 * Callback through which CountryPickerDialog hands the tapped Country to its caller.
 */
package com.jalrolix.mbccs.countrypicker;

public interface OnCountrySelectedListener {
    void onCountrySelected(Country country);
}
