/*
 * Produces the rows of a photo cursor in date order and inserts a divider row each time the date
 * label changes. RowDivider keeps the last label and a display mode that is only ever moved to
 * coarser steps: month and day, then month, then year. It compares each timestamp with the moment
 * the divider was created. addRow asks it to update, emits a divider row when the label changed,
 * then always emits the photo row. Both row kinds follow PROJECTION, and the grid adapter reads
 * these columns by index.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.plus.R;

import java.util.Calendar;

public class AlbumDateLoaderUtils {
    /**
     * Column order matters: the adapter reads by index, for example 1 for the divider label and 10
     * for video data.
     */
    public static final String[] PROJECTION =
        new String[] {"_id", "divider_label", "comment_count", "plusone_count",
            "photo_id", "url", "local_uri", "pending_status", "owner_id", "title",
            "video_data", "timestamp" };

    private enum DateDisplayMode {
        MonthDate,          // Show just month + date
        Month,              // Show just month
        Year                // Show just year
    }

    public static class RowDivider {
        private String mLabel;
        private DateDisplayMode mDisplayMode = DateDisplayMode.MonthDate;
        private final Context mContext;
        /**
         * Fixed at construction, so every label compares against the same "now".
         */
        private final Calendar mThresholdCalendar;
        public RowDivider(Context context) {
            mContext = context;
            mThresholdCalendar = Calendar.getInstance();
            mThresholdCalendar.setTimeInMillis(System.currentTimeMillis());
        }

        /**
         * Returns true on the first call, since the old label is null, and whenever the new
         * timestamp formats to a different label than the last one.
         */
        public boolean update(long timestamp) {
            String lastLabel = mLabel;
            mDisplayMode = updateDateDisplayMode(mThresholdCalendar, mDisplayMode, timestamp);
            mLabel = getDateString(mContext, mDisplayMode, timestamp);
            return !mLabel.equals(lastLabel);
        }

        public String getLabel() {
            return mLabel;
        }
    }

    public static void addRow(EsMatrixCursor result, RowDivider rowDivider, long timestamp, long id,
            long divider, Integer commentCount, Integer plusOneCount, Long photoId,
            String photoUrl, String photoLocalUri, Integer photoPendingState,
            String ownerId, String title, byte[] videoData) {
        // A divider row comes first only when the label changed. Its id is the caller's divider
        // value, its label is non-null, and its photo columns are null, which is how the adapter
        // tells the two rows apart.
        if (rowDivider.update(timestamp)) {
            String rowDividerStr = rowDivider.getLabel();
            result.newRow()
                .add(divider)           // _ID
                .add(rowDividerStr)     // DIVIDER_LABEL
                .add(0)                 // COMMENT_COUNT
                .add(0)                 // PLUSONE_COUNT
                .add(null)              // PHOTO_ID
                .add(null)              // URL
                .add(null)              // LOCAL_URI
                .add(null)              // PHOTO_PENDING_STATE
                .add(null)              // OWNER_ID
                .add(null)              // PHOTO_TITLE
                .add(null)              // Video Data
                .add(0);                // Timestamp
        }
        // The photo row always has a null divider label and carries the real timestamp.
        result.newRow()
            .add(id)                    // _ID
            .add(null)                  // DIVIDER_LABEL
            .add(commentCount)          // COMMENT_COUNT
            .add(plusOneCount)          // PLUSONE_COUNT
            .add(photoId)               // PHOTO_ID
            .add(photoUrl)              // URL
            .add(photoLocalUri)         // LOCAL_URI
            .add(photoPendingState)     // PHOTO_PENDING_STATE
            .add(ownerId)               // OWNER_ID
            .add(title)                 // PHOTO_TITLE
            .add(videoData)             // Video data
            .add(timestamp);            // Timestamp
    }

    /**
     * Modes only get coarser, never finer. A timestamp in another year switches to Year. One in
     * another month of the same year switches MonthDate to Month. Once in Year mode, every later
     * row is labelled by year alone.
     */
    private static DateDisplayMode updateDateDisplayMode(Calendar thresholdCalendar,
            DateDisplayMode currentMode, long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        switch (currentMode) {
            case MonthDate:
                if (calendar.get(Calendar.YEAR) != thresholdCalendar.get(Calendar.YEAR)) {
                    return DateDisplayMode.Year;
                }
                if (calendar.get(Calendar.MONTH) != thresholdCalendar.get(Calendar.MONTH)) {
                    return DateDisplayMode.Month;
                }
                break;

            case Month:
                if (calendar.get(Calendar.YEAR) != thresholdCalendar.get(Calendar.YEAR)) {
                    return DateDisplayMode.Year;
                }
                break;
        }
        return currentMode;
    }

    private static String getDateString(Context context, DateDisplayMode mode, long timestamp) {
        switch (mode) {
            case MonthDate:
                return DateUtils.formatDateTime(context, timestamp,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);

            case Month:
                return DateUtils.formatDateTime(context, timestamp,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                                | DateUtils.FORMAT_NO_MONTH_DAY);

            case Year:
                // Timestamps less than five 365-day years after the epoch are shown with the
                // "unknown date" string instead of a year.
                if (timestamp < 5 * 365 * 24 * 60 * 60 * 1000L) { // 5 years
                    // The string is looked up once and kept in a static field for all later calls.
                    if (sUnknownLabel == null) {
                        sUnknownLabel = context.getString(R.string.album_date_unknown);
                    }
                    return sUnknownLabel;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timestamp);
                    return String.valueOf(calendar.get(Calendar.YEAR));
                }
        }
        return null;
    }

    private static String sUnknownLabel;
}
