// Stand-in for the platform's com.android.gallery3d.common.EntrySchema (outside code): the table
// and columns of an Entry class, read from its annotations.
package com.android.gallery3d.common;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EntrySchema {
    private final String tableName;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    public EntrySchema(Class<? extends Entry> entryClass) {
        Entry.Table table = entryClass.getAnnotation(Entry.Table.class);
        tableName = table != null ? table.value() : null;
        for (Class<?> c = entryClass; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Entry.Column column = field.getAnnotation(Entry.Column.class);
                if (column == null) continue;
                field.setAccessible(true);
                columns.put(column.value(), field);
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    /** The names of the columns, "_id" among them. */
    public String[] getProjection() {
        return columns.keySet().toArray(new String[0]);
    }

    /** Fills the entry's fields from the columns of the cursor's current row that it has. */
    public <T extends Entry> T cursorToObject(Cursor cursor, T entry) {
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            int index = cursor.getColumnIndex(column.getKey());
            if (index < 0 || cursor.isNull(index)) continue;
            Field field = column.getValue();
            Class<?> type = field.getType();
            try {
                // Only long, int, boolean and byte[] fields get typed values in this stub, and any
                // other field is set from a String, which reflection rejects for a short, float or
                // double field; the gallery3d EntrySchema reads short, float and double columns as
                // well.
                if (type == long.class) field.setLong(entry, cursor.getLong(index));
                else if (type == int.class) field.setInt(entry, cursor.getInt(index));
                else if (type == boolean.class) field.setBoolean(entry, cursor.getInt(index) != 0);
                else if (type == byte[].class) field.set(entry, cursor.getBlob(index));
                else field.set(entry, cursor.getString(index));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return entry;
    }

    /** Fills the entry's fields from the values that it has columns for. */
    public <T extends Entry> T valuesToObject(ContentValues values, T entry) {
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            Object value = values.get(column.getKey());
            if (value == null) continue;
            Field field = column.getValue();
            Class<?> type = field.getType();
            try {
                if (type == long.class) field.setLong(entry, ((Number) value).longValue());
                else if (type == int.class) field.setInt(entry, ((Number) value).intValue());
                else if (type == boolean.class) field.setBoolean(entry, (Boolean) value);
                else if (type == byte[].class) field.set(entry, (byte[]) value);
                else field.set(entry, value.toString());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return entry;
    }

    /** "table(column=value, ...)" for the named columns. */
    public String toDebugString(Entry entry, String... columnNames) {
        StringBuilder sb = new StringBuilder(String.valueOf(tableName)).append('(');
        for (int i = 0; i < columnNames.length; i++) {
            Field field = columns.get(columnNames[i]);
            if (i > 0) sb.append(", ");
            sb.append(columnNames[i]).append('=');
            try {
                sb.append(field != null ? field.get(entry) : null);
            } catch (IllegalAccessException e) {
                sb.append('?');
            }
        }
        return sb.append(')').toString();
    }
}
