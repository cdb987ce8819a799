/*
 * Shows one stream activity as a vertical layout with a header and a body, both inflated and wired
 * once in the constructor. setData binds an activity: it first hides every optional subview, then
 * branches on the source type to fill the title, icon, content and media. After that it fills the
 * timestamp, audience text, location, check-in label and the like and comment region. A click
 * anywhere on the view, or on the comments or Buzz content, starts a post-comment intent for the
 * activity last passed to setData, so setData must run before any click. A touch released over a
 * link in the content text is handled as a link click instead.
 */
package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.ViewStreamActivity;
import com.google.android.apps.plusone.model.ActivityWrapper;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.ContentFormatter;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;

public class ActivityView extends LinearLayout implements View.OnClickListener {
    /**
     * Named values for the boolean first argument of getContentStyled and getDescriptionStyled, so
     * each call site reads as collapsed or expanded.
     */
    private static final boolean COLLAPSED = false;
    private static final boolean EXPANDED = true;

    private final MenuInflater mMenuInflater;

    /**
     * Header children, looked up once from the inflated header layout and never replaced.
     */
    private final View mHeaderView;
    private final TextView mTitleView;
    private final TextView mCheckedInView;
    private final ImageView mIconView;
    private final AvatarView mAvatarView;
    private final TextView mLastUpdatedView;
    private final TextView mAclDisplayView;

    /**
     * Body children, looked up once from the inflated body layout; setData only changes their
     * text, images, listeners and visibility.
     */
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
    private final View mContentBorderView;
    private final View mHistoryView;
    private final TextView mLikeCountView;
    private final TextView mCommentCountView;
    private final View mCommentBreakView;
    private final CommentsView mCommentsView;
    private final View mLocationView;
    private final TextView mLocationNameView;
    private final ImageView mLocationIconView;
    private final View mHiddenContentWarningView;

    private ViewStreamActivity mViewStreamActivity;
    /**
     * Activity bound by the last setData call; composeComment reads its id and isLikedByMe reads
     * its like state.
     */
    private ActivityWrapper mActivity;
    /**
     * Author profile id, or 0 when setData got no author; handleBuzzSource builds the header
     * avatar from it.
     */
    private long mAuthorId;
    private long mViewerId;

    public ActivityView(Context context) {
        this(context, null);
    }

    public ActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuInflater = new MenuInflater(context);

        // The header is added before the body, so it is the first child and sits on top in this
        // vertical layout.
        mHeaderView = inflater.inflate(R.layout.activity_header, null);
        mTitleView = (TextView) mHeaderView.findViewById(R.id.title);
        mCheckedInView = (TextView) mHeaderView.findViewById(R.id.checked_in);
        mIconView = (ImageView) mHeaderView.findViewById(R.id.icon);
        mAvatarView = (AvatarView) mHeaderView.findViewById(R.id.avatar);
        mLastUpdatedView = (TextView) mHeaderView.findViewById(R.id.last_updated_text);
        mAclDisplayView = (TextView) mHeaderView.findViewById(R.id.acl_display_text);
        addView(mHeaderView);

