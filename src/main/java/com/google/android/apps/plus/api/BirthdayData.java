package com.google.android.apps.plus.api;

import com.google.android.apps.plus.content.DbSerializer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One upcoming birthday: the person's gaia id and name, and the year it falls in. Stored in the
 * blob format of {@link DbSerializer}: gaia id and name as short strings, then the year.
 */
public final class BirthdayData extends DbSerializer {
    private final String mGaiaId;
    private final String mName;
    private final int mYear;

    public BirthdayData(String gaiaId, String name, int year) {
        mGaiaId = gaiaId;
        mName = name;
        mYear = year;
    }

    public String getGaiaId() {
        return mGaiaId;
    }

    public String getName() {
        return mName;
    }

    public static void serialize(BirthdayData birthdayData, DataOutputStream out) throws IOException {
        putShortString(out, birthdayData.mGaiaId);
        putShortString(out, birthdayData.mName);
        out.writeInt(birthdayData.mYear);
    }

    public static BirthdayData deserialize(ByteBuffer buffer) {
        String gaiaId = getShortString(buffer);
        String name = getShortString(buffer);
        return new BirthdayData(gaiaId, name, buffer.getInt());
    }
}
