/*
 * Renders a share-box preview for a video activity: setActivity stores the activity through the
 * parent, then replaces this view's children with a freshly inflated layout. The title and
 * thumbnail are each hidden when their value is null or empty, otherwise shown and filled. The
 * stored activity must be an ApiaryVideoActivity, because the rebuild casts it.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryVideoActivity;

/**
 * A view shown in the share box container when a video activity is being
 * shared.
 */
public class VideoActivityPreviewView extends ActivityPreviewView {

    public VideoActivityPreviewView(Context context) {
        super(context, null, 0);
    }

    public VideoActivityPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public VideoActivityPreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setActivity(ApiaryActivity activity) {
        super.setActivity(activity);
        // Runs after super.setActivity so getActivity returns the new activity; invalidate and
        // requestLayout then redraw and re-measure with the new children.
        addVideoPreviewLayout();
        invalidate();
        requestLayout();
    }

    private void addVideoPreviewLayout() {
        ApiaryVideoActivity activity = (ApiaryVideoActivity)getActivity();
        // Clearing first keeps repeated setActivity calls from stacking previews.
        removeAllViews();
        View videoView = LayoutInflater.from(getContext())
                .inflate(R.layout.share_preview_video_view, null);
        addView(videoView);
        TextView titleView = (TextView) videoView.findViewById(R.id.video_title);
        EsImageView imageView = (EsImageView) videoView.findViewById(R.id.video_image);
        String videoTitle = activity.getDisplayName();
        String videoUrl = activity.getImage();
        // GONE collapses an empty title's space rather than leaving a blank gap.
        if (videoTitle == null || videoTitle.equals("")) {
            titleView.setVisibility(View.GONE);
        }
        else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(videoTitle);
        }
        if (videoUrl == null || videoUrl.equals("")) {
            imageView.setVisibility(View.GONE);
        }
        else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setUrl(videoUrl);
        }
        videoView.setVisibility(View.VISIBLE);
    }
}
