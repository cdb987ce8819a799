/*
 * Packs the most recent comments of a list into a compact byte array and reads them back as
 * lightweight objects holding author name, HTML content, truncation flag and creation time.
 * serialize writes a two-byte count and then, per comment, the name, the content, one flag byte
 * and an eight-byte timestamp. deserialize reads the same fields in the same order, so the two
 * layouts must change together. String encoding comes from the inherited put and get string
 * helpers.
 */
package com.google.android.apps.plus.content;

import com.google.wireless.tacotruck.proto.Data.Comment;
import com.google.wireless.tacotruck.proto.Data.Person;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Class containing a comment, including extracted/denormalized fields for
 * providing quick access to comment metadata.
 */
public class DbComment extends DbSerializer {
    private String mAuthorName;
    private String mContentHtml;
    private boolean mTruncated;
    private long mCreationTime;

    /**
     * Private, so instances are only created by deserialize.
     */
    private DbComment() {
    }

    private void setAuthorName(String authorName) {
        mAuthorName = authorName;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    private void setContentHtml(String htmlContent) {
        mContentHtml = htmlContent;
    }

    public String getContentHtml() {
        return mContentHtml;
    }

    private void setTruncated(boolean truncated) {
        mTruncated = truncated;
    }

    public boolean getTruncated() {
        return mTruncated;
    }

    private void setCreationTime(long timeMsec) {
        mCreationTime = timeMsec;
    }

    public long getCreationTime() {
        return mCreationTime;
    }

    public static byte[] serialize(List<Comment> comments, Map<String, Person> peopleMap)
            throws IOException {
        byte[] result;
        // An empty list yields null rather than an array holding a zero count.
        if (comments.size() == 0) {
            result = null;
        }
        else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(300);
            DataOutputStream os = new DataOutputStream(baos);
            // At most two comments are stored, and they are the last two in list order: with five
            // comments, count is 2 and start is 3, so indexes 3 and 4 are written.
            int count = Math.min(comments.size(), 2);
            os.writeShort(count);
            int start = comments.size() - count;
            for (int i = start; i < comments.size(); i++) {
                Comment comment = comments.get(i);
                String gaiaId = comment.getFocusObfuscatedAuthorId();
                Person extra = peopleMap.get(gaiaId);
                // An author missing from peopleMap is written as a two-byte zero in place of the
                // name.
                if (extra != null) {
                    putShortString(os, extra.getName());
                } else {
                    os.writeShort(0);
                }
                if (comment.hasContentHtml()) {
                    putLongString(os, comment.getContentHtml());
                } else {
                    // Absent content is written as a four-byte zero in place of the content.
                    os.writeInt(0);
                }
                os.writeByte(comment.getTruncated() ? 1 : 0);
                os.writeLong(comment.getCreationTimestampMsec());
            }
            // DataOutputStream writes straight through to baos, so the bytes are complete before
            // the stream is closed.
            result = baos.toByteArray();
            os.close();
        }
        return result;
    }

    /**
     * The array must come from serialize. A null array, which serialize returns for no comments,
     * would fail in ByteBuffer.wrap, so that case must be handled before calling.
     */
    public static DbComment[] deserialize(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        short count = buffer.getShort();
        DbComment[] comments;
        // A count of zero or less returns null rather than an empty array.
        if (count > 0) {
            comments = new DbComment[count];
            for (short i = 0; i < count; i++) {
                DbComment comment = new DbComment();
                String authorName = getShortString(buffer);
                if (authorName != null) {
                    comment.setAuthorName(authorName);
                }
                String contentHtml = getLongString(buffer);
                if (contentHtml != null) {
                    comment.setContentHtml(contentHtml);
                }
                // Any byte other than 1 reads as not truncated.
                comment.setTruncated(1 == buffer.get());
                comment.setCreationTime(buffer.getLong());
                comments[i] = comment;
            }
        } else {
            comments = null;
        }
        return comments;
    }
}
