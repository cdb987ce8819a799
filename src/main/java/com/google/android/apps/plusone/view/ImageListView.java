/*
 * Lays out the media of one activity in a horizontally scrolling RelativeLayout, each item
 * inflated into it and chained to the right of the previous thumbnail by view id. Callers call
 * resetAllData with the activity and provider, then addMedia per item; reset unbinds every
 * ImageView and restarts the chain and thumbnail index. Photo and video media become thumbnails,
 * title media become a link row with optional icon, title and description and end the current
 * chain. Tapping an image thumbnail opens a photo viewer at its index; other taps open the viewer
 * when the activity allows it, otherwise the media URL.
 */
package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.ImageMediaAdapter;
import com.google.android.apps.plusone.app.LightboxActivity;
import com.google.android.apps.plusone.app.PhotoOneUpActivity;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.util.ContentFormatter;
import com.google.android.apps.plusone.util.LayoutAppendInflator;
import com.google.wireless.tacotruck.proto.Data;

/**
 * ImageListView shows a collection of media under an activity card as a horizontal
 * scroll view.
 */
public class ImageListView extends HorizontalScrollView {

    private static final String TAG = "ImageListView";

    /**
     * Marks that no thumbnail precedes the next one in the current row, so the next one is pinned
     * to the left edge.
     */
    private static final int INVALID_IMAGE_ID = -1;
    /**
     * Cap on direct children of the inner layout, checked in addMedia before each add.
     */
    private static final int IMAGE_LIMIT = 6;

    /**
     * Set by resetAllData; the click handlers read its id and whether it can open in the one-up
     * viewer.
     */
    private ActivityWrapperInterface mActivity;

    /**
     * The scroll view's single child; every media view is inflated into it.
     */
    private final RelativeLayout mInnerLayout;
    private final ImageClickListener mImageClickListener;
    private final UrlClickListener mOtherListener;
    /**
     * All media layouts are inflated into mInnerLayout through this, and their parts are looked up
     * through it by id.
     */
    private final LayoutAppendInflator mInflator;

    /**
     * Id of the last thumbnail in the current row; the next thumbnail is placed RIGHT_OF it with
     * tops aligned.
     */
    private int mPreviousImageId;
    /**
     * Count of photo and video thumbnails since the last reset, stored in each thumbnail's tag and
     * sent as the viewer's start position; title rows do not advance it.
     */
    private int mImageIndex;

    public ImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        mInnerLayout = new RelativeLayout(context);
        // WRAP_CONTENT lets the inner layout grow wider than the scroll view so it can scroll.
        mInnerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mInnerLayout.setGravity(Gravity.LEFT);
        addView(mInnerLayout);

        mImageClickListener = new ImageClickListener();
        mOtherListener = new UrlClickListener();
        mInflator = new LayoutAppendInflator(mInnerLayout);

