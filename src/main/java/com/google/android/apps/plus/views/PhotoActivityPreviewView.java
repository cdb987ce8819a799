/*
 * Shows a photo activity preview by rebuilding its only child from a layout each time an activity
 * is set, and shows the activity's image only when it has a non-empty URL.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryPhotoActivity;

/**
 * ActivityPreview class that handles previewing Apiary photo activities
 */
public class PhotoActivityPreviewView extends ActivityPreviewView {

    public PhotoActivityPreviewView(Context context) {
        this(context, null);
    }

    public PhotoActivityPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoActivityPreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setActivity(ApiaryActivity apiaryActivity) {
        super.setActivity(apiaryActivity);

        // Runs after super.setActivity so getActivity() returns the new activity; invalidate and
        // requestLayout then redraw and remeasure the rebuilt children.
        addPhotoPreviewLayout();
        invalidate();
        requestLayout();
    }

    private void addPhotoPreviewLayout() {
        // The activity must be an ApiaryPhotoActivity here, or this cast throws.
        ApiaryPhotoActivity apiaryPhotoActivity = (ApiaryPhotoActivity) getActivity();

        // Clear out any view that was previously added
        removeAllViews();

        // Inflate the new preview view
        View activityView = LayoutInflater.from(getContext()).inflate(
                R.layout.share_preview_photo_view, null);
        addView(activityView);

        // Setup the image view if there is an image to show
        EsImageView imageView = (EsImageView) activityView.findViewById(R.id.photo_image);
        String imageUrl = apiaryPhotoActivity.getImage();
        // A null or empty URL hides the image view with GONE, so it takes no space in the layout.
        if ((imageUrl != null) && (!imageUrl.equals(""))) {
            imageView.setVisibility(VISIBLE);
            imageView.setUrl(imageUrl);
        } else {
            imageView.setVisibility(GONE);
        }

        activityView.setVisibility(View.VISIBLE);
    }
}
