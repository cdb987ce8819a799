// Stand-in for Play services' com.google.android.gms.internal.bm (outside code), its safe-parcel
// reader: reads what ac writes, each field by the header that the caller has read.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class bm {
    private bm() {}

    /** Bad safe-parcel data. */
    public static class a extends RuntimeException {
        public a(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** The size of the field whose header was read. */
    public static int d(Parcel in, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : in.readInt();
    }

    /** Skips the field whose header was read. */
    public static void e(Parcel in, int header) {
        int size = d(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    /** Reads an object's header; returns the position where the object ends. */
    public static int g(Parcel in) {
        int header = in.readInt();
        int size = d(in, header);
        int start = in.dataPosition();
        if ((header & 0xffff) != ac.OBJECT_HEADER) {
            throw new a("Expected object header. Got 0x" + Integer.toHexString(header), in);
        }
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new a("Size read is invalid start=" + start + " end=" + end, in);
        }
        return end;
    }

    private static void expect(Parcel in, int header, int size) {
        int actual = d(in, header);
        if (actual != size) {
            throw new a("Expected size " + size + " got " + actual + " (0x"
                    + Integer.toHexString(actual) + ")", in);
        }
    }

    public static int h(Parcel in, int header) {
        expect(in, header, 4);
        return in.readInt();
    }

    public static boolean f(Parcel in, int header) {
        expect(in, header, 4);
        return in.readInt() != 0;
    }

    public static float j(Parcel in, int header) {
        expect(in, header, 4);
        return in.readFloat();
    }

    public static double k(Parcel in, int header) {
        expect(in, header, 8);
        return in.readDouble();
    }

    public static long i(Parcel in, int header) {
        expect(in, header, 8);
        return in.readLong();
    }

    public static String l(Parcel in, int header) {
        int size = d(in, header);
        int start = in.dataPosition();
        if (size == 0) return null;
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static IBinder m(Parcel in, int header) {
        int size = d(in, header);
        int start = in.dataPosition();
        if (size == 0) return null;
        IBinder value = in.readStrongBinder();
        in.setDataPosition(start + size);
        return value;
    }

    public static int[] n(Parcel in, int header) {
        int size = d(in, header);
        int start = in.dataPosition();
        if (size == 0) return null;
        int[] value = in.createIntArray();
        in.setDataPosition(start + size);
        return value;
    }

    public static Bundle o(Parcel in, int header) {
        int size = d(in, header);
        int start = in.dataPosition();
        if (size == 0) return null;
        Bundle value = in.readBundle(bm.class.getClassLoader());
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> T a(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = d(in, header);
        int start = in.dataPosition();
        if (size == 0) return null;
        T value = creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> b(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = d(in, header);
        int start = in.dataPosition();
        if (size == 0) return null;
        ArrayList<T> value = in.createTypedArrayList(creator);
        in.setDataPosition(start + size);
        return value;
    }
}
