/*
 * Packs up to three comments, taken from server comment objects or from a database cursor, into
 * four parallel arrays and encodes them as a byte array for storage with a post. The layout is an
 * int count followed by four short strings per comment, in the order id, name, photo URL and
 * content. deserialize reads that same layout back, so both methods must change together.
 */
package com.google.android.apps.plus.content;

import android.database.Cursor;
import android.text.Html;

import com.google.api.services.plusi.model.Comment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Manager for the comment data that is saved as BLObs in the post list.
 */
public final class DbStreamComments extends DbSerializer {
    /**
     * Length of each of the four parallel arrays; the constructors never set it above three, but
     * deserialize takes whatever count the bytes hold.
     */
    protected int mNumComments;
    protected String[] mAuthorIds;
    protected String[] mAuthorNames;
    protected String[] mAuthorPhotoUrls;
    protected String[] mContent;

    private DbStreamComments() {
    }

    public DbStreamComments(List<Comment> comments, int numComments) {
        // The count is capped at three; with five comments it is three and count below is two, so
        // entries 2, 3 and 4 are copied. An empty list gives zero-length arrays.
        mNumComments = Math.min(3, comments.size());
        mAuthorIds = new String[mNumComments];
        mAuthorNames = new String[mNumComments];
        mAuthorPhotoUrls = new String[mNumComments];
        mContent = new String[mNumComments];

        // Keep only the last comments of the list
        int count = comments.size() - mNumComments;
        for (int i = 0; i < mNumComments; i++) {
            mAuthorIds[i] = comments.get(count+i).obfuscatedId;
            mAuthorNames[i] = comments.get(count+i).authorName;
            mAuthorPhotoUrls[i] = comments.get(count + i).authorPhotoUrl;
            // Html.fromHtml strips the markup, so the stored content is plain text.
            mContent[i] = Html.fromHtml(comments.get(count + i).text).toString();
        }
    }

    /**
     * Unlike the list constructor, this keeps the first rows of the cursor, reading columns 0 to 3
     * as id, name, compressed avatar URL and HTML text. The cursor is left just past the copied
     * rows.
     */
    public DbStreamComments(Cursor comments, int numComments) {
        mNumComments = Math.min(3, comments.getCount());
        mAuthorIds = new String[mNumComments];
        mAuthorNames = new String[mNumComments];
        mAuthorPhotoUrls = new String[mNumComments];
        mContent = new String[mNumComments];

        comments.moveToFirst();
        for (int i = 0; i < mNumComments; i++) {
            mAuthorIds[i] = comments.getString(0);
            mAuthorNames[i] = comments.getString(1);
            // The cursor holds the avatar URL in compressed form, so it is expanded before
            // storing.
            mAuthorPhotoUrls[i] = EsAvatarData.uncompressAvatarUrl(
                    comments.getString(2));
            mContent[i] = Html.fromHtml(comments.getString(3))
                    .toString();
            comments.moveToNext();
        }
    }

    /**
     * Encodes the given {@link DbStreamComments} object and serializes it to a byte array
     *
     * @param comment a {@link DbStreamComments} object to be serialized
     * @throws IOException if serialization to a byte array fails
     */
    public static byte[] serialize(DbStreamComments comment) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(256);
        DataOutputStream dataStream = new DataOutputStream(bytes);
        // The count goes first so that deserialize can size its arrays before reading any strings.
        dataStream.writeInt(comment.mNumComments);
        for (int i = 0; i < comment.mNumComments; i++) {
            putShortString(dataStream, comment.mAuthorIds[i]);
            putShortString(dataStream, comment.mAuthorNames[i]);
            putShortString(dataStream, comment.mAuthorPhotoUrls[i]);
            String content = comment.mContent[i];
            // Only the content is cut, to its first 1024 characters; the other fields are written
            // in full.
            if (content.length() > 1024) {
                content = content.substring(0, 1024);
            }
            putShortString(dataStream, content);
        }

        byte[] byteArray = bytes.toByteArray();
        dataStream.close();
        return byteArray;
    }

    /**
     * Decodes the given byte array and deserializes a new {@link DbStreamComments} object
     *
     * @param data a previously serialized instance of {@link DbStreamComments}
     */
    public static DbStreamComments deserialize(byte[] data) {
        // Null input yields null, not an empty object.
        DbStreamComments comment = null;
        if (data != null) {
            ByteBuffer bb = ByteBuffer.wrap(data);

            // Decode the data.
            comment = new DbStreamComments();
            // Fields are read in exactly the order serialize wrote them; bytes in any other layout
            // give misaligned strings or a buffer underflow.
            comment.mNumComments = bb.getInt();
            comment.mAuthorIds = new String[comment.mNumComments];
            comment.mAuthorNames = new String[comment.mNumComments];
            comment.mAuthorPhotoUrls = new String[comment.mNumComments];
            comment.mContent = new String[comment.mNumComments];

            for (int i = 0; i < comment.mNumComments; i++) {
                comment.mAuthorIds[i] = getShortString(bb);
                comment.mAuthorNames[i] = getShortString(bb);
                comment.mAuthorPhotoUrls[i] = getShortString(bb);
                comment.mContent[i] = getShortString(bb);
            }
        }

        return comment;
    }

    /**
     * The index must be below getNumComments, or the array access throws.
     */
    public final String getAuthorIds(int index) {
        return mAuthorIds[index];
    }

    public final String getAuthorNames(int index) {
        return mAuthorNames[index];
    }

    public final String getAuthorPhotoUrls(int index) {
        return mAuthorPhotoUrls[index];
    }

    public final String getContent(int index) {
        return mContent[index];
    }

    public final int getNumComments() {
        return mNumComments;
    }
}
