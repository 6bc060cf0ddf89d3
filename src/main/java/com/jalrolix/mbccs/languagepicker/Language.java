/*
 * Holds a fixed table of languages and looks entries up in it by one of three codes. Each entry
 * has a bibliographic code, a three-letter code, a two-letter code and a display name.
 * LanguagePickerDialog also parses Language objects from JSON with Gson, which fills these same
 * fields.
 */
package com.jalrolix.mbccs.languagepicker;

public class Language {
    /**
     * findLanguage searches this table front to back, so if two entries shared a code the earlier
     * one would win.
     */
    public static final Language[] LANGUAGES = {
            new Language("uie", "vie", "vi", "Vietnamese"),
            new Language("eng", "eng", "en", "English"),
            new Language("fra", "fra", "fr", "French"),
            new Language("aym", "aym", "ay", "Aymara"),
            new Language("bur", "mya", "my", "Burmese (Myanma)"),
            new Language("hat", "hat", "ht", "Haitian, Haitian Creole"),
            new Language("ind", "ind", "id", "Indonesian"),
            new Language("khm", "khm", "km", "Central Khmer (Cambodia)"),
            new Language("lao", "lao", "lo", "Lao"),
            new Language("por", "por", "pt", "Portuguese"),
            new Language("que", "que", "qu", "Quechua"),
            new Language("run", "run", "rn", "Rundi"),
            new Language("spa", "spa", "es", "Spanish, Castilian"),
            new Language("swa", "swa", "sw", "Swahili"),
            new Language("tet", "tet", "te", "Tetum")
    };
    private String code3, bibliographicCode, code2, name;

    public Language() {

    }

    /**
     * Parameter order differs from the field declaration: the bibliographic code comes first, then
     * the three-letter code, as the table entries pass them.
     */
    public Language(String bibliographicCode, String code3, String code2, String name) {
        this.code3 = code3;
        this.bibliographicCode = bibliographicCode;
        this.code2 = code2;
        this.name = name;
    }

    /**
     * Finds a {@link Language} by its two-letter code (type 1), bibliographic code (type 2)
     * or three-letter code (type 3). Returns null when nothing matches.
     */
    public static Language findLanguage(String identifier, int type) {
        Language ret = null;
        // Lowercasing lets "PT" match "pt". A null identifier throws NullPointerException here.
        identifier = identifier.toLowerCase();
        // A type other than 1, 2 or 3 matches no case and returns null.
        switch (type) {
            case 1:
                for (Language language : LANGUAGES) {
                    if (language.code2.equals(identifier)) {
                        ret = language;
                        // This break leaves only the for loop; the case's own break then leaves
                        // the switch.
                        break;
                    }
                }
                break;
            case 2:
                for (Language language : LANGUAGES) {
                    if (language.bibliographicCode.equals(identifier)) {
                        ret = language;
                        break;
                    }
                }
                break;
            case 3:
                for (Language language : LANGUAGES) {
                    // Types 2 and 3 give different results where the codes differ: "bur" finds
                    // Burmese with type 2 but gives null with type 3, where Burmese is "mya".
                    if (language.code3.equals(identifier)) {
                        ret = language;
                        break;
                    }
                }
                break;
        }

        return ret;
    }

    public String getName() {
        return name;
    }

    public String getCode2() {
        return code2;
    }

}
