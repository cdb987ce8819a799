/*
 * Shows a preview of a photo album activity. Every call to setActivity throws away the current
 * children and inflates a new album layout. The title comes from the album's display name, and
 * each non-empty image URL gets an equally weighted EsImageView in the thumbnail row.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryPhotoAlbumActivity;

/**
 * ActivityPreview class that previews Apiary photo album activities: the album's name above a row
 * of its thumbnails.
 */
public class PhotoAlbumActivityPreviewView extends ActivityPreviewView {

    public PhotoAlbumActivityPreviewView(Context context) {
        this(context, null);
    }

    public PhotoAlbumActivityPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoAlbumActivityPreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setActivity(ApiaryActivity apiaryActivity) {
        super.setActivity(apiaryActivity);

        // The child views are rebuilt after the parent has stored the activity, because
        // getActivity below reads it.
        addAlbumPreviewLayout();
        invalidate();
        requestLayout();
    }

    private void addAlbumPreviewLayout() {
        // This cast assumes every activity passed in is a photo album activity.
        ApiaryPhotoAlbumActivity album = (ApiaryPhotoAlbumActivity) getActivity();

        // Clears the previous preview so that binding again does not stack layouts.
        removeAllViews();
        View activityView = LayoutInflater.from(getContext()).inflate(
                R.layout.share_preview_photo_album_view, null);
        addView(activityView);

        TextView title = (TextView) activityView.findViewById(R.id.album_title);
        title.setText(album.getDisplayName());

        ViewGroup thumbnails = (ViewGroup) activityView.findViewById(R.id.album_thumbnails);
        for (String imageUrl : album.getImages()) {
            // Null or empty URLs get no slot, so they do not leave gaps in the row.
            if (imageUrl == null || imageUrl.equals("")) {
                continue;
            }
            EsImageView imageView = new EsImageView(getContext());
            // A width of 0 with weight 1 splits the row evenly: four thumbnails each get a quarter
            // of the width.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            imageView.setUrl(imageUrl);
            thumbnails.addView(imageView);
        }

        activityView.setVisibility(View.VISIBLE);
    }
}
