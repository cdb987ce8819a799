// Stand-in for Play services' com.google.android.gms.internal.ac (outside code), its safe-parcel
// writer: each field is written as a header (id in the low 16 bits, size in the high 16 bits, or
// 0xffff there and the size in the next int) and its value; an object is a field with id 0x4f45
// that holds its own fields.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ac {
    static final int OBJECT_HEADER = 0x4f45;

    private ac() {}

    private static void header(Parcel out, int id, int size) {
        if (size >= 0xffff) {
            out.writeInt(0xffff0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | id);
        }
    }

    private static int begin(Parcel out, int id) {
        out.writeInt(0xffff0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finish(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Starts an object; returns the position that c() needs to close it. */
    public static int b(Parcel out) {
        return begin(out, OBJECT_HEADER);
    }

    /** Closes the object started at the position. */
    public static void c(Parcel out, int start) {
        finish(out, start);
    }

    public static void b(Parcel out, int id, int value) {
        header(out, id, 4);
        out.writeInt(value);
    }

    public static void a(Parcel out, int id, boolean value) {
        header(out, id, 4);
        out.writeInt(value ? 1 : 0);
    }

    public static void a(Parcel out, int id, float value) {
        header(out, id, 4);
        out.writeFloat(value);
    }

    public static void a(Parcel out, int id, double value) {
        header(out, id, 8);
        out.writeDouble(value);
    }

    public static void a(Parcel out, int id, long value) {
        header(out, id, 8);
        out.writeLong(value);
    }

    public static void a(Parcel out, int id, String value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeString(value);
        finish(out, start);
    }

    public static void a(Parcel out, int id, IBinder value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeStrongBinder(value);
        finish(out, start);
    }

    public static void a(Parcel out, int id, byte[] value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeByteArray(value);
        finish(out, start);
    }

    public static void a(Parcel out, int id, int[] value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeIntArray(value);
        finish(out, start);
    }

    public static void a(Parcel out, int id, Bundle value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeBundle(value);
        finish(out, start);
    }

    public static void a(Parcel out, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = begin(out, id);
        value.writeToParcel(out, flags);
        finish(out, start);
    }

    /** A list of Parcelables of one type. */
    public static <T extends Parcelable> void a(Parcel out, int id, List<T> value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeTypedList(value);
        finish(out, start);
    }

    /** A list of any values that Parcel.writeList takes. */
    public static void b(Parcel out, int id, List<?> value) {
        if (value == null) return;
        int start = begin(out, id);
        out.writeList(value);
        finish(out, start);
    }
}
