// Stand-in for ActiveAndroid's Model: a row of the table named by @Table, stored over Android's SQLite; the real library is not served here.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

public abstract class Model {
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    /** Inserts the row the first time, then updates it by its id; returns the id (-1 if the insert failed). */
    public final Long save() {
        TableInfo info = Cache.getTableInfo(getClass());
        SQLiteDatabase db = Cache.openDatabase();
        if (mId == null) {
            long id = db.insert("\"" + info.name + "\"", null, info.toValues(this));
            if (id == -1) {
                return -1L;
            }
            mId = id;
        } else {
            db.update("\"" + info.name + "\"", info.toValues(this), "\"" + info.idName + "\" = ?",
                    new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        if (mId == null) {
            return;
        }
        TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete("\"" + info.name + "\"", "\"" + info.idName + "\" = ?",
                new String[]{String.valueOf(mId)});
    }
}
