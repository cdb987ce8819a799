package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbExplanation;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.MediaImageRequest;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.util.Dates;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.api.services.plusi.model.thin.EmbedsPlace;
import com.google.apps.tacotown.proto.A2a;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A View that displays the content of a stream row.
 */
public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener, ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener, ClickableRect.ClickableRectListener {
    private static int MEDIA_FETCH_WIDTH;
    private static int MEDIA_FETCH_HEIGHT;

    private boolean mChecked;
    private int mDrawMode;
    private EventInfo mEventInfo;
    private HangoutInfo mHangoutInfo;
    private SkyjamInfo mSkyjamInfo;

    private StreamPlusClickListener mStreamPlusClickListener;
    private ReshareClickListener mReshareClickListener;
    private ClickableButton mPlusOneCountButton;
    private ClickableImageButton mPlusOneButton;
    private ClickableImageButton mReshareButton;
    private ClickableRect mPlusOneTextClickableRect;
    private EsAccount mAccount;

    private Data.PlusOneData mPlusOneData;
    /** Activity this StreamRowView is bound to. */
    private String mActivityId;

    private String mAclDisplay;
    private String mAuthorName;
    private String mOriginalAuthorName;
    private Spanned mContent;
    private String mCreationSource;
    private String mOriginalAuthorId;
    private Data.Location mLocation;
    private String mRelativeTime;
    private Spanned mTitleContent;
    private Spanned mTitleDescription;
    private Spanned mDocumentContent;
    private Spanned mDocumentDescription;
    private Spanned mMediaContent;
    private Spanned mMediaDescription;

    private boolean mDisplayComments;
    private int mTotalComments;

    private boolean mSkyjamAutoPlay;
    private boolean mIsCheckIn;

    private static Bitmap sStopMusicBitmap;
    private static Bitmap sPlayMusicBitmap;

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked != mChecked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Switches the Play/Stop bitmap between sPlayMusicBitmap and sStopMusicBitmap.
     */
    @Override
    public void onPlaybackStatusUpdate(String url, boolean playing, String status) {
        if (mSkyjamInfo == null || mSkyjamInfo.mPlayStopButton == null) {
            // Nothing to update.
            return;
        }

        // The old bitmap is kept so that a redraw happens only if the button image really changed
        // or the status text changed.
        Bitmap prevBitmap = mSkyjamInfo.mPlayStopButton.getBitmap();

        // If we are playing at this url on this view.
        if (playing && url != null && url.equals(mSkyjamInfo.mMusicUrl)) {
            mSkyjamInfo.mPlayStopButton.setBitmap(StreamRowView.sStopMusicBitmap);
        } else {
            mSkyjamInfo.mPlayStopButton.setBitmap(StreamRowView.sPlayMusicBitmap);
        }

        // Runs even when playback was for another url; assumes mMusicUrl and mStatus are non-null,
        // since equals is called on them and not on the arguments.
        boolean statusChanged = mSkyjamInfo.mMusicUrl.equals(url)
                && !mSkyjamInfo.mStatus.equals(status);
        if (statusChanged) {
            mSkyjamInfo.mStatus = status;
        }
        // Bitmaps are compared by reference: the button only ever holds one of the two shared
        // static bitmaps, so identity tells whether it switched.
        if (prevBitmap != mSkyjamInfo.mPlayStopButton.getBitmap() || statusChanged) {
            invalidate();
        }
    }

    /**
     * Starts playback right away if the buy button of {@link SkyjamInfo} is already set up;
     * otherwise marks the track to be played automatically.
     */
    public void setSkyjamAutoPlay() {
        // The buy button is set up when the Skyjam content is laid out; until then the request is
        // remembered in mSkyjamAutoPlay rather than dropped.
        if (mSkyjamInfo != null && mSkyjamInfo.mBuyButton != null) {
            mSkyjamInfo.setPlayback(true);
        } else {
            mSkyjamAutoPlay = true;
        }
    }

    /**
     * A row that does not display comments is treated as the single-item (1-up) view.
     */
    public boolean is1UpView() {
        return !mDisplayComments;
    }

    public boolean shouldDrawContentSections() {
        // Draw mode 1 hides the generic content sections, but hangout, Skyjam and event rows still
        // need theirs drawn.
        return (mDrawMode != 1) || mHangoutInfo != null
                || mSkyjamInfo != null || mEventInfo != null;
    }

    /**
     * Comments and +1 go at the bottom in every draw mode except mode 1.
     */
    public boolean shouldDrawCommentsPlusOneAtBottom() {
        return mDrawMode != 1;
    }

    /** Returns true if this is a reshare. */
    public boolean isReshare() {
        return mOriginalAuthorId != null;
    }

    /**
     * Updates the view's content description based on current values.
     */
    private void updateContentDescription() {
        int resId;
        StringBuilder contentDescription = new StringBuilder();
        Context context = getContext();
        contentDescription.append(context.getString(R.string.stream_content_description_author,
                mAuthorName));
        contentDescription.append(" ");
        contentDescription.append(context.getString(R.string.stream_content_description_time,
                mRelativeTime));
        contentDescription.append(" ");
        contentDescription.append(context.getString(R.string.stream_content_description_source,
                mCreationSource));
        contentDescription.append(" ");
        contentDescription.append(context.getString(R.string.stream_content_description_acl,
                mAclDisplay));
        contentDescription.append(" ");
        // An event row is described only by its name, date range and place; post text, reshare
        // author, document, title, Skyjam, media and location are left out.
        if (mEventInfo == null) {
            if (mContent != null) {
                contentDescription.append(mContent);
                contentDescription.append(" ");
            }
            if (mOriginalAuthorName != null) {
                contentDescription.append(
                        context.getString(R.string.stream_content_description_original_author,
                        mOriginalAuthorName));
                contentDescription.append(" ");
            }
            if (mDocumentContent != null) {
                contentDescription.append(mDocumentContent);
                contentDescription.append(" ");
            }
            if (mDocumentDescription != null) {
                contentDescription.append(mDocumentDescription);
                contentDescription.append(" ");
            }
            if (mTitleContent != null) {
                contentDescription.append(mTitleContent);
                contentDescription.append(" ");
            }
            if (mTitleDescription != null) {
                contentDescription.append(mTitleDescription);
                contentDescription.append(" ");
            }
            if (mSkyjamInfo != null) {
                // An album is read as album then artist; a song is read as title, artist, album.
                if (mSkyjamInfo.isAlbum()) {
                    contentDescription.append(mSkyjamInfo.mAlbum);
                    contentDescription.append(" ");
                    contentDescription.append(mSkyjamInfo.mArtist);
                    contentDescription.append(" ");
                } else {
                    contentDescription.append(mSkyjamInfo.mTitle);
                    contentDescription.append(" ");
                    contentDescription.append(mSkyjamInfo.mArtist);
                    contentDescription.append(" ");
                    contentDescription.append(mSkyjamInfo.mAlbum);
                    contentDescription.append(" ");
                }
            }
            if (mMediaContent != null) {
                contentDescription.append(mMediaContent);
                contentDescription.append(" ");
            }
            if (mMediaDescription != null) {
                contentDescription.append(mMediaDescription);
                contentDescription.append(" ");
            }
            if (mLocation != null) {
                String locationName = mLocation.getName();
                resId = mIsCheckIn
                        ? R.string.stream_content_description_checkin
                        : R.string.stream_content_description_location;
                contentDescription.append(context.getString(resId, locationName));
                contentDescription.append(" ");
            }
        } else {
            contentDescription.append(context.getString(
                    R.string.stream_content_description_event_name, mEventInfo.mEvent.name));
            contentDescription.append(" ");
            String str = EventDateUtils.getDateRange(getContext(),
                    mEventInfo.mEvent.startTime, mEventInfo.mEvent.endTime);
            contentDescription.append(
                    context.getString(R.string.stream_content_description_event_start, str));
            contentDescription.append(" ");
            EmbedsPlace place = mEventInfo.mEvent.location;
            // With no place, null is passed to the format string.
            str = place != null ? place.name : null;
            contentDescription.append(
                    context.getString(R.string.stream_content_description_location, str));
            contentDescription.append(" ");
        }
        // Missing +1 data counts as zero, and a zero count adds nothing to the description.
        int plusOneCount = mPlusOneData == null ? 0 : mPlusOneData.getTotalPlusoneCount();
        if (plusOneCount > 0) {
            // The stream list uses the short +1 text; the 1-up view (comments hidden) uses the
            // long text, which needs the account.
            String plusOnesString = mDisplayComments
                ? PlusOneDataUtils.getShortPlusOnesString(context, mPlusOneData)
                : PlusOneDataUtils.getLongPlusOnesString(context, mAccount, mPlusOneData);
            contentDescription.append(plusOnesString);
            contentDescription.append(" ");
        }
        // The comment count is spoken only where comments are shown, and only when there is at
        // least one.
        if (mDisplayComments) {
            if (mTotalComments > 0) {
                contentDescription.append(context.getString(R.string.stream_content_description_comment_count,
                        mTotalComments));
                contentDescription.append(" ");
            }
        }
        setContentDescription(contentDescription.toString());
    }

    /**
     * Fills a recycled row from one cursor row. Columns are read by fixed index, so the cursor's
     * projection order must match these indexes. The view is cleared first so nothing from the
     * previous row carries over, and the content description is rebuilt only after every field is
     * set.
     */
    public static void bindView(StreamRowView view, Context context, EsAccount account,
            Cursor cursor, ItemClickListener itemClickListener, boolean displayDetails,
            boolean displayComments, String query, ViewedListener viewedListener,
            StreamPlusClickListener plusClickListener, ReshareClickListener reshareClickListener) {

        String authorId = cursor.getString(3);
        // Clearing has to come before any setter; otherwise values from the recycled row would
        // stay for columns that are null here.
        view.clear();
        view.setViewedListener(viewedListener);
        view.setStreamPlusClickListener(plusClickListener);
        view.setReshareClickListener(reshareClickListener);
        view.setAccount(account);
        view.setClickListener(itemClickListener);
        view.setPosition(cursor.getPosition());
        String activityId = cursor.getString(1);
        view.setActivityId(activityId);
        view.setSearchQuery(query);

        view.setDisplayDetails(displayDetails);
        String aclDisplay = cursor.getString(2);
        view.setAclDisplay(aclDisplay);
        view.setCreationSource(cursor.getString(12));
        String author = cursor.getString(4);
        view.setAuthor(authorId, author);
        // A value of 0 in column 15 marks the post as locked.
        view.setLocked(cursor.getInt(15) == 0);

        view.setViewerHasRead(cursor.getInt(16));
        int visibility = cursor.getInt(13);
        // Only visibility value 1 counts as public.
        view.setPublic(visibility == 1);
        long timestamp = cursor.getLong(10);
        String relativeTime = Dates.getRelativeTimeSpanString(context, timestamp).toString();
        view.setTime(relativeTime);

        // Event and photo-collection blobs are optional; null columns leave the values cleared.
        if (!cursor.isNull(19)) {
            view.setEventData(cursor.getBlob(19));
        }
        if (!cursor.isNull(20)) {
            view.setPhotoCollection(cursor.getBlob(20));
        }
        int popularPost = cursor.getInt(21);
        view.setPopularPost(popularPost == 1);
        int totalComments = cursor.getInt(7);

        view.setComments(displayComments, totalComments);

        // A SHARED_BY explanation marks a reshare through setOriginalAuthor, which is what
        // isReshare checks. A CHECKIN explanation changes the location wording to check-in.
        // Unknown types are logged and skipped.
        byte[] serializedExplanations = cursor.getBlob(6);
        if (serializedExplanations != null) {
            Data.Explanation[] explanations = DbExplanation.deserialize(serializedExplanations);
            // A blob that fails to deserialize gives null and is ignored, so the row still binds.
            if(explanations != null) {
                for (int i = 0; i < explanations.length; i++) {
                    switch (explanations[i].getType()) {
                        case CHECKIN: {
                            view.setCheckin(true);
                            break;
                        }
                        case SHARED_BY: {
                            String originalAuthorId = explanations[i].getId();
                            String originalAuthorName = explanations[i].getDisplayName();
                            view.setOriginalAuthor(originalAuthorId, originalAuthorName);
                            break;
                        }
                        default: {
                            Log.w("StreamRowView", "Unhandled explanation: " + explanations[i].getType());
                            break;
                        }
                    }
                }
            }
        }
        String source = cursor.getString(11);
        view.setSource(source);

        byte[] blob = cursor.getBlob(8);
        if (blob != null) {
            DbMedia[] medias = DbMedia.deserialize(blob);
            int count = medias.length;
            // The row is flagged truncated if any one media item is truncated; the loop stops at
            // the first one.
            for (int i = 0; i < count; i++) {
                if (medias[i].getMedia().getTruncated()) {
                    view.setTruncated(true);
                    break;
                }
            }
            // Media items are applied in stored order. When several items of one type appear,
            // later setters may replace earlier values.
            for (int i = 0; i < count; i++) {
                Data.Media media = medias[i].getMedia();
                Data.Media.Type type = media.getType();

                if (EsLog.isLoggable("StreamRowView", Log.DEBUG)) {
                    Log.d("StreamRowView", activityId + " Media type: " + type
                            + ", content: " + media.getContentHtml()
                            + ", description: " + media.getDescriptionHtml()
                            + ", thumbnail URL: " + media.getThumbnailUrl()
                            + ", URL: " + media.getUrl());
                }

                switch (type) {
                    case POST: {
                        view.setContent(media.getContentHtml());
                        break;
                    }
                    case TITLE: {
                        // Title thumbnails are fetched at favicon size, while image and video
                        // thumbnails use the shared media fetch size.
                        int dimension = view.getFavIconDimension();

                        view.setTitleContent(media.getContentHtml(), media.getUrl());
                        view.setTitleDescription(media.getDescriptionHtml());
                        if (media.hasThumbnailUrl()) {
                            view.setTitleImage(new MediaImageRequest(
                                    media.getThumbnailUrl(), Data.Media.Type.TITLE.name(),
                                    dimension));
                        }

                        break;
                    }
                    case IMAGE: {
                        view.setMediaContent(media.getContentHtml(), media.getUrl());
                        if (media.hasThumbnailUrl()) {
                            view.addImage(new MediaImageRequest(media.getThumbnailUrl(),
                                    Data.Media.Type.IMAGE.name(), MEDIA_FETCH_WIDTH, MEDIA_FETCH_HEIGHT,
                                    true), medias[i]);
                        }
                        break;
                    }
                    case VIDEO: {
                        view.setMediaContent(media.getContentHtml(), media.getUrl());
                        if (media.hasThumbnailUrl()) {
                            String thumbnailUrl = media.getThumbnailUrl();
                            // Ask for the larger YouTube thumbnail instead of the default one.
                            if (thumbnailUrl.contains("http://ytimg.googleusercontent.com")) {
                                thumbnailUrl = thumbnailUrl.replace(
                                        "default.jpg", "0.jpg");
                            }
                            view.addImage(new MediaImageRequest(thumbnailUrl,
                                    Data.Media.Type.VIDEO.name(), MEDIA_FETCH_WIDTH, MEDIA_FETCH_HEIGHT,
                                    true), medias[i]);
                        }
                        break;
                    }
                    case DOCUMENT: {
                        view.setDocumentContent(media.getContentHtml(), media.getUrl());
                        view.setDocumentDescription(media.getDescriptionHtml());
                        break;
                    }
                    // Songs and albums share one setter; the view tells them apart later through
                    // isAlbum.
                    case SKYJAM_SONG:
                    case SKYJAM_ALBUM: {
                        view.setSkyjamContent(media.getUrl(), media.getAlbumArtist(),
                                media.getAlbum(), media.getContentHtml(),
                                media.getThumbnailUrl(), media.getPlayerUrl());
                        break;
                    }
                    default: {
                        Log.w("StreamRowView", "Unhandled media type: " + type);
                        break;
                    }
                }
            }
        }

        blob = cursor.getBlob(17);
        if (blob != null) {
            // Hangout data that fails to parse is logged and cleared to null, so the row renders
            // as if it had none.
            try {
                A2a.HangoutData hangoutData = A2a.HangoutData.parseFrom(blob);
                view.setHangoutData(hangoutData);
            } catch (InvalidProtocolBufferException protocolBufferException) {
                if (EsLog.isLoggable("StreamRowView", Log.WARN)) {
                    Log.w("StreamRowView", "Error parsing HangoutData", protocolBufferException);
                }
                // Ensure the hangout data is null.
                view.setHangoutData(null);
            }
        } else {
            view.setHangoutData(null);
        }

        // +1 data that fails to parse, or is missing, is set to null, and the description then
        // reports no +1s.
        blob = cursor.getBlob(5);
        if (blob != null) {
            try {
                Data.PlusOneData plusOneData = Data.PlusOneData.parseFrom(blob);
                view.setPlusOneData(plusOneData);
            } catch (InvalidProtocolBufferException protocolBufferException) {
                if (EsLog.isLoggable("StreamRowView", Log.WARN)) {
                    Log.w("StreamRowView", "Error parsing PlusOneData", protocolBufferException);
                }
                // Ensure the plusone data is null.
                view.setPlusOneData(null);
            }
        } else {
            view.setPlusOneData(null);
        }

        // A location that fails to parse is only logged; no setter is called, so the location
        // stays as clear() left it.
        blob = cursor.getBlob(9);
        if (blob != null) {
            try {
                Data.Location location = Data.Location.parseFrom(blob);
                view.setLocation(location);
            } catch (InvalidProtocolBufferException protocolBufferException) {
                if (EsLog.isLoggable("StreamRowView", Log.WARN)) {
                    Log.w("StreamRowView", "Error parsing Location", protocolBufferException);
                }
            }
        }

        // The description is built last because it reads fields filled in by every step above.
        view.updateContentDescription();
        // Content can change size between recycled rows, so a new layout pass is requested.
        view.requestLayout();
    }

    /**
     * Listener notified when a stream row has been viewed.
     */
    public interface ViewedListener {
        /**
         * Invoked with the id of the viewed activity.
         */
        void onStreamRowViewed(String activityId);
    }

    /**
     * Callbacks for clicks on the +1 count or +1 button
     */
    public interface StreamPlusClickListener {

        /**
         * An item in the stream has been +1 clicked
         */
        void onPlusOneClicked(StreamRowView view);

        /**
         * An item in the stream has been +1 count clicked
         */
        void onPlusOneCountClicked(StreamRowView view);
    }

    /**
     * Callbacks for clicks on the reshare button
     */
    public interface ReshareClickListener {
        /**
         * Handles the logic for starting the Reshare activity
         */
        void startReshare(String activityId, boolean limited);
    }

    @Override
    public void onClickableButtonListenerClick(ClickableButton button) {
        if (mStreamPlusClickListener != null) {
            if (button == mPlusOneCountButton) {
                // A tap on the count does nothing when nobody has +1'd the post.
                if (mPlusOneData != null && mPlusOneData.getTotalPlusoneCount() > 0) {
                    mStreamPlusClickListener.onPlusOneCountClicked(StreamRowView.this);
                }
            }
        }
    }

    @Override
    public void onClickableImageButtonClick(ClickableImageButton button) {
        // The +1 button is checked first; the reshare button is handled only when the tapped
        // button is not the +1 button and a reshare listener is set.
        if (mStreamPlusClickListener != null && button == mPlusOneButton) {
            mStreamPlusClickListener.onPlusOneClicked(this);
        } else if (mReshareClickListener != null && button == mReshareButton) {
            mReshareClickListener.startReshare(mActivityId, isLimited());
        }
    }

    @Override
    public void onClickableRectClick(ClickableRect rect) {
        // Tapping the +1 text does the same as tapping the +1 button.
        if (mStreamPlusClickListener != null && rect == mPlusOneTextClickableRect) {
            mStreamPlusClickListener.onPlusOneClicked(this);
        }
    }
}
