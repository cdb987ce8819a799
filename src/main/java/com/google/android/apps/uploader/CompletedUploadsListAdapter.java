/*
 * Binds rows of the completed-uploads cursor to list items inflated from completed_list_item.
 * newView attaches a Holder to each new row as its tag. bindView runs for new and recycled rows
 * alike: it reads that Holder, turns the current cursor row into a CompletedUploadInfo and fills
 * in the thumbnail, file name, destination and upload date. Thumbnail loading is timed with one
 * shared stopwatch, and the time is logged when progress logging is on.
 */
package com.google.android.apps.uploader;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.google.android.apps.photos.util.StopWatch;
import com.google.android.apps.uploader.utils.SafeBitmapStruct;

import java.text.DateFormat;

public class CompletedUploadsListAdapter extends ResourceCursorAdapter {
    /**
     * A single instance restarted at each bind and read after the thumbnail is set, so the logged
     * time covers only that row's thumbnail load and display.
     */
    private final StopWatch watch = new StopWatch();
    /**
     * Resource format string; the localized date-time of the upload is substituted into it.
     */
    private final String FMT_DATE_UPLOADED;
    /**
     * Store the data associated with a single item.
     */
    class Holder {
        /**
         * Each view starts null and is found with findViewById on first access, so a recycled row
         * looks up each child only once.
         */
        private ImageView thumbnailView = null;
        private TextView filenameView = null;
        private ImageView destinationIconView = null;
        private TextView destinationView = null;
        private TextView dateUploadedView = null;
        private final View base;

        Holder(View base) {
            this.base = base;
        }

        /**
         * Get the ImageView where the thumbnail icon is displayed.
         */
        ImageView getThumbnailView() {
            if (thumbnailView == null) {
                thumbnailView = (ImageView) base.findViewById(R.id.thumbnail);
            }
            return thumbnailView;
        }
        /**
         * Get the TextView where the File Name is displayed.
         */
        TextView getFileNameView() {
            if (filenameView == null) {
                filenameView = (TextView) base.findViewById(R.id.filename);
            }
            return filenameView;
        }
        /**
         * Get the ImageView where the destination icon is displayed.
         */
        ImageView getDestinationIconView() {
            if (destinationIconView == null) {
                destinationIconView = (ImageView) base.findViewById(R.id.destination_icon);
            }
            return destinationIconView;
        }
        /**
         * Get the TextView where the destination is displayed.
         */
        TextView getDestinationView() {
            if (destinationView == null) {
                destinationView = (TextView) base.findViewById(R.id.destination);
            }
            return destinationView;
        }
        /**
         * Get the TextView where the "date uploaded" is displayed.
         */
        TextView getDateUploadedView() {
            if (dateUploadedView == null) {
                dateUploadedView = (TextView) base.findViewById(R.id.date_uploaded);
            }
            return dateUploadedView;
        }
    }

    public CompletedUploadsListAdapter(Context context, Cursor cursor) {
        super(context, R.layout.completed_list_item, cursor);
        FMT_DATE_UPLOADED = context.getString(R.string.format_date_uploaded);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The super call inflates the layout; the Holder is attached here because bindView casts
        // every row's tag to a Holder.
        View row = super.newView(context, cursor, parent);
        Holder holder = new Holder(row);
        row.setTag(holder);
        return row;
    }

    @Override
    public void bindView(View listItem, Context context, Cursor cursor) {
        Holder holder = (Holder) listItem.getTag();

        // Reads the current row's columns by name; a missing column makes getColumnIndexOrThrow
        // throw.
        CompletedUploadInfo info = CompletedUploadInfo.fromCursor(cursor);

        watch.start();
        // Requests the micro thumbnail kind; getSafeThumbnail chooses between the image and video
        // loaders by MIME type.
        final SafeBitmapStruct bmpStruct = info.getSafeThumbnail(context.getContentResolver(), context.getResources(), MediaStore.Images.Thumbnails.MICRO_KIND);
        final Bitmap bmp;
        // A null struct leads to a null bitmap, which clears the image so a recycled row does not
        // keep the previous item's thumbnail.
        if (bmpStruct != null) {
            bmp = bmpStruct.bitmap;
        } else {
            bmp = null;
        }
        holder.getThumbnailView().setImageBitmap(bmp);
        if (Config.LOG_PROGRESS) {
            Log.d(Config.APP_NAME, String
                    .format("FinishedListAdapter.bindView: bitmap creation took %dmsec for file=%s",
                            watch.getElapsedMillis(), info.getFileName()));
        }
        holder.getDestinationView().setText(info.getDestination());
        holder.getFileNameView().setText(info.getFileName());
        // The upload date is formatted in the default locale's date-time style before it is placed
        // into the format string.
        holder.getDateUploadedView().setText(String.format(FMT_DATE_UPLOADED,
                DateFormat.getDateTimeInstance().format(info.getDateUploaded())));
    }
}
