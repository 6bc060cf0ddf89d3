// Stand-in for ActiveAndroid's Cache: holds the application context, the database and the table of each model; the real library is not served here.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class Cache {
    static final String DATABASE_NAME = "Application.db";

    private static Context sContext;
    private static SQLiteDatabase sDatabase;
    private static final Map<Class<?>, TableInfo> sTables = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        if (sDatabase != null) {
            sDatabase.close();
        }
        sDatabase = null;
        sTables.clear();
    }

    public static Context getContext() {
        return sContext;
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(context) was not called");
        }
        if (sDatabase == null || !sDatabase.isOpen()) {
            sDatabase = sContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            sTables.clear();
        }
        return sDatabase;
    }

    /** The model's table description; its table is created on first use. */
    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        SQLiteDatabase db = openDatabase();
        TableInfo info = sTables.get(type);
        if (info == null) {
            info = new TableInfo(type);
            db.execSQL(info.createSql());
            sTables.put(type, info);
        }
        return info;
    }
}
