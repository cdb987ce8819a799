// Stand-in for the platform's com.android.gallery3d.common.Entry (outside code): a database row
// whose fields name their columns.
package com.android.gallery3d.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Entry {
    /** The row id, 0 until the row is stored. */
    @Column("_id")
    public long id;

    /** The table of a row class. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Table {
        String value();
    }

    /** The column of a field. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Column {
        String value();
    }
}
