/*
 * Shows a reshared Buzz post by inflating the shared activity body layout, padding it and adding
 * it as the only child of a vertical LinearLayout. setData first hides media, content and counts
 * and clears click listeners, so a reused view keeps nothing from an earlier activity. It then
 * calls handleBuzzSource, which fills the original author, the text and the media list and returns
 * how many media items it added. setData uses that number to decide whether to show the
 * hidden-content warning. Location is shown when present, and the like, comment and history
 * sections are always hidden.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.ActivityWrapper;
import com.google.android.apps.plusone.model.Model;
import com.google.wireless.tacotruck.proto.Data;

/**
 *  LinearLayout that draws a single reshare or forwarding
 */
public class ReshareView extends LinearLayout {
    /** Whether reshare content is styled in expanded form */
    private static final boolean EXPANDED = true;
    /**
     * Used as raw pixels, not scaled for screen density, on the left, right and bottom of the
     * body; the top gets no padding.
     */
    private static final int RESHARE_PADDING_PIXELS = 12;

    private final View mBodyView;
    private final TextView mContentView;
    private final ImageListView mImageListView;
    private final TextView mImageListViewText;
    private final TextView mVideoCountText;
    private final ImageView mVideoThumbnailView;
    private final TextView mReshareCommentView;
    private final View mOriginalAuthorHeaderView;
    private final AvatarView mOriginalAuthorAvatarView;
    private final TextView mOriginalAuthorNameView;
    private final View mLocationView;
    private final TextView mLocationNameView;
    private final ImageView mLocationIconView;
    private final View mContentBorderView;
    private final View mHistoryView;
    private final TextView mLikeCountView;
    private final TextView mCommentCountView;
    private final View mCommentBreakView;
    private final CommentsView mCommentsView;
    private final View mHiddenContentWarningView;

    public ReshareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated without a parent, so the body is attached to this layout only by the addView
        // call below.
        mBodyView = LayoutInflater.from(context).inflate(R.layout.activity_body, null);

        mContentView = (TextView) mBodyView.findViewById(R.id.content);
        mImageListView = (ImageListView) mBodyView.findViewById(R.id.image_list);
        mImageListViewText = (TextView) mBodyView.findViewById(R.id.image_list_text);
        mVideoCountText = (TextView) mBodyView.findViewById(R.id.video_count_text);
        mVideoThumbnailView = (ImageView) mBodyView.findViewById(R.id.video_thumbnail);
        mReshareCommentView = (TextView) mBodyView.findViewById(R.id.reshare_comment);

        mOriginalAuthorHeaderView = mBodyView.findViewById(R.id.original_author_header);
        // The avatar and name are looked up inside the author header, so both belong to that
        // header view.
        mOriginalAuthorAvatarView = (AvatarView) mOriginalAuthorHeaderView.findViewById(
                R.id.original_author_avatar);
        mOriginalAuthorNameView = (TextView) mOriginalAuthorHeaderView.findViewById(
                R.id.original_author_text);
        mContentBorderView = mBodyView.findViewById(R.id.content_border);

        // Layouts hidden for reshares
        mHistoryView = mBodyView.findViewById(R.id.history);
        mLikeCountView = (TextView) mHistoryView.findViewById(
                R.id.like_count);
        mCommentCountView = (TextView) mHistoryView.findViewById(R.id.comment_count);
        mCommentBreakView = mHistoryView.findViewById(R.id.comment_break);
        mCommentsView = (CommentsView) mHistoryView.findViewById(R.id.comments);

        mLocationView = mBodyView.findViewById(R.id.location_container);
        mLocationNameView = (TextView) mLocationView.findViewById(R.id.location_name);
        mLocationIconView = (ImageView) mLocationView.findViewById(R.id.location_icon);

        mHiddenContentWarningView = mBodyView.findViewById(R.id.hidden_content_warning);

        mBodyView.setPadding(
                RESHARE_PADDING_PIXELS, 0, RESHARE_PADDING_PIXELS, RESHARE_PADDING_PIXELS);
        addView(mBodyView);

