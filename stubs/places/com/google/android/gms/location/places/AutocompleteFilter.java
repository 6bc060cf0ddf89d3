// Stand-in for Places' AutocompleteFilter: the screens pass none (null), so it carries no settings; the Places library is not served here.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
