/*
 * Turns trend results into parallel arrays of topic captions and direction codes. It serializes
 * them as a count followed by one topic and one direction per entry, and reads them back in that
 * same order for indexed access through the getters.
 */
package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.Trend;
import com.google.api.services.plusi.model.TrendResults;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class DbPromoPopularSearches extends DbSerializer {
    /**
     * Parallel to mTopics: entry i is the direction code for topic i, which is 0 for UP, 2 for
     * DOWN and 1 for anything else.
     */
    protected int[] mDirections;
    protected String[] mTopics;

    /**
     * Empty arrays keep the getters usable until deserialize replaces them with arrays of the
     * stored length.
     */
    private DbPromoPopularSearches() {
        this.mTopics = new String[0];
        this.mDirections = new int[0];
    }

    public DbPromoPopularSearches(TrendResults trendResults) {
        int len = trendResults.trend.size();
        this.mTopics = new String[len];
        this.mDirections = new int[len];
        int i = 0;
        for (Trend trend : trendResults.trend) {
            this.mTopics[i] = trend.caption;
            // The constant's equals is called, so a null direction falls through to code 1. For
            // example, trends UP, null and DOWN give codes 0, 1 and 2.
            if ("UP".equals(trend.direction)) {
                this.mDirections[i] = 0;
            } else if ("DOWN".equals(trend.direction)) {
                this.mDirections[i] = 2;
            } else {
                this.mDirections[i] = 1;
            }
            i++;
        }
    }

    public static byte[] serialize(DbPromoPopularSearches dbPopularSearches) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(256);
        DataOutputStream dataOut = new DataOutputStream(bytes);
        byte[] array;
        try {
            // The topic count drives the loop, so mDirections must be at least as long as mTopics;
            // both constructors create the two arrays with equal lengths.
            int len = dbPopularSearches.mTopics.length;
            dataOut.writeInt(len);
            for (int i = 0; i < len; i++) {
                putShortString(dataOut, dbPopularSearches.mTopics[i]);
                dataOut.writeInt(dbPopularSearches.mDirections[i]);
            }
            array = bytes.toByteArray();
        } finally {
            dataOut.close();
        }
        return array;
    }

    public static DbPromoPopularSearches deserialize(byte[] value) {
        if (value == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(value);
        DbPromoPopularSearches dbPopularSearches = new DbPromoPopularSearches();
        int len = buffer.getInt();
        dbPopularSearches.mTopics = new String[len];
        dbPopularSearches.mDirections = new int[len];
        for (int i = 0; i < len; i++) {
            dbPopularSearches.mTopics[i] = getShortString(buffer);
            dbPopularSearches.mDirections[i] = buffer.getInt();
        }
        return dbPopularSearches;
    }

    public final int getNumPopularSearches() {
        return this.mTopics.length;
    }

    public final String getTopic(int i) {
        return this.mTopics[i];
    }

    public final int getDirection(int i) {
        return this.mDirections[i];
    }
}
