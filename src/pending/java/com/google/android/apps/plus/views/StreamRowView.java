package com.google.android.apps.plus.views;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.api.client.json.JsonFactory;
import com.google.wireless.tacotruck.proto.Data;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A view that draws one activity row of the stream.
 */
public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener, 
        SkyjamPlaybackService.SkyjamPlaybackListener, ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener,
        ClickableRect.ClickableRectListener {
    /**
     * These layout dimensions are static, so one set of values is shared by every row instance;
     * changing one affects all rows drawn afterwards.
     */
    private static int MEDIA_OVERLAY_Y_OFFSET;
    private static int MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET;
    private static int COMMENT_ICON_TEXT_X_OFFSET;
    private static int COMMENT_ICON_Y_OFFSET;
    private static int BANNER_Y_OFFSET;
    private static int BANNER_HEIGHT;
    private static int AVATAR_RESHARE_X_OFFSET;
    private static int AVATAR_RESHARE_SIZE;
    private static int AVATAR_X_OFFSET;
    private static int AVATAR_Y_OFFSET;
    private static int AVATAR_SIZE;
    private static int AUTHOR_X_OFFSET;
    private static int AUTHOR_Y_OFFSET;
    private static int RESHARE_BUTTON_Y_OFFSET;
    private static int TIMESTAMP_X_OFFSET;
    private static int TIMESTAMP_Y_OFFSET;
    private static int POPULAR_POST_Y_OFFSET;
    private static int INSET_X_OFFSET;
    private static int SEE_MORE_LINK_LENGTH;
    private static int MAX_DOCUMENT_PREVIEW_LENGTH;
    private static int MAX_PREVIEW_LENGTH;
    private static int GENERIC_Y_PADDING;
    private static int CLICKABLE_FAT_X_SPACING;
    private static int CLICKABLE_FAT_Y_SPACING;
    private static int MEDIA_WIDTH;
    private static int MEDIA_HEIGHT;
    private static int MEDIA_FETCH_HEIGHT;
    private static int MEDIA_FETCH_WIDTH;
    private static int MEDIA_BOTTOM_Y_PADDING;
    private static int SKYJAM_TEXT_Y_PADDING;
    private static int SKYJAM_PLAY_WIDGET_Y_PADDING;
    private static int SKYJAM_PLAY_WIDGET_X_PADDING;
    private static int SKYJAM_MEDIA_X_PADDING;
    private static int SKYJAM_MEDIA_X_OFFSET;
    private static int SKYJAM_MEDIA_BORDER_SIZE;
    private static int SKYJAM_MEDIA_SIZE;
    private static int HEADER_BOTTOM_Y_OFFSET;
    private static int CHECKIN_RIGHT_MARGIN;
    private static int ICON_RIGHT_MARGIN;
    private static int COMMENT_SHADOW_XY_OFFSET;
    private static int FAV_ICON_SIZE;
    private static int HANGOUT_AVATAR_DIMENSION;
    private static int HANGOUT_AVATAR_MARGIN;
    private static int HANGOUT_UNSUPPORTED_TEXT_MARGIN;
    private static int EVENT_LOCATION_ICON_MARGIN_RIGHT;
    private static int EVENT_LOCATION_ICON_MARGIN_LEFT;
    private static int EVENT_FACE_PILE_TEXT_MARGIN_LEFT;
    private static int EVENT_FACE_PILE_INNER_SPACING;
    private static int EVENT_FACE_PILE_AVATAR_SIZE;
    private static int EVENT_FACE_PILE_MARGIN_TOP;
    private static int EVENT_RSVP_BANNER_TAIL_WIDTH;
    private static int EVENT_RSVP_BANNER_MIN_WIDTH;
    private static int EVENT_NAME_MARGIN_BOTTOM;
    private static int EVENT_RSVP_TEXT_MARGIN_LEFT;
    private static int EVENT_RSVP_TEXT_MARGIN_RIGHT;
    private static int EVENT_RSVP_ICON_MARGIN_LEFT;
    private static int EVENT_THEME_WIDTH;
    private static int EVENT_INFO_PADDING_LEFT;
    private static int EVENT_INFO_PADDING_TOP;
    private static int EVENT_INFO_PADDING_RIGHT;
    private static int EVENT_INFO_PADDING_BOTTOM;
    /**
     * Starts at zero, so any spacing computed from it adds no extra gap until it is given another
     * value.
     */
    private static float FONT_SPACING = 0;

    // Shared resources
    private static NinePatchDrawable sAlbumBorderDrawable;
    /**
     * The shared bitmaps, paints and drawables below are static and used by every row, so a row
     * must not change them in a way meant only for itself.
     */
    private static Bitmap sAuthorBitmap;
    private static Paint sBannerBackgroundPaint;
    private static Paint sBannerPaint;
    private static Paint sBannerStrokePaint;
    private static TextPaint sBottomMediaContentPaint;
    private static Paint sBottomMediaOverlayPaint;
    private static NinePatchDrawable sCardGradientDrawable;
    private static Drawable sCheckedStateBackground;
    private static Bitmap sCheckinBitmap;
    private static TextPaint sCommentBottomPaint;
    private static TextPaint sCommentBottomShadowPaint;
    private static Bitmap sCommentIcon;
    private static TextPaint sCommentMediaPaint;
    private static TextPaint sCommentMediaShadowPaint;
    private static TextPaint sContentPaint;
    /**
     * One static rectangle is shared by all rows, so its bounds hold only until the next row that
     * sets them.
     */
    private static Rect sDrawRect;
    private static Bitmap sEmptyThumbnailBitmap;
    private static Bitmap sEventAttendingBitmap;
    private static NinePatchDrawable sEventBlueRibbonDrawable;
    private static TextPaint sEventDateTimeTextPaint;
    private static NinePatchDrawable sEventEdgeFadeDrawable;
    private static NinePatchDrawable sEventGreenRibbonDrawable;
    private static NinePatchDrawable sEventGreyRibbonDrawable;
    private static Paint sEventInfoBackgroundPaint;
    private static Paint sEventInfoBorderPaint;
    private static TextPaint sEventLocationTextPaint;
    private static TextPaint sEventNameTextPaint;
    private static Bitmap sEventNotAttendingBitmap;
    private static TextPaint sEventPileTextPaint;
    private static TextPaint sEventRsvpTextPaint;
    private static Bitmap sGoogleMusicBitmap;
    private static TextPaint sHangoutJoinButtonPaint;
    private static NinePatchDrawable sHangoutJoinDrawable;
    private static NinePatchDrawable sHangoutJoinPressedDrawable;
    private static TextPaint sHangoutUnsupportedTextPaint;
    private static NinePatchDrawable sHeaderBottomDrawable;
    private static NinePatchDrawable sHeaderMiddleDrawable;
    private static NinePatchDrawable sHeaderTopDrawable;
    private static ImageCache sImageCache;
    /**
     * Flags whether the static resources above have been set up. It is per class, not per
     * instance.
     */
    private static boolean sInitialized;
    private static Bitmap sLocationBitmap;
    private static TextPaint sLocationPaint;
    private static TextPaint sMediaOverlayPaint;
    private static NinePatchDrawable sMusicBuyDrawable;
    private static NinePatchDrawable sMusicBuyPressedDrawable;
    private static NinePatchDrawable sMusicListenDrawable;
    private static NinePatchDrawable sMusicListenPressedDrawable;
    private static TextPaint sNamePaint;
    private static Paint sNonMediaContentPaint;
    private static Bitmap sPlayMusicBitmap;
    private static Bitmap sPlayOverlayBitmap;
    private static TextPaint sPlusOneByMePaint;
    private static TextPaint sPlusOnePaint;
    private static TextPaint sPlusOneShadowPaint;
    private static Bitmap sPopularPostIcon;
    private static TextPaint sReshareAttributionPaint;
    private static Bitmap sReshareBitmap;
    private static TextPaint sSkyjamButtonPaint;
    private static TextPaint sSkyjamListenBuyPaint;
    private static TextPaint sSkyjamMediaAlbumPaint;
    private static TextPaint sSkyjamMediaArtistPaint;
    private static TextPaint sSkyjamMediaTitlePaint;
    private static Paint sSkyjamPlayInfoBackgroundPaint;
    private static Paint sSkyjamPlayInfoBorderPaint;
    private static TextPaint sSkyjamPlayInfoPaint;
    private static Bitmap sStopMusicBitmap;
    private static Point sThemeSize;
    private static TextPaint sTimestampAclPaint;
    private static TextPaint sTitleContentPaint;
    private static Bitmap sVideoBitmap;
    // Paint flag 2 is Paint.FILTER_BITMAP_FLAG
    private static final Paint sResizePaint = new Paint(2);

    /**
     * These view id tables are static and final, so their references never change, though their
     * contents can still be written.
     */
    private static final int[] mRemoteViewTextIds = {R.id.detail_text};
    private static final int[] mRemoteViewDetailMediaSmallIds = {R.id.detail_media_small};
    /**
     * Each table is two-dimensional with one row of one id.
     */
    private static final int[][] mRemoteViewMediaIds = {
        {R.id.media_1_1}
    };
    private static final int[][] mRemoteViewMediaOverlayIds = {
        {R.id.media_overlay_1_1}
    };

    /**
     * One JSON factory is created at class load and shared by all rows.
     */
    private static JsonFactory sJsonFactory = new GsonFactory();

    // Data
    private boolean mPopularPost;
    private String mSource;
    private String mActivityId;
    private String mRelativeTime;
    private String mCreationSource;
    private String mSearchQuery;
    private String mAuthorGaiaId;
    private String mAuthorName;
    private Spanned mTitleContent;
    private Spanned mMediaContent;
    private Spanned mContent;
    private Spanned mTitleDescription;
    private Spanned mMediaDescription;
    private Spanned mDocumentDescription;
    private Spanned mDocumentContent;
    private String mOriginalAuthorId;
    private String mOriginalAuthorName;
    private String mAclDisplay;
    private Data.Location mLocation;
    private Data.PlusOneData mPlusOneData;
    private EsAccount mAccount;
    private int mTotalComments;
    /**
     * Stored as an int rather than a boolean.
     */
    private int mViewerHasRead;
    private boolean mIsCheckIn;
    private boolean mPublicPost;
    private boolean mTruncated;
    private boolean mLocked;
    private boolean mChecked;
    private boolean mDisplayComments;
    private boolean mDisplayDetails;

    /**
     * The current draw mode, held as a plain int.
     */
    private int mDrawMode;
    private boolean mSkyjamAutoPlay;

    private int mPosition;

    private SkyjamInfo mSkyjamInfo;

    private HangoutInfo mHangoutInfo;
    private StaticLayout mHangoutUnsupportedTextLayout;

    private EventInfo mEventInfo;

    // Clickable items
    private ClickableStaticLayout mTitleContentLayout;
    private ClickableStaticLayout mMediaContentLayout;
    private ClickableStaticLayout mContentLayout;
    private ClickableUserImage mOriginalAuthorImage;
    private ClickableUserImage mUserImage;
    private ClickableButton mPlusOneCountButton;
    /**
     * A hash set ignores duplicate items and gives no order, so code that walks it must not rely
     * on any order between clickable items.
     */
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();

    // Clickable objects.
    private ClickableImageButton mPlusOneButton;
    private ClickableImageButton mReshareButton;
    private ClickableRect mPlusOneTextClickableRect;
    private ClickableStaticLayout mTitleDescriptionLayout;
    private ClickableStaticLayout mMediaDescriptionLayout;
    private ClickableStaticLayout mDocumentContentLayout;
    private ClickableStaticLayout mDocumentDescriptionLayout;
    private ClickableStaticLayout mReshareAttributionLayout;
    private ClickableStaticLayout mTimestampAclLayout;
    private ClickableStaticLayout mLocationLayout;

    // Current active clickable object
    private ClickableItem mCurrentClickableItem;

    // Listeners for clicks on the row
    private ItemClickListener mClickListener;
    private StreamPlusClickListener mStreamPlusClickListener;
    private ReshareClickListener mReshareClickListener;
    private ViewedListener mViewedListener;

    /**
     * The clicked span is ignored. A new span of the form "acl:" plus the activity id is built and
     * passed on instead. The id is read when the click happens, so it follows the row's current
     * data. A null id gives the text "acl:null".
     */
    private final ClickableStaticLayout.SpanClickListener mAclClickListener =
        new ClickableStaticLayout.SpanClickListener() {
        @Override
        public void onSpanClick(URLSpan span) {
            // With no row click listener set, the click is dropped without any effect.
            if (mClickListener != null) {
                mClickListener.onSpanClick(new URLSpan("acl:" + mActivityId));
            }
        }
    };

    /**
     * Forwards the activity id and location as they stand when the click happens, not when this
     * listener was created. The span argument is not used.
     */
    private final ClickableStaticLayout.SpanClickListener mLocationClickListener =
            new ClickableStaticLayout.SpanClickListener() {
        @Override
        public void onSpanClick(URLSpan span) {
            // With no row click listener set, the click is dropped.
            if (mClickListener != null) {
                mClickListener.onLocationClick(mActivityId, mLocation);
            }
        }
    };

    // Author layout
    private StaticLayout mAuthorLayout;

    // Comment and +1 text layouts
    private StaticLayout mCommentShadowTextLayout;
    private StaticLayout mCommentTextLayout;
    private StaticLayout mPlusOneShadowTextLayout;
    private StaticLayout mPlusOneTextLayout;

    /**
     * Allocated once per row and reused, so no new rectangle is needed on each pass.
     */
    private Rect mContentRect = new Rect();

    // Media content
    private MediaImage mTitleImage;
    private StaticLayout mMediaOverlayLayout;
    /**
     * A LinkedHashMap keeps images in the order they were added, keyed by string. Adding the same
     * key again replaces the value but keeps its first position.
     */
    private final Map<String, ClickableMediaImage> mImages = new LinkedHashMap<String, ClickableMediaImage>();

    /**
     * Called with the activity id of a row once it counts as viewed.
     */
    public interface ViewedListener {
        public void onStreamRowViewed(String activityId);
    }

    /**
     * The second argument tells the receiver whether the activity is public.
     */
    public interface ReshareClickListener {
        public void startReshare(String activityId, boolean publicActivity);
    }

    /**
     * Receives the row itself, so the handler can read that row's state. The +1 button and the +1
     * count are reported through separate methods.
     */
    public interface StreamPlusClickListener {
        public void onPlusOneClicked(StreamRowView streamRowView);
        public void onPlusOneCountClicked(StreamRowView streamRowView);
    }
}
