/*
 * Callback through which LanguagePickerDialog hands the tapped Language to its caller.
 */
package com.jalrolix.mbccs.languagepicker;

public interface OnLanguageSelectedListener {
    void onLanguageSelected(Language language);
}
