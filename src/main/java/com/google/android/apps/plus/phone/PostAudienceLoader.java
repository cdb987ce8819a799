/*
 * Loads the audience data stored for one account and returns it as a cursor with one column and
 * one row. The query runs in the superclass against the account-status URI, with the account
 * appended as a URI parameter. loadInBackground then copies the blob into a new cursor and closes
 * the original. When no audience was saved, it builds a default audience with a single circle of
 * the my-circles type and serializes that instead.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Asynchronously load the audience selector data.
 */
public class PostAudienceLoader extends EsCursorLoader {

    /**
     * The projection has a single column, so getBlob(0) in loadInBackground reads audience_data.
     */
    public interface AccountStatusQuery {
        String[] PROJECTION = new String[] {
                "audience_data",
        };
    }

    public PostAudienceLoader(Context context, EsAccount account) {
        super(context,
                EsProvider.appendAccountParameter(EsProvider.ACCOUNT_STATUS_URI.buildUpon(),
                        account).build(),
                AccountStatusQuery.PROJECTION, null, null, null, null);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor audienceCursor = super.loadInBackground();
        // If the query returns no rows, the superclass cursor is returned as is, without a
        // replacement.
        if (audienceCursor.moveToFirst()) {
            byte[] audienceData = audienceCursor.getBlob(0);
            EsMatrixCursor cursor = new EsMatrixCursor(new String[] {
                    "audience_data" }, 1);
            if (audienceData == null) {
                // Default to the "my circles" audience
                Data.Audience.Builder audience = Data.Audience.newBuilder();
                Data.Circle.Builder circle = Data.Circle.newBuilder();
                circle.setName(getContext().getString(R.string.audience_display_circles));
                circle.setId("1c");
                circle.setCircleType(Circles.MobileCircle.Type.MY_CIRCLES);
                // The default circle reports a size of 0.
                circle.setSize(0);
                audience.addCircle(circle.build());
                audienceData = audience.build().toByteArray();
            }

            cursor.newRow().add(audienceData);
            // The original cursor is closed because its only value was copied into the matrix
            // cursor, so the caller receives just the replacement.
            audienceCursor.close();
            audienceCursor = cursor;
        }

        return audienceCursor;
    }
}
