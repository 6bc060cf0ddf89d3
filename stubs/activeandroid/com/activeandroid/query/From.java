// Stand-in for ActiveAndroid's query.From: where clauses with ? parameters, order, then execute; the real library is not served here.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    /** Adds a condition (joined with AND to earlier ones); each ? takes the next argument. */
    public From where(String clause, Object... values) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('(').append(clause).append(')');
        for (Object value : values) {
            args.add(value == null ? null : value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                    : value.toString());
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /** Matching rows as models; for a Delete, removes them and returns null. */
    public <T extends Model> List<T> execute() {
        TableInfo info = Cache.getTableInfo(type);
        String table = "\"" + info.getTableName() + "\"";
        SQLiteDatabase db = Cache.openDatabase();
        String[] params = args.toArray(new String[0]);
        String clause = where.length() > 0 ? where.toString() : null;
        if (delete) {
            db.delete(table, clause, params);
            return null;
        }
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.query(table, null, clause, params, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                rows.add(info.<T>load(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = execute();
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }
}
