// Stand-in for ActiveAndroid's TableInfo: the table and @Column fields of a model class, read by reflection; the real library is not served here.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ActiveAndroid's Model rows are described by TableInfo, but in this stub TableInfo also builds
 * the CREATE TABLE statement, converts field values to ContentValues and loads rows, work that
 * ActiveAndroid does elsewhere.
 */
public final class TableInfo {
    final Class<? extends Model> type;
    final String name;
    final String idName;
    final Map<Field, String> columns = new LinkedHashMap<>();

    TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        idName = table != null ? table.id() : "Id";
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                columns.put(field, column.name().isEmpty() ? field.getName() : column.name());
            }
        }
    }

    public String getTableName() {
        return name;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name)
                .append("\" (\"").append(idName).append("\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<Field, String> entry : columns.entrySet()) {
            sql.append(", \"").append(entry.getValue()).append("\" ").append(sqlType(entry.getKey().getType()));
        }
        return sql.append(")").toString();
    }

    private static String sqlType(Class<?> t) {
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        // Types that ActiveAndroid converts through its type serializers, such as Calendar, fall
        // through to TEXT here.
        return "TEXT";
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<Field, String> entry : columns.entrySet()) {
                Object v = entry.getKey().get(model);
                String col = entry.getValue();
                if (v == null) {
                    values.putNull(col);
                } else if (v instanceof Boolean) {
                    values.put(col, (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(col, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(col, ((Number) v).longValue());
                } else if (v instanceof byte[]) {
                    values.put(col, (byte[]) v);
                } else if (v instanceof Date) {
                    values.put(col, ((Date) v).getTime());
                } else if (v instanceof Enum) {
                    values.put(col, ((Enum<?>) v).name());
                } else {
                    // Any other object, including a Model field, is stored as its toString text,
                    // whereas ActiveAndroid stores a Model field as the id of the row it refers
                    // to.
                    values.put(col, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** The model of the cursor's current row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Model> T load(Cursor cursor) {
        try {
            java.lang.reflect.Constructor<? extends Model> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            Model model = ctor.newInstance();
            model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(idName)));
            for (Map.Entry<Field, String> entry : columns.entrySet()) {
                Field field = entry.getKey();
                int i = cursor.getColumnIndex(entry.getValue());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = field.getType();
                Object v;
                if (t == String.class) {
                    v = cursor.getString(i);
                } else if (t == int.class || t == Integer.class) {
                    v = cursor.getInt(i);
                } else if (t == long.class || t == Long.class) {
                    v = cursor.getLong(i);
                } else if (t == short.class || t == Short.class) {
                    v = cursor.getShort(i);
                } else if (t == boolean.class || t == Boolean.class) {
                    v = cursor.getInt(i) != 0;
                } else if (t == float.class || t == Float.class) {
                    v = cursor.getFloat(i);
                } else if (t == double.class || t == Double.class) {
                    v = cursor.getDouble(i);
                } else if (t == byte[].class) {
                    v = cursor.getBlob(i);
                } else if (t == Date.class) {
                    v = new Date(cursor.getLong(i));
                } else if (t.isEnum()) {
                    v = Enum.valueOf((Class<Enum>) t, cursor.getString(i));
                } else {
                    // A field of another type, such as a reference to another Model, keeps its
                    // default value here, whereas ActiveAndroid loads a Model field as the row
                    // with the stored id.
                    continue;
                }
                field.set(model, v);
            }
            return (T) model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + type.getName(), e);
        }
    }
}
