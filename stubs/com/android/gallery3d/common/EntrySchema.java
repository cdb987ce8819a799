// Stand-in for the platform's com.android.gallery3d.common.EntrySchema (outside code): the table
// and columns of an Entry class, read from its annotations.
package com.android.gallery3d.common;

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