        mPreviousImageId = INVALID_IMAGE_ID;
        mImageIndex = 0;
    }

    /**
     * Reset the view with the new ActivityWrapperInterface and Image Provider for subsequent
     * addMedia calls.
     */
    public void resetAllData(ActivityWrapperInterface activity, ImageSource.ImageProvider imageProvider) {
        // Nicely unbind images first.
        int childCount = mInnerLayout.getChildCount();
        // Each ImageView is unbound and cleared before removeAllViews, so the provider is told to
        // release every view before it is dropped.
        for (int index = 0; index < childCount; index++) {
            View view = mInnerLayout.getChildAt(index);
            unbindImages(imageProvider, view);
        }

        mInnerLayout.removeAllViews();
        mActivity = activity;
        // Chain state and index restart, so the next thumbnail starts at the left and viewer
        // positions count from 0 again.
        mPreviousImageId = INVALID_IMAGE_ID;
        mImageIndex = 0;
    }

    /**
     * Walks ViewGroups depth-first; views that are neither an ImageView nor a ViewGroup are
     * skipped.
     */
    private void unbindImages(ImageSource.ImageProvider imageProvider, View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageProvider.unbindImage(imageView);
            imageView.setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                unbindImages(imageProvider, group.getChildAt(index));
            }
        }
    }

    private void openPhotoActivity(Integer position) {
        // The view's context is cast to an Activity, which is needed to start the viewer.
        Activity activity = (Activity) getContext();
        String activityId = mActivity.getId();
        if (activityId == null) {
            Log.e(TAG, "no activity ID");
            return;
        }

        Intent intent;
        // If we are a local activity, we have to do the full lightbox swipe.
        if (!DraftModel.isLocalActivity(activityId) &&
                mActivity.canOpenInPhotoOneUp()) {
            intent = new Intent(activity, PhotoOneUpActivity.class);
        } else {
            intent = new Intent(activity, LightboxActivity.class);
        }

        intent.putExtra(
                "com.google.plusone.intent.extra.ACTIVITY_ID", activityId);
        // A null tag becomes position 0; UrlClickListener passes 0 directly.
        intent.putExtra(
                "com.google.plusone.intent.extra.POSITION", position == null ? 0 : position);
        // The selected account is added so the viewer opens under the same account.
        intent = Accounts.addSelectedAccountToIntent(activity, intent);
        activity.startActivity(intent);
    }

    private class ImageClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The index tag set in addImageView tells which thumbnail was tapped.
            Integer position = (Integer) v.getTag(R.id.image_list_index);
            openPhotoActivity(position);
        }
    }

    private class UrlClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Open the photo view if possible, otherwise the media URL.
            if (mActivity.canOpenInPhotoOneUp()) {
                openPhotoActivity(0);
            } else {
                Context context = getContext();
                // The media tag is set by addClickListener; its URL is opened by whatever app
                // handles ACTION_VIEW for it.
                Data.Media media = (Data.Media) v.getTag(R.id.image_list_info);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(media.getUrl()));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Helper to set the image view presentation in the RelativeLayout.
     */
    private void addImageView(ImageSource.ImageProvider imageProvider, Data.Media media) {
        // Media that is not a photo adds nothing and leaves the index and the chain unchanged.
        if (PhotoRef.isPhotoMedia(media)) {
            PhotoRef ref = PhotoRef.createForMedia(media);

            View imageView;
            ImageView showImageView;
            // Videos inflate a container around the image, so the container is positioned and
            // clicked while the thumbnail binds to the inner image.
            if (media.getType() == Data.Media.Type.VIDEO) {
                mInflator.inflate(R.layout.video_media);
                imageView = mInflator.findViewById(R.id.container);
                showImageView = (ImageView) imageView.findViewById(R.id.image_media);
            } else {
                mInflator.inflate(R.layout.image_media);
                imageView = mInflator.findViewById(R.id.image_media);
                showImageView = (ImageView) imageView;
            }
            // Post-increment: the first thumbnail gets 0, the second 1, and so on.
            imageView.setTag(R.id.image_list_index, new Integer(mImageIndex++));

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // A thumbnail starting a row is pinned left and, if its id is above 1, placed below
            // the view whose id is one less than its own.
            if (mPreviousImageId == INVALID_IMAGE_ID) {
                // First image link.
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                if (imageView.getId() > 1) {
                    params.addRule(RelativeLayout.BELOW, imageView.getId() - 1);
                }
            } else {
                // Later thumbnails go right of the previous one with tops aligned, e.g. the third
                // is RIGHT_OF the second's id.
                params.addRule(RelativeLayout.RIGHT_OF, mPreviousImageId);
                params.addRule(RelativeLayout.ALIGN_TOP, mPreviousImageId);
            }

            // Set the previous id to the current image.
            mPreviousImageId = imageView.getId();

            // Thumbnails load at the media adapter's thumbnail size.
            imageProvider.bindImage(showImageView, ref, ImageMediaAdapter.THUMBNAIL_SIZE);

            // Only IMAGE media open the viewer at this index; videos and other photo media use the
            // URL listener.
            if (media.getType() == Data.Media.Type.IMAGE) {
                addClickListener(imageView, media, mImageClickListener);
            } else {
                addClickListener(imageView, media, mOtherListener);
            }
        }
    }

    private void addClickListener(View view, Data.Media media, View.OnClickListener listener) {
        // The tag lets the shared listener find the media it handles.
        view.setTag(R.id.image_list_info, media);
        view.setOnClickListener(listener);
    }

    /**
     * Helper to create a title view with an image view.
     */
    private void addTitleView(
            ImageSource.ImageProvider imageProvider,
            Data.Media media) {
        // Title rows use the link layout; its icon, title and description are found by id below.
        mInflator.inflate(R.layout.link_media);

        // Set the specific PhotoRef if one exists for this link. It's ok if ref is null.
        PhotoRef ref = PhotoRef.isPhotoMedia(media) ?
                PhotoRef.createForMedia(media) : null;

        // Add the image view
        setupImageView(imageProvider, ref, R.id.icon_for_link, media);

        // Add the title html
        setupTextView(media.getContentHtml(), media, R.id.title_for_link);

        // Add the description html
        setupTextView(media.getDescriptionHtml(), media, R.id.description_for_link);
    }

    private void setupImageView(ImageSource.ImageProvider imageProvider,
            PhotoRef ref, int id, Data.Media media) {
        ImageView image = (ImageView) mInflator.findViewById(id);
        // With no photo the icon is hidden and gets no click listener.
        if (ref == null) {
            image.setVisibility(View.GONE);
        } else {
            imageProvider.bindImage(image, ref, ImageMediaAdapter.THUMBNAIL_SIZE);
            image.setVisibility(View.VISIBLE);
            addClickListener(image, media, mOtherListener);
        }
    }

    private void setupTextView(String html, Data.Media media, int id) {
        TextView view = (TextView) mInflator.findViewById(id);
        CharSequence text = ContentFormatter.fromHtml(html);
        // Empty formatted text hides the field and leaves it without a click listener.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
            addClickListener(view, media, mOtherListener);
        }
    }

    /**
     * Add a media type to this scroll view. This will ignore adding any more media if we reach
     * the IMAGE_LIMIT.
     */
    public void addMedia(ImageSource.ImageProvider imageProvider, Data.Media media) {
        // The limit counts direct children of the inner layout, not media passed in; media that
        // are not photos add no child and use none of it.
        if (mInnerLayout.getChildCount() < IMAGE_LIMIT) {
            if (media.getType() == Data.Media.Type.TITLE) {
                addTitleView(imageProvider, media);
                // Ending the chain here makes the next thumbnail start a new row pinned left
                // rather than chaining right of a thumbnail before the title.
                mPreviousImageId = INVALID_IMAGE_ID;
            } else {
                addImageView(imageProvider, media);
            }
        }
    }
}