        mBodyView = inflater.inflate(R.layout.activity_body, null);
        mContentView = (TextView) mBodyView.findViewById(R.id.content);
        mImageListView = (ImageListView) mBodyView.findViewById(R.id.image_list);
        mImageListViewText = (TextView) mBodyView.findViewById(R.id.image_list_text);
        mVideoCountText = (TextView) mBodyView.findViewById(R.id.video_count_text);
        mVideoThumbnailView = (ImageView) mBodyView.findViewById(R.id.video_thumbnail);
        mReshareCommentView = (TextView) mBodyView.findViewById(R.id.reshare_comment);
        mOriginalAuthorHeaderView = mBodyView.findViewById(R.id.original_author_header);
        mOriginalAuthorAvatarView = (AvatarView) mOriginalAuthorHeaderView.findViewById(
                R.id.original_author_avatar);
        mOriginalAuthorNameView = (TextView) mOriginalAuthorHeaderView.findViewById(
                R.id.original_author_text);
        mContentBorderView = mBodyView.findViewById(R.id.content_border);
        mHistoryView = mBodyView.findViewById(R.id.history);
        mLikeCountView = (TextView) mHistoryView.findViewById(R.id.like_count);
        mCommentCountView = (TextView) mHistoryView.findViewById(R.id.comment_count);
        mCommentBreakView = mHistoryView.findViewById(R.id.comment_break);
        mCommentsView = (CommentsView) mHistoryView.findViewById(R.id.comments);
        mLocationView = mBodyView.findViewById(R.id.location_container);
        mLocationNameView = (TextView) mLocationView.findViewById(R.id.location_name);
        mLocationIconView = (ImageView) mLocationView.findViewById(R.id.location_icon);
        mHiddenContentWarningView = mBodyView.findViewById(R.id.hidden_content_warning);
        addView(mBodyView);

        // Links inside the content text are driven by the link movement method.
        mContentView.setMovementMethod(SimpleLinkMovementMethod.getInstance());
        mContentView.setFocusable(false);

