package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.MediaImageRequest;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StringUtils;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.apps.tacotown.proto.A2a;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A single row of an activity in the stream.
 */
public class StreamRowView extends View implements Checkable,
        ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener,
        ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener,
        ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener,
        ClickableRect.ClickableRectListener {

    private static JsonFactory sJsonFactory = new GsonFactory();

    public interface StreamPlusClickListener {
        void onPlusOneClicked(StreamRowView view);
        void onPlusOneCountClicked(StreamRowView view);
    }

    public interface ViewedListener {
        void onStreamRowViewed(String activityId);
    }

    public interface ReshareClickListener {
        void startReshare(String activityId, boolean isPublic);
    }

    private static ImageCache sImageCache;

    private static int MAX_PREVIEW_LENGTH;
    private static int MAX_DOCUMENT_PREVIEW_LENGTH;
    private static int SEE_MORE_LINK_LENGTH;
    private static int FAV_ICON_SIZE;
    private static int SKYJAM_MEDIA_SIZE;

    private final Map<String, ClickableMediaImage> mImages = new LinkedHashMap<String, ClickableMediaImage>();
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();

    private ItemClickListener mClickListener;
    private ClickableItem mCurrentClickableItem;
    private ClickableUserImage mUserImage;
    private ClickableUserImage mOriginalAuthorImage;
    private StaticLayout mAuthorLayout;
    private ClickableStaticLayout mTimestampAclLayout;
    private ClickableStaticLayout mReshareAttributionLayout;
    private ClickableStaticLayout mLocationLayout;
    private ClickableStaticLayout mContentLayout;
    private StaticLayout mHangoutUnsupportedTextLayout;
    private StaticLayout mPlusOneTextLayout;
    private StaticLayout mPlusOneShadowTextLayout;
    private ClickableRect mPlusOneTextClickableRect;
    private StaticLayout mCommentTextLayout;
    private StaticLayout mCommentShadowTextLayout;
    private ClickableImageButton mReshareButton;
    private ClickableButton mPlusOneCountButton;
    private int mTotalComments;
    private ClickableImageButton mPlusOneButton;
    private int mPosition;
    private String mActivityId;
    private String mAuthorGaiaId;
    private String mAuthorName;
    private String mAclDisplay;
    private String mOriginalAuthorId;
    private String mOriginalAuthorName;
    private String mRelativeTime;
    private Data.Location mLocation;
    private Spanned mContent;
    private String mSource;
    private String mSearchQuery;
    private HangoutInfo mHangoutInfo;
    private boolean mDisplayDetails;
    private boolean mPopularPost;
    private boolean mLocked;
    private boolean mPublicPost;
    private int mViewerHasRead;
    private String mCreationSource;
    private boolean mDisplayComments;
    private boolean mIsCheckIn;
    private boolean mTruncated;
    private ViewedListener mViewedListener;
    private StreamPlusClickListener mStreamPlusClickListener;
    private ReshareClickListener mReshareClickListener;
    private Data.PlusOneData mPlusOneData;
    private EsAccount mAccount;
    private MediaImage mTitleImage;
    private ClickableStaticLayout mTitleContentLayout;
    private Spanned mTitleContent;
    private Spanned mTitleDescription;
    private ClickableStaticLayout mTitleDescriptionLayout;
    private Spanned mDocumentContent;
    private Spanned mDocumentDescription;
    private ClickableStaticLayout mDocumentContentLayout;
    private ClickableStaticLayout mDocumentDescriptionLayout;
    private SkyjamInfo mSkyjamInfo;
    private EventInfo mEventInfo;
    private StaticLayout mMediaOverlayLayout;
    private ClickableStaticLayout mMediaContentLayout;
    private Spanned mMediaContent;
    private Spanned mMediaDescription;
    private ClickableStaticLayout mMediaDescriptionLayout;
    private Rect mContentRect = new Rect();
    private int mDrawMode;

    public StreamRowView(Context context) {
        this(context, null);
    }

    public int getFavIconDimension() {
        return FAV_ICON_SIZE;
    }

    public void setViewedListener(ViewedListener listener) {
        mViewedListener = listener;
    }

    public void setStreamPlusClickListener(StreamPlusClickListener listener) {
        mStreamPlusClickListener = listener;
    }

    public void setReshareClickListener(ReshareClickListener listener) {
        mReshareClickListener = listener;
    }

    public void setAccount(EsAccount account) {
        mAccount = account;
    }

    /**
     * Sets the listener when a user clicks on the avatar photo or name.
     */
    public void setClickListener(ItemClickListener listener) {
        mClickListener = listener;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Sets whether or not to show the details of this post.
     */
    public void setDisplayDetails(boolean showDetails) {
        mDisplayDetails = showDetails;
    }

    public void setActivityId(String activityId) {
        mActivityId = activityId;
    }

    public void setAclDisplay(String aclDisplay) {
        mAclDisplay = aclDisplay;
    }

    public void setCreationSource(String creationSource) {
        mCreationSource = creationSource;
    }

    public void setCheckin(boolean isCheckIn) {
        mIsCheckIn = isCheckIn;
    }

    public void setLocked(boolean isLocked) {
        mLocked = isLocked;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setViewerHasRead(int viewerHasRead) {
        mViewerHasRead = viewerHasRead;
    }

    public void setPublic(boolean isPublic) {
        mPublicPost = isPublic;
    }

    public boolean isLimited() {
        return !mPublicPost;
    }

    public String getActivityId() {
        return mActivityId;
    }

    /**
     * Sets the basic information about the author of the post.
     *
     * @param authorId the gaia id of the author.
     * @param authorName the name of the author.
     */
    public void setAuthor(String authorId, String authorName) {
        // A null author name becomes "" so later text layout and click handling never see null.
        mAuthorGaiaId = authorId;

        if (authorName == null) {
            mAuthorName = "";
            Log.w("StreamRowView", "===> Author name was null for gaia id: " + authorId);
        } else {
            mAuthorName = authorName;
        }

        // Uses the listener current at call time, so setClickListener must come before setAuthor.
        // Each call adds another user image to mClickableItems; the set is only emptied by
        // clear().
        mUserImage = new ClickableUserImage(this, mAuthorGaiaId, mAuthorName, mClickListener, 2);
        mClickableItems.add(mUserImage);
    }

    /**
     * Asking for the bitmap starts loading the avatar if needed; returns false while no author is
     * set or the avatar is not yet loaded.
     */
    public boolean ensureAuthorAvatarLoaded() {
        if (mUserImage == null) {
            return false;
        }
        mUserImage.getBitmap();
        return mUserImage.isAvatarLoaded();
    }

    public String getAuthorGaiaId() {
        return mAuthorGaiaId;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public String getAclDisplay() {
        return mAclDisplay;
    }

    public void setOriginalAuthor(String authorId, String authorName) {
        mOriginalAuthorId = authorId;
        mOriginalAuthorName = authorName;
        // Captures mClickListener at this moment, so the click listener has to be set beforehand.
        mOriginalAuthorImage = new ClickableUserImage(this, mOriginalAuthorId,
                mOriginalAuthorName, mClickListener);
        mClickableItems.add(mOriginalAuthorImage);
    }

    /**
     * Call setDisplayDetails, setSearchQuery and setTruncated before this, because their values
     * are read once here and baked into the built spans. A null content leaves the previous
     * mContent in place.
     */
    public void setContent(String content) {
        if (content != null) {
            Context context = getContext();
            // A negative max length means no truncation. In the preview the limit adds room for
            // the "see more" link, so the text cut is MAX_PREVIEW_LENGTH plus SEE_MORE_LINK_LENGTH
            // characters.
            int maxLength = mDisplayDetails ? -1 : MAX_PREVIEW_LENGTH + SEE_MORE_LINK_LENGTH;
            mContent = ClickableStaticLayout.buildStateSpans(context, content, maxLength,
                    mSearchQuery, mTruncated);
        }
    }

    public void setTime(String time) {
        mRelativeTime = time;
    }

    /**
     * A parse failure clears mEventInfo rather than keeping stale data from a previous row. A null
     * array is not caught here.
     */
    public void setEventData(byte[] byteArray) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
            EmbedsPlusevent proplusevent = sJsonFactory.fromInputStream(
                    bais, EmbedsPlusevent.class);
            mEventInfo = new EventInfo(proplusevent);
        } catch (IOException e) {
            if (EsLog.isLoggable("StreamRowView", Log.WARN)) {
                Log.w("StreamRowView", "Could not parse plus event data");
            }
            mEventInfo = null;
        }
    }

    public void setPhotoCollection(byte[] byteArray) {
    }

    public void setPopularPost(boolean isPopularPost) {
        mPopularPost = isPopularPost;
    }

    public void setSearchQuery(String query) {
        mSearchQuery = query;
    }

    public void setTruncated(boolean isTruncated) {
        mTruncated = isTruncated;
    }

    public void setTitleContent(String title, String url) {
        String content = null;
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(url)) {
                // The title and url go into the markup as is; a quote or angle bracket in either
                // changes the resulting HTML.
                content = "<a href=\"" + url + "\">" + title + "</a>";
            } else {
                content = title;
            }
        }

        // With an empty title nothing is built and a previous mTitleContent stays until clear().
        if (content != null) {
            mTitleContent = ClickableStaticLayout.buildStateSpans(getContext(), content, -1,
                    mSearchQuery, false);
        }
    }

    public void setTitleDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            // Same rule as setContent but with the shorter document preview limit; details mode
            // passes -1 for the full text.
            int maxLength = mDisplayDetails ? -1 : MAX_DOCUMENT_PREVIEW_LENGTH + SEE_MORE_LINK_LENGTH;
            mTitleDescription = ClickableStaticLayout.buildStateSpans(getContext(), description,
                    maxLength, mSearchQuery, mTruncated);
        }
    }

    public void setTitleImage(MediaImageRequest request) {
        mTitleImage = new MediaImage(this, request);
        mTitleImage.load();
    }

    public void setDocumentContent(String title, String url) {
        String content = null;
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(url)) {
                content = "<a href=\"" + url + "\">" + title + "</a>";
            } else {
                content = title;
            }
        }

        if (content != null) {
            Context context = getContext();
            // Unlike the title description, the document title is cut at MAX_PREVIEW_LENGTH with
            // no extra room for a "see more" link.
            int maxLength = mDisplayDetails ? -1 : MAX_PREVIEW_LENGTH;
            mDocumentContent = ClickableStaticLayout.buildStateSpans(context, content, maxLength,
                    mSearchQuery, mTruncated);
        }
    }

    /**
     * Descriptions are never truncated here, whatever mDisplayDetails says.
     */
    public void setDocumentDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            mDocumentDescription =
                    ClickableStaticLayout.buildStateSpans(description, mSearchQuery);
        }
    }

    public void setSkyjamContent(String townUrl, String artist, String album, String title,
            String artistImageUrl, String url) {
        int pos = url.indexOf("https://");
        if (pos < 0) {
            pos = url.indexOf("http://");
        }
        if (pos >= 0) {
            // An empty track title marks a playlist share, whose album text is shown as is; a
            // single track gets "&mode=streaming" appended and the album wrapped in the "from the
            // album" string.
            boolean isPlaylistShare = TextUtils.isEmpty(title);

            String fixedUrl;
            if (isPlaylistShare) {
                fixedUrl = url.substring(pos);
            } else {
                fixedUrl = url.substring(pos) + "&mode=streaming";
            }

            String shareType;
            Context context = getContext();
            if (isPlaylistShare) {
                shareType = StringUtils.unescape(album);
            } else {
                shareType = context.getString(R.string.skyjam_from_the_album,
                        StringUtils.unescape(album).toUpperCase());
            }

            // artist and album are upper-cased after unescaping, so a null artist, or a null album
            // on a track share, fails here.
            mSkyjamInfo = new SkyjamInfo(StringUtils.unescape(title),
                    StringUtils.unescape(artist).toUpperCase(),
                    shareType,
                    Uri.decode(townUrl),
                    Uri.decode(fixedUrl));

            // The artist image is optional; when present it is fetched at SKYJAM_MEDIA_SIZE and
            // later matched by URL in onMediaImageChanged.
            if (artistImageUrl != null) {
                mSkyjamInfo.mSkyjamImage = new MediaImage(this, new MediaImageRequest(
                        artistImageUrl, Data.Media.Type.IMAGE.name(), SKYJAM_MEDIA_SIZE));
                mSkyjamInfo.mSkyjamImage.load();
            }
        }
    }

    public void setMediaContent(String caption, String url) {
        String content = null;
        if (!TextUtils.isEmpty(caption)) {
            if (!TextUtils.isEmpty(url)) {
                content = "<a href=\"" + url + "\">" + caption + "</a>";
            } else {
                content = caption;
            }
        }
        // Media captions are not truncated and ignore the truncated flag.
        if (content != null) {
            mMediaContent = ClickableStaticLayout.buildStateSpans(content, mSearchQuery);
        }
    }

    public void setLocation(Data.Location location) {
        mLocation = location;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public Network.CreatePlusOneRequest.ObjectType getObjectType() {
        // valueOf throws if mSource is null or is not a Data.Source.Type constant name, so
        // setSource must be called with a valid name first.
        Data.Source.Type type = Data.Source.Type.valueOf(mSource);
        switch (type) {
            case BUZZ:
                return Network.CreatePlusOneRequest.ObjectType.TACO;
            default:
                return Network.CreatePlusOneRequest.ObjectType.TORTILLA;
        }
    }

    public void addImage(MediaImageRequest request, DbMedia media) {
        // The index is the map size before the put, so images are numbered 0, 1, 2 in insertion
        // order; a repeated URL replaces the entry but still takes the next index.
        ClickableMediaImage image = new ClickableMediaImage(this, request,
                mActivityId, media, mImages.size(), mClickListener);
        // Keyed by URL so onMediaImageChanged can find the image directly; LinkedHashMap keeps the
        // order images were added, which onStart and ensureMediaImagesLoaded iterate in.
        mImages.put(request.getUrl(), image);
        // Media images join the click targets only in the 1-up layout; elsewhere they are drawn
        // but not hit-tested.
        if (is1UpView()) {
            mClickableItems.add(image);
        }
        image.load();
    }

    public void setHangoutData(A2a.HangoutData hangoutData) {
        // A null hangout clears the info, so isHangout() turns false.
        if (hangoutData != null) {
            mHangoutInfo = new HangoutInfo(hangoutData);
        } else {
            mHangoutInfo = null;
        }
    }

    public void setPlusOneData(Data.PlusOneData plusone) {
        mPlusOneData = plusone;
    }

    public Data.PlusOneData getPlusOneData() {
        return mPlusOneData;
    }

    public void setComments(boolean hasComment, int totalComments) {
        mDisplayComments = hasComment;
        mTotalComments = totalComments;
    }

    /**
     * Resets internal variables for reuse.
     */
    public void clear() {
        mPosition = -1;
        mActivityId = null;

        mImages.clear();
        mTitleImage = null;
        mUserImage = null;
        mOriginalAuthorImage = null;
        mAuthorLayout = null;
        mTimestampAclLayout = null;
        mContentLayout = null;
        mReshareAttributionLayout = null;
        mContent = null;
        mLocation = null;
        mLocationLayout = null;
        mCommentTextLayout = null;
        mCommentShadowTextLayout = null;
        mPlusOneTextLayout = null;
        mPlusOneShadowTextLayout = null;
        mPlusOneTextClickableRect = null;
        mReshareButton = null;
        mPlusOneCountButton = null;
        mPlusOneButton = null;

        mIsCheckIn = false;
        mOriginalAuthorId = null;
        mOriginalAuthorName = null;
        mTitleContentLayout = null;

        mTitleContent = null;
        mTitleDescription = null;
        mTitleDescriptionLayout = null;
        mDocumentContent = null;
        mDocumentDescription = null;
        mDocumentContentLayout = null;
        mDocumentDescriptionLayout = null;

        mSkyjamInfo = null;
        mEventInfo = null;
        mMediaOverlayLayout = null;
        mMediaContentLayout = null;
        mMediaContent = null;
        mMediaDescription = null;
        mMediaDescriptionLayout = null;
        mDisplayComments = false;
        mPlusOneData = null;
        mClickListener = null;
        // Emptying the click targets also drops any in-progress press held by
        // mCurrentClickableItem.
        mClickableItems.clear();
        mCurrentClickableItem = null;
        mHangoutInfo = null;
        mHangoutUnsupportedTextLayout = null;
        mSearchQuery = null;
        mTruncated = false;
        mViewedListener = null;
        mStreamPlusClickListener = null;
        mReshareClickListener = null;
        mContentRect.setEmpty();
        mDrawMode = -1;
    }

    /**
     * Registers for cache change callbacks and asks every media image to load again, undoing the
     * bitmap release done in onStop.
     */
    public void onStart() {
        sImageCache.registerAvatarChangeListener(this);
        sImageCache.registerMediaImageChangeListener(this);
        sImageCache.registerRemoteImageChangeListener(this);
        Collection<ClickableMediaImage> images = mImages.values();
        for (ClickableMediaImage image : images) {
            image.load();
        }
    }

    /**
     * Unregisters from the cache and releases the media image bitmaps so a detached row does not
     * hold them; onStart reloads them.
     */
    public void onStop() {
        sImageCache.unregisterAvatarChangeListener(this);
        sImageCache.unregisterMediaImageChangeListener(this);
        sImageCache.unregisterRemoteImageChangeListener(this);
        Collection<ClickableMediaImage> images = mImages.values();
        for (ClickableMediaImage image : images) {
            image.setBitmap(null, true);
        }
    }

    /**
     * Attaching and detaching drive the cache listener lifetime, so rows scrolled off screen stop
     * getting image callbacks.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onStop();
    }

    /**
     * The avatar callback goes to every avatar the row can show; each image checks the gaia id
     * itself.
     */
    public void onAvatarChanged(String gaiaId) {
        if (mUserImage != null) {
            mUserImage.onAvatarChanged(gaiaId);
        }

        if (mOriginalAuthorImage != null) {
            mOriginalAuthorImage.onAvatarChanged(gaiaId);
        }

        if (mHangoutInfo != null) {
            for (ClickableUserImage userImage : mHangoutInfo.mHangoutAvatars) {
                userImage.onAvatarChanged(gaiaId);
            }
        }

        // Event avatars may be null even when event data exists.
        if (mEventInfo != null && mEventInfo.mPileAvatars != null) {
            for (ClickableUserImage userImage : mEventInfo.mPileAvatars) {
                userImage.onAvatarChanged(gaiaId);
            }
        }
    }

    /**
     * Only the image whose URL matches is marked invalid, and the row is redrawn only then; the
     * new bitmap is picked up in ensureMediaImagesLoaded.
     */
    public void onMediaImageChanged(String url) {
        if (mTitleImage != null && url.equals(mTitleImage.getUrl())) {
            mTitleImage.invalidate();
            invalidate();
        }

        if (mSkyjamInfo != null) {
            MediaImage skyjamImage = mSkyjamInfo.mSkyjamImage;
            if (skyjamImage != null && url.equals(skyjamImage.getUrl())) {
                skyjamImage.invalidate();
                invalidate();
            }
        }

        ClickableMediaImage mediaImage = mImages.get(url);
        if (mediaImage != null) {
            mediaImage.invalidate();
            invalidate();
        }
    }

    /**
     * Copied to a local so the checks and the call use the same EventInfo even if the field is
     * reassigned meanwhile.
     */
    public void onRemoteImageChanged(ImageRequest request, Bitmap bitmap) {
        final EventInfo eventInfo = mEventInfo;
        if (eventInfo != null && eventInfo.mImage != null) {
            if ((eventInfo.mImage.getRequest()).equals(request)) {
                eventInfo.mImage.invalidate();
                invalidate();
            }
        }
    }

    /**
     * Loads media images and invalidates them if the image has changed in the cache.
     */
    public void ensureMediaImagesLoaded() {
        if (mTitleImage != null) {
            mTitleImage.refreshIfInvalidated();
        }
        if (mSkyjamInfo != null) {
            MediaImage skyjamImage = mSkyjamInfo.mSkyjamImage;
            if (skyjamImage != null) {
                skyjamImage.refreshIfInvalidated();
            }
        }
        for (ClickableMediaImage image : mImages.values()) {
            image.refreshIfInvalidated();
        }
        if (mEventInfo != null && mEventInfo.mImage != null) {
            mEventInfo.mImage.refreshIfInvalidated();
        }
    }

    public boolean isHangout() {
        return mHangoutInfo != null;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height depends on the chosen width, so width has to be measured first.
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the given size, AT_MOST caps at 480 pixels, and UNSPECIFIED uses 480. For
     * example, AT_MOST 720 gives 480, and AT_MOST 320 gives 320.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size;

        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                size = Math.min(480, specSize);
            } else {
                size = 480;
            }
        }

        return size;
    }

}