        // setMovementMethod makes a TextView focusable, so setFocusable(false) has to come after
        // it or the content text would take focus.
        mContentView.setMovementMethod(SimpleLinkMovementMethod.getInstance());
        mContentView.setFocusable(false);
    }

    public ReshareView(Context context) {
        this(context, null);
    }

    /**
     * Set up the views to display the different facets of this object
     *
     * @param activity The activity to display
     * @param posterProfile The poster of the outer reshare
     * @param imageProvider The image provider
     */
    public void setData(ActivityWrapper activity, Model.Profile posterProfile, 
            ImageSource.ImageProvider imageProvider) {
        /// Set up for content, shared by all reshare derivatives.
        mImageListView.resetAllData(activity, imageProvider);
        // Every media view starts hidden; handleBuzzSource shows only what this activity actually
        // has.
        mImageListView.setVisibility(GONE);
        mImageListViewText.setVisibility(GONE);
        mVideoCountText.setVisibility(GONE);

        mVideoThumbnailView.setVisibility(GONE);

        mContentView.setVisibility(GONE);
        // Listeners from an earlier binding are cleared here because the view may be reused for
        // another activity.
        mContentView.setOnClickListener(null);
        mVideoThumbnailView.setOnClickListener(null);

        // Example: getMediaCount returns 4, so 3 items remain beyond the main one; if
        // handleBuzzSource adds 2, hiddenCount is 1 and the warning shows. With no media it starts
        // at -1 and the warning stays hidden.
        int hiddenCount = activity.getMediaCount() - 1;  // Exclude the main media item
        hiddenCount -= handleBuzzSource(activity, posterProfile, imageProvider);

        mHiddenContentWarningView.setVisibility(hiddenCount > 0 ? VISIBLE : GONE);

        // Location
        String locationName = activity.getLocationName();
        if (!TextUtils.isEmpty(locationName)) {
            mLocationNameView.setText(locationName);
            // A check-in gets the check-in icon and bold text; any other location gets the plain
            // marker and normal text.
            if (activity.isCheckIn()) {
                mLocationIconView.setImageResource(R.drawable.stream_checkin_icon);
                mLocationNameView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mLocationIconView.setImageResource(R.drawable.location_marker);
                mLocationNameView.setTypeface(Typeface.DEFAULT);
            }
            mLocationView.setVisibility(VISIBLE);
        } else {
            mLocationView.setVisibility(GONE);
        }

        // The history section is hidden unconditionally, whatever the activity holds.
        mCommentCountView.setVisibility(GONE);
        mCommentBreakView.setVisibility(GONE);
        mCommentsView.setVisibility(GONE);
        mLikeCountView.setVisibility(GONE);
        mHistoryView.setVisibility(GONE);
        mReshareCommentView.setVisibility(GONE);
    }

    /**
     * Set up this view for rendering a Buzz post in the context of a reshare or forward.
     *
     * @param activity The buzz activity
     * @param posterProfile The Profile for the parent
     * @return the number of media items handled
     */
    private int handleBuzzSource(ActivityWrapper activity, Model.Profile posterProfile, 
            ImageSource.ImageProvider imageProvider) {
        // Only Buzz sources are handled; any other type throws, after setData has already reset
        // the views.
        if (activity.getSourceType() != Data.Source.Type.BUZZ) {
            throw new IllegalArgumentException();
        }

        int countReshareMedia = 0;
        Person originalAuthor = activity.getOriginalAuthor();
        // With no original author, the outer poster stands in as the author, so posterProfile must
        // be non-null in that case.
        if (originalAuthor == null) {
            originalAuthor = new Person(Long.valueOf(posterProfile.getId()),
                    posterProfile.getName());
        }
        PostEntryViewFactory.setupReshareAuthor(getContext(), imageProvider, 
                originalAuthor, mOriginalAuthorAvatarView, mOriginalAuthorNameView, 
                mOriginalAuthorHeaderView);

        // Content
        CharSequence reshareContent = activity.getContentStyled(EXPANDED, Data.Media.Type.POST);
        // Styled content of document type, when non-empty, replaces the post content.
        final CharSequence reshareContentToolsComment = activity.getContentStyled(
                EXPANDED, Data.Media.Type.DOCUMENT);
        if (!TextUtils.isEmpty(reshareContentToolsComment)) {
            reshareContent = reshareContentToolsComment;
        }

        if (TextUtils.isEmpty(reshareContent)) {
            mContentView.setVisibility(GONE);
        } else {
            mContentView.setText(reshareContent);
            mContentView.setVisibility(VISIBLE);
        }

        // Reshare Media
        int numCommentMedia = activity.getImageCount();
        int imageCount = 0;
        int videoCount = 0;
        // Every entry is added to the list and counted, whatever its type. imageCount and
        // videoCount keep the count of the last IMAGE or VIDEO entry seen and do not sum them:
        // IMAGE with count 3 followed by IMAGE with count 5 gives 5.
        for (int i = 0; i < numCommentMedia; i++) {
            Data.Media image = activity.getImage(i);
            if (image.getType() == Data.Media.Type.IMAGE) {
                imageCount = image.getCount();
            } else if (image.getType() == Data.Media.Type.VIDEO) {
                videoCount = image.getCount();
            }
            mImageListView.addMedia(imageProvider, image);

            countReshareMedia++;
        }

        if (countReshareMedia > 0) {
            mImageListView.setVisibility(VISIBLE);
            // The count texts are only updated when more than two media items exist; otherwise
            // they stay hidden, as setData left them.
            if (countReshareMedia > 2) {
                Resources r = getContext().getResources();
                if (imageCount > 0) {
                    // The count both chooses the plural form and fills the format argument; for
                    // example, 5 selects the plural form and shows 5.
                    String photoCount = r.getQuantityString(
                            R.plurals.photo_count, imageCount, imageCount);
                    mImageListViewText.setText(photoCount);
                    mImageListViewText.setVisibility(VISIBLE);
                } else {
                    mImageListViewText.setVisibility(GONE);
                }

                // Video entries get their own label, set independently of the photo label, so both
                // can show together.
                if (videoCount > 0) {
                    String videoCountText = r.getQuantityString(
                            R.plurals.video_count, videoCount, videoCount);
                    mVideoCountText.setText(videoCountText);
                    mVideoCountText.setVisibility(VISIBLE);
                } else {
                    mVideoCountText.setVisibility(GONE);
                }
            }
        }

        // The number of entries added to the image list; setData subtracts it from the media count
        // to get the hidden count.
        return countReshareMedia;
    }
}
