/*
 * Holds a post's related topics as three parallel arrays, where index i gives one topic's display
 * name, topic id and whether its source was the author. Instances come from a RelatedTopics
 * response, a stored byte array or a Parcel, and go back out through serialize or writeToParcel.
 * The byte layout and the Parcel layout differ, so each must be read by its own counterpart.
 * generateDbRelatedsAfterEdit builds a smaller instance from a per-index selection.
 */
package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.plusi.model.RelatedTopics;
import com.google.api.services.plusi.model.Topic;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/*
 * A wrapper class that represents related topics information for the
 * DataInputStream and DataOutputStream to push/pull data
 * to and from a Java object
 */
public class DbRelateds extends DbSerializer implements Parcelable {

    /**
     * The three arrays are filled together by every constructor and factory and have the same
     * length; getNumRelatedHashtags uses this array's length as the count for all three.
     */
    private String[] mRelatedHashtags;
    private String[] mRelatedTopicIds;
    private boolean[] mGeneratedByAuthor;

    /**
     * Used by deserialize and generateDbRelatedsAfterEdit, which assign all three arrays
     * themselves.
     */
    private DbRelateds() {
        // Empty constructor
    }

    private DbRelateds(Parcel in) {
        // Reads in the exact order writeToParcel writes: the count, then per topic two strings and
        // an int flag.
        int count = in.readInt();
        mRelatedHashtags = new String[count];
        mRelatedTopicIds = new String[count];
        mGeneratedByAuthor = new boolean[count];
        for (int i = 0; i < count; i++) {
            mRelatedHashtags[i] = in.readString();
            mRelatedTopicIds[i] = in.readString();
            // writeToParcel stores the flag as 1 or 0, so only 1 reads back as true.
            mGeneratedByAuthor[i] = in.readInt() == 1;
        }
    }

    private DbRelateds(RelatedTopics relateds) {
        // A response without topics yields empty arrays rather than null, so the length-based
        // methods still work.
        if (relateds.topic == null) {
            mRelatedHashtags = new String[0];
            mRelatedTopicIds = new String[0];
            mGeneratedByAuthor = new boolean[0];
        } else {
            int numRelateds = relateds.topic.size();
            mRelatedHashtags = new String[numRelateds];
            mRelatedTopicIds = new String[numRelateds];
            mGeneratedByAuthor = new boolean[numRelateds];
            int i = 0;
            for (Topic topic : relateds.topic) {
                mRelatedHashtags[i] = topic.displayName;
                mRelatedTopicIds[i] = topic.topicId;
                // Only a topicSource exactly equal to AUTHOR sets the flag; a null or other source
                // gives false. The index advances here, after all three arrays are filled for this
                // topic.
                mGeneratedByAuthor[i++] = "AUTHOR".equals(topic.topicSource);
            }
        }
    }

    public static byte[] serialize(RelatedTopics relatedTopics) throws IOException {
        DbRelateds dbRelateds = new DbRelateds(relatedTopics);
        return serialize(dbRelateds);
    }

    public static byte[] serialize(DbRelateds dbRelateds) throws IOException {
        // 64 is only the starting capacity; the stream grows as needed.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(64);
        DataOutputStream out = new DataOutputStream(byteStream);

        // The layout is a 4-byte big-endian count, then per topic the hashtag and topic id via
        // putShortString and one boolean byte; deserialize reads them back in this same order.
        int numRelateds = dbRelateds.mRelatedHashtags.length;
        out.writeInt(numRelateds); // number of hashtags
        for (int i = 0; i < numRelateds; i++) {
            putShortString(out, dbRelateds.mRelatedHashtags[i]);
            putShortString(out, dbRelateds.mRelatedTopicIds[i]);
            out.writeBoolean(dbRelateds.mGeneratedByAuthor[i]);
        }

        // DataOutputStream does no buffering of its own, so every write has already reached
        // byteStream before the bytes are copied out.
        byte[] serializedRelateds = byteStream.toByteArray();
        out.close();
        return serializedRelateds;
    }

