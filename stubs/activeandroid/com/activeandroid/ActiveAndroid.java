// Stand-in for ActiveAndroid's entry point: initialize(context) opens the app's SQLite database; the real library is not served here.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {
    private ActiveAndroid() {
    }

    /** Called once by the application class; tables are created when a model is first used. */
    public static void initialize(Context context) {
        Cache.initialize(context);
    }
}
