/*
 * Converts an upcoming-birthdays response into parallel arrays of BirthdayData entries and
 * time-period codes. It writes them as a count followed by each entry's BirthdayData bytes and
 * code, and reads them back the same way for indexed access through the getters.
 */
package com.google.android.apps.plus.content;

import android.text.format.Time;
import android.util.Log;

import com.google.android.apps.plus.api.BirthdayData;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.services.plusi.model.UpcomingBirthday;
import com.google.api.services.plusi.model.UpcomingBirthdaysResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class DbPromoUpcomingBirthdays extends DbSerializer {
    private BirthdayData[] mBirthdayData;
    /**
     * Parallel to mBirthdayData: 0 for TODAY, 1 for TOMORROW, and 2 for any other or null time
     * period.
     */
    private int[] mBirthdayTimes;

    /**
     * Empty arrays keep the getters valid until deserialize replaces them with arrays of the
     * stored length.
     */
    private DbPromoUpcomingBirthdays() {
        this.mBirthdayData = new BirthdayData[0];
        this.mBirthdayTimes = new int[0];
    }

    public DbPromoUpcomingBirthdays(UpcomingBirthdaysResponse upcomingBirthdays) {
        // Logging the full response only when the tag allows INFO.
        if (EsLog.isLoggable("DbUpcomingBdays", Log.INFO)) {
            Log.i("DbUpcomingBdays", upcomingBirthdays.toPrettyString());
        }
        int len = upcomingBirthdays.birthday.size();
        this.mBirthdayData = new BirthdayData[len];
        this.mBirthdayTimes = new int[len];
        // The year is read from the device clock once, before the loop, and passed to every
        // BirthdayData, so all entries built from one response share the same year.
        Time now = new Time();
        now.setToNow();
        int currentYear = now.year;
        int i = 0;
        for (UpcomingBirthday birthday : upcomingBirthdays.birthday) {
            this.mBirthdayData[i] = new BirthdayData(birthday.obfuscatedGaiaId, birthday.name, currentYear);
            if ("TODAY".equals(birthday.timePeriod)) {
                this.mBirthdayTimes[i] = 0;
            } else if ("TOMORROW".equals(birthday.timePeriod)) {
                this.mBirthdayTimes[i] = 1;
            } else {
                this.mBirthdayTimes[i] = 2;
            }
            i++;
        }
    }

    public static byte[] serialize(DbPromoUpcomingBirthdays dbUpcomingBirthdays) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(256);
        DataOutputStream dataOut = new DataOutputStream(bytes);
        byte[] array;
        try {
            int len = dbUpcomingBirthdays.mBirthdayData.length;
            dataOut.writeInt(len);
            for (int i = 0; i < len; i++) {
                // BirthdayData writes its own bytes straight into dataOut. deserialize therefore
                // depends on BirthdayData.deserialize consuming exactly those bytes before the
                // following four-byte time code is read.
                BirthdayData.serialize(dbUpcomingBirthdays.mBirthdayData[i], dataOut);
                dataOut.writeInt(dbUpcomingBirthdays.mBirthdayTimes[i]);
            }
            array = bytes.toByteArray();
        } finally {
            // close runs even when a write throws, and the IOException still reaches the caller.
            dataOut.close();
        }
        return array;
    }

    public static DbPromoUpcomingBirthdays deserialize(byte[] value) {
        if (value == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(value);
        DbPromoUpcomingBirthdays dbUpcomingBirthdays = new DbPromoUpcomingBirthdays();
        // The stored count alone decides how many entry and code pairs are read, so it must equal
        // the number of pairs serialize wrote.
        int len = buffer.getInt();
        dbUpcomingBirthdays.mBirthdayData = new BirthdayData[len];
        dbUpcomingBirthdays.mBirthdayTimes = new int[len];
        for (int i = 0; i < len; i++) {
            dbUpcomingBirthdays.mBirthdayData[i] = BirthdayData.deserialize(buffer);
            dbUpcomingBirthdays.mBirthdayTimes[i] = buffer.getInt();
        }
        return dbUpcomingBirthdays;
    }

    public final int getNumBirthdays() {
        return this.mBirthdayData.length;
    }

    public final BirthdayData getBirthdayData(int i) {
        return this.mBirthdayData[i];
    }

    public final int getBirthdayTime(int i) {
        return this.mBirthdayTimes[i];
    }
}