    public static DbRelateds deserialize(byte[] data) {
        // Null input returns null instead of an empty instance.
        if (data == null) {
            return null;
        }

        // ByteBuffer reads big-endian by default, matching the int written by
        // DataOutputStream.writeInt.
        ByteBuffer buffer = ByteBuffer.wrap(data);

        DbRelateds dbRelateds = new DbRelateds();
        int numRelateds = buffer.getInt();
        dbRelateds.mRelatedHashtags = new String[numRelateds];
        dbRelateds.mRelatedTopicIds = new String[numRelateds];
        dbRelateds.mGeneratedByAuthor = new boolean[numRelateds];
        for (int i = 0; i < dbRelateds.mRelatedHashtags.length; i++) {
            dbRelateds.mRelatedHashtags[i] = getShortString(buffer);
            dbRelateds.mRelatedTopicIds[i] = getShortString(buffer);
            // writeBoolean wrote 1 for true and 0 for false.
            dbRelateds.mGeneratedByAuthor[i] = buffer.get() == 1;
        }

        return dbRelateds;
    }

    public final String getRelatedHashtag(int index) {
        return mRelatedHashtags[index];
    }

    /**
     * Returns the internal array itself, so changes by the caller alter this object.
     */
    public final String[] getRelatedHashtags() {
        return mRelatedHashtags;
    }

    public final String getRelatedTopicId(int index) {
        return mRelatedTopicIds[index];
    }

    public final boolean isGeneratedByAuthor(int index) {
        return mGeneratedByAuthor[index];
    }

    public final int getNumRelatedHashtags() {
        return mRelatedHashtags.length;
    }

    /**
     * Get the dbRelateds after the user makes an edit. Use this to select the subset of the data
     * based on what the user selects. Returns null if nothing is kept.
     */
    public static DbRelateds generateDbRelatedsAfterEdit(DbRelateds before,
            boolean[] userSelectedTags) {
        // Lists collect the kept entries because the result size is not known until every flag has
        // been checked.
        ArrayList<String> newRelatedHashtags = new ArrayList<String>();
        ArrayList<String> newRelatedTopicIds = new ArrayList<String>();
        ArrayList<Boolean> newGeneratedByAuthor = new ArrayList<Boolean>();
        // userSelectedTags must be no longer than the arrays of before, since entry i keeps topic
        // i. For example, with three topics and flags {true, false, true}, the result holds topics
        // 0 and 2 in that order.
        for (int i = 0; i < userSelectedTags.length; i++) {
            if (userSelectedTags[i]) {
                newRelatedHashtags.add(before.mRelatedHashtags[i]);
                newRelatedTopicIds.add(before.mRelatedTopicIds[i]);
                newGeneratedByAuthor.add(before.mGeneratedByAuthor[i]);
            }
        }
        int afterSize = newRelatedHashtags.size();

        DbRelateds after = null;
        // When nothing is selected the result is null, not an empty instance.
        if (afterSize != 0) {
            after = new DbRelateds();
            after.mRelatedHashtags = new String[afterSize];
            newRelatedHashtags.toArray(after.mRelatedHashtags);

            after.mRelatedTopicIds = new String[afterSize];
            newRelatedTopicIds.toArray(after.mRelatedTopicIds);

            after.mGeneratedByAuthor = new boolean[afterSize];
            // Unboxes each flag because toArray cannot fill a primitive boolean array.
            for (int i = 0; i < afterSize; i++) {
                after.mGeneratedByAuthor[i] = newGeneratedByAuthor.get(i);
            }
        }
        return after;
    }

    // Parcelable methods
    /**
     * Required for Parcelable
     */
    public static final Parcelable.Creator<DbRelateds> CREATOR =
        new Parcelable.Creator<DbRelateds>() {
            public DbRelateds createFromParcel(Parcel in) {
                return new DbRelateds(in);
            }

            public DbRelateds[] newArray(int size) {
                return new DbRelateds[size];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This layout uses an int per flag and Parcel strings, unlike serialize, so the two
        // formats cannot be swapped.
        dest.writeInt(mRelatedHashtags.length);
        for (int i = 0; i < mRelatedHashtags.length; i++) {
            dest.writeString(mRelatedHashtags[i]);
            dest.writeString(mRelatedTopicIds[i]);
            dest.writeInt(mGeneratedByAuthor[i] ? 1 : 0);
        }
    }
}