        // The whole view is clickable, so a tap that no child consumes opens the comment composer.
        setOnClickListener(this);
        // The context must be a ViewStreamActivity; any other context makes this cast throw while
        // the view is being constructed.
        mViewStreamActivity = (ViewStreamActivity) getContext();
    }

    @Override
    public void onClick(View v) {
        composeComment();
    }

    /**
     * Builds the post-comment intent with the activity id as an extra, lets Accounts add the
     * selected account, and starts whichever intent that call returns. The context must be an
     * Activity for the cast to succeed.
     */
    private void composeComment() {
        Activity activity = (Activity) getContext();

        Intent intent = new Intent("com.google.plusone.intent.action.POST_COMMENT");
        intent.putExtra("com.google.plusone.intent.extra.ACTIVITY_ID", mActivity.getId());
        intent = Accounts.addSelectedAccountToIntent(activity, intent);
        activity.startActivity(intent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the release event is examined. Down and move events always return false and reach
        // the children, so this can consume nothing but the final up of a link tap.
        switch(ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Check to see whether the ACTION_UP corresponds to a URL, in which case
                // we handle the link click. Otherwise fall through to propagate the event.
                if (mContentView.isShown()) {
                    // A hidden content view cannot have been tapped, so the link lookup runs only
                    // while it is shown.
                    String url = TextViewClickInfo.getUrl(mContentView, ev);
                    if (!TextUtils.isEmpty(url)) {
                        TextViewClickInfo.handleClick(mContentView, url);
                        return true;
                    }
                }
        }
        return false;
    }

    /**
     * Each call starts from a clean state: the optional views are hidden and their listeners
     * cleared, so nothing shown for a previously bound activity stays visible. Then the branch for
     * the activity's source type turns back on only the views it needs.
     */
    public void setData(
            ActivityWrapper activity,
            Model.Profile person,
            Model.Profile originalAuthor,
            Model.Profile[] commentAuthors,
            ImageSource.ImageProvider imageProvider,
            long viewerId) {
        // The image list is reset before handleBuzzSource adds media to it; other sources add
        // none, so it stays empty and hidden.
        mImageListView.resetAllData(activity, imageProvider);
        mImageListView.setVisibility(View.GONE);
        mImageListViewText.setVisibility(View.GONE);
        mVideoThumbnailView.setVisibility(View.GONE);
        mVideoCountText.setVisibility(View.GONE);
        mReshareCommentView.setVisibility(View.GONE);
        mContentBorderView.setVisibility(View.GONE);
        mOriginalAuthorHeaderView.setVisibility(View.GONE);
        mContentView.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);
        mAvatarView.setVisibility(View.GONE);
        // Clears URL or compose listeners left from an earlier binding, since only some branches
        // set new ones.
        mContentView.setOnClickListener(null);
        mVideoThumbnailView.setOnClickListener(null);

        mActivity = activity;
        mAuthorId = person != null ? person.getId() : 0;
        mViewerId = viewerId;

        // Counts media not shown: one less than the media count, minus the items Buzz added to the
        // image list. For example, 4 media with 2 added gives 4 - 1 - 2 = 1, which shows the
        // hidden-content warning. For sources other than Buzz, any media count above 1 shows it.
        int filteredCount = activity.getMediaCount() - 1;
        // Buzz fills the author header, content and media. YouTube shows an expanded title and a
        // thumbnail that opens the activity URL. Feeds and news show a collapsed title and
        // description that open the URL. Any other source shows its media type and a placeholder
        // message.
        switch(activity.getSourceType()) {
            case BUZZ:
                filteredCount -= handleBuzzSource(activity, person, originalAuthor, imageProvider);
                break;

            case YOUTUBE: {
                CharSequence contentStyled = activity.getContentStyled(EXPANDED, Data.Media.Type.DOCUMENT);
                mTitleView.setText(contentStyled);
                mIconView.setImageResource(R.drawable.video_activity_icon);
                mIconView.setVisibility(View.VISIBLE);
                mVideoThumbnailView.setVisibility(View.VISIBLE);
                mVideoThumbnailView.setOnClickListener(new UrlClickListener(activity.getUrl()));
                break;
            }

            // Feeds and news differ only in the icon resource.
            case FEEDS: {
                CharSequence contentStyled = activity.getContentStyled(COLLAPSED, Data.Media.Type.DOCUMENT);
                mTitleView.setText(contentStyled);
                mIconView.setImageResource(R.drawable.feed_activity_icon);
                mIconView.setVisibility(View.VISIBLE);
                mContentView.setText(activity.getDescriptionStyled(COLLAPSED, Data.Media.Type.DOCUMENT));
                mContentView.setVisibility(View.VISIBLE);
                mContentView.setOnClickListener(new UrlClickListener(activity.getUrl()));
                break;
            }

            case NEWS: {
                CharSequence contentStyled = activity.getContentStyled(COLLAPSED, Data.Media.Type.DOCUMENT);
                mTitleView.setText(contentStyled);
                mIconView.setImageResource(R.drawable.story_activity_icon);
                mIconView.setVisibility(View.VISIBLE);
                mContentView.setText(activity.getDescriptionStyled(COLLAPSED, Data.Media.Type.DOCUMENT));
                mContentView.setVisibility(View.VISIBLE);
                mContentView.setOnClickListener(new UrlClickListener(activity.getUrl()));
                break;
            }

            // Unknown sources get a title but no click listener, so a tap on the content falls
            // through to the compose click on the whole view.
            default:
                mTitleView.setText(activity.getMediaTypeString());
                mIconView.setImageResource(R.drawable.default_activity_icon);
                mIconView.setVisibility(View.VISIBLE);
                mContentView.setText("This type of activity is not yet supported.");
                mContentView.setVisibility(View.VISIBLE);
                break;
        }

        // The warning appears only when the count from above is positive; zero or negative hides
        // it.
        mHiddenContentWarningView.setVisibility(
                filteredCount > 0 ? View.VISIBLE : View.GONE);

        // The timestamp is shown relative to now, for example as a few minutes ago.
        mLastUpdatedView.setText(Dates.getRelativeTimeSpanString(
                getContext(), activity.getTimestamp()));
        // The acl text is shown when present and hidden when absent.
        if (activity.hasAclDisplay()) {
            // The audience text is prefixed with a middle-dot entity and parsed as HTML, so any
            // markup in the audience string is rendered too.
            mAclDisplayView.setText(
                    ContentFormatter.fromHtml("&middot; " + activity.getAclDisplay()));
            mAclDisplayView.setVisibility(View.VISIBLE);
        } else {
            mAclDisplayView.setVisibility(View.GONE);
        }

        // An empty or null location hides the whole location row.
        String locationName = activity.getLocationName();
        if (!TextUtils.isEmpty(locationName)) {
            mLocationNameView.setText(locationName);
            // Both branches set the icon and the typeface, so a bold check-in style cannot carry
            // over to a plain location on a later binding.
            if (activity.isCheckIn()) {
                mLocationIconView.setImageResource(R.drawable.stream_checkin_icon);
                mLocationNameView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mLocationIconView.setImageResource(R.drawable.location_marker);
                mLocationNameView.setTypeface(Typeface.DEFAULT);
            }
            mLocationView.setVisibility(View.VISIBLE);
        } else {
            mLocationView.setVisibility(View.GONE);
        }

        // The header check-in label follows the same check-in flag as the location style.
        mCheckedInView.setVisibility(activity.isCheckIn() ? View.VISIBLE: View.GONE);

        if (person != null) {
            setupCommentRegion(activity, commentAuthors);
        } else {
            // Without author info there is no comment info either, so the comment
            // view is hidden rather than implying that there are no comments.
            mHistoryView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the like and comment area. The comment count line and its break are hidden when there
     * are no likes and at most two comments. For example, 0 likes with 2 comments hides the count,
     * while 0 likes with 3 comments, or 1 like with 1 comment, shows it. The whole area is shown
     * when either count is positive.
     */
    private void setupCommentRegion(ActivityWrapper activity, Model.Profile[] commentAuthors) {
        int commentCount = activity.getTotalCommentCount();
        int likeCount = activity.getLikeCount();

        if (commentCount > 0) {
            mCommentCountView.setText(getCommentCountString(commentCount));
            mCommentsView.setData(activity.getComments(), commentAuthors);

            if (likeCount == 0 && commentCount <= 2) {
                mCommentCountView.setVisibility(View.GONE);
                mCommentBreakView.setVisibility(View.GONE);
            } else {
                mCommentCountView.setVisibility(View.VISIBLE);
                mCommentBreakView.setVisibility(View.VISIBLE);
            }

            mCommentsView.setVisibility(View.VISIBLE);
            // A tap on the comments opens the comment composer, like a tap on the whole view.
            mCommentsView.setOnClickListener(this);
        } else {
            mCommentCountView.setVisibility(View.GONE);
            mCommentBreakView.setVisibility(View.GONE);
            mCommentsView.setVisibility(View.GONE);
        }

        if (likeCount > 0) {
            // The small +1 icon differs when the viewer has liked the activity.
            int icon = isLikedByMe() ? R.drawable.plus1_by_me_icon_small : R.drawable.plus1_icon_small;
            mLikeCountView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            // A spannable buffer is requested for the like count text.
            mLikeCountView.setText(getLikeCountText(likeCount), TextView.BufferType.SPANNABLE);
            mLikeCountView.setVisibility(View.VISIBLE);
        } else {
            mLikeCountView.setVisibility(View.GONE);
        }

        mHistoryView.setVisibility(commentCount > 0 || likeCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header and body for a Buzz post and returns how many media items it added to the
     * image list. It throws for any other source type. The author profile must not be null,
     * because its name is read for the title and avatar.
     */
    private int handleBuzzSource(ActivityWrapper activity, Model.Profile person,
            Model.Profile originalAuthor, ImageSource.ImageProvider imageProvider) {
        if (activity.getSourceType() != Data.Source.Type.BUZZ) {
            throw new IllegalArgumentException();
        }
        int filtered = 0;
        mTitleView.setText(person.getName());
        // The avatar identity uses mAuthorId, which setData assigns before calling here.
        Person avatarPerson = new Person(Long.valueOf(mAuthorId), person.getName());
        mAvatarView.update(avatarPerson, imageProvider);
        mAvatarView.setVisibility(View.VISIBLE);

        PostEntryViewFactory.setupReshareAuthor(getContext(), imageProvider,
                activity.getOriginalAuthor(), mOriginalAuthorAvatarView, mOriginalAuthorNameView,
                mOriginalAuthorHeaderView);

        // contentOnly is the post's own text and contentFull is the text for the document type.
        // When the full text is non-empty, the post text (if any) moves to the reshare comment,
        // the border is shown and the body shows the full text. Otherwise the body shows the post
        // text alone, or is hidden when that is empty.
        CharSequence contentOnly = activity.getContentStyled(EXPANDED, Data.Media.Type.POST);
        CharSequence contentFull = activity.getContentStyled(EXPANDED, Data.Media.Type.DOCUMENT);
        mReshareCommentView.setVisibility(View.GONE);
        mContentBorderView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(contentFull)) {
            if (!TextUtils.isEmpty(contentOnly)) {
                mReshareCommentView.setText(contentOnly);
                mReshareCommentView.setVisibility(View.VISIBLE);
            }
            mContentBorderView.setVisibility(View.VISIBLE);
            contentOnly = contentFull;
        }

        if (TextUtils.isEmpty(contentOnly)) {
            mContentView.setVisibility(View.GONE);
        } else {
            mContentView.setText(contentOnly);
            mContentView.setVisibility(View.VISIBLE);
            // A tap on Buzz content opens the comment composer.
            mContentView.setOnClickListener(this);
        }

        // Every image slot is added to the list and counted. photoCount and videoCount take the
        // count field of the last IMAGE or VIDEO item seen; the counts are assigned, not summed.
        int photoCount = 0;
        int videoCount = 0;
        int limit = activity.getImageCount();
        boolean added = false;
        for (int i = 0; i < limit; ++i) {
            Data.Media media = activity.getImage(i);
            if (media.getType() == Data.Media.Type.IMAGE) {
                photoCount = media.getCount();
            } else if (media.getType() == Data.Media.Type.VIDEO) {
                videoCount = media.getCount();
            }
            mImageListView.addMedia(imageProvider, media);
            added = true;
            ++filtered;
        }
        // Both labels start hidden, so they appear only when the branch below sets them.
        mVideoCountText.setVisibility(View.GONE);
        mImageListViewText.setVisibility(View.GONE);
        if (added) {
            mImageListView.setVisibility(View.VISIBLE);
            // Count labels appear only when more than two items were added. For example, 3 items
            // where the last image reports 5 shows the photo plural for 5, and no video label if
            // no video was seen.
            if (filtered > 2) {
                Resources res = getContext().getResources();
                if (photoCount > 0) {
                    mImageListViewText.setText(res.getQuantityString(R.plurals.photo_count,
                        photoCount, Integer.valueOf(photoCount)));
                    mImageListViewText.setVisibility(View.VISIBLE);
                } else {
                    mImageListViewText.setVisibility(View.GONE);
                }

                if (videoCount > 0) {
                    mVideoCountText.setText(res.getQuantityString(R.plurals.video_count,
                        videoCount, Integer.valueOf(videoCount)));
                    mVideoCountText.setVisibility(View.VISIBLE);
                } else {
                    mVideoCountText.setVisibility(View.GONE);
                }
            }
        }
        return filtered;
    }

    /**
     * The count both picks the plural form and fills the format argument.
     */
    private String getCommentCountString(int commentCount) {
        Resources res = getResources();
        return res.getQuantityString(R.plurals.comment_count, commentCount, commentCount);
    }

    private CharSequence getLikeCountText(int likeCount) {
        Resources res = getResources();
        return res.getQuantityString(R.plurals.loop_like_count, likeCount, likeCount);
    }

    private boolean isLikedByMe() {
        return mActivity.isLikedByMe();
    }

    /**
     * Gives callers the header child that was added first in the constructor.
     */
    public View getHeader() {
        return mHeaderView;
    }

    /**
     * Opens a fixed URL with a view intent. The URL is parsed once when the listener is created.
     */
    private class UrlClickListener implements View.OnClickListener {

        private final Uri mUri;

        public UrlClickListener(String url) {
            mUri = Uri.parse(url);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(mUri);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Log.w("Unable to start activity in ActivityView for URL: " + mUri);
            }
        }
    }
}
