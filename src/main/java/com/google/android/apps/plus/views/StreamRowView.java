/*
 * Draws one stream post as a single custom view: author header, media, text sections, music share,
 * hangout, location, event and the comment and +1 footer are all painted straight onto the canvas,
 * with no child views. bindView clears the row, fills its fields from one cursor row and requests
 * layout. onMeasure then runs every process method with a null canvas; that pass builds the text
 * layouts, places the clickable items and adds up the height. onDraw runs the same methods in the
 * same order with a real canvas and reuses what measuring built. Touches go to the ClickableItem
 * set collected while measuring, and image cache callbacks invalidate the row when a bitmap
 * arrives.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.RemoteViews;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbExplanation;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EventThemeImageRequest;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.MediaImageRequest;
import com.google.android.apps.plus.hangout.Utils;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.PlusOneViewUtils;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsInviteesummary;
import com.google.api.services.plusi.model.thin.EmbedsPerson;
import com.google.api.services.plusi.model.thin.EmbedsPlace;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.api.services.plusi.model.thin.EventsThemeimage;
import com.google.apps.tacotown.proto.A2a;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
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
     * Pixel sizes below are read from resources by the first constructor and shared by every row
     * in the process; until then they hold zero.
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
    /**
     * Character count of the see-more string. setContent and setTitleDescription add it to their
     * preview caps when details are not shown.
     */
    private static int SEE_MORE_LINK_LENGTH;
    private static int MAX_DOCUMENT_PREVIEW_LENGTH;
    private static int MAX_PREVIEW_LENGTH;
    private static int GENERIC_Y_PADDING;
    private static int CLICKABLE_FAT_X_SPACING;
    private static int CLICKABLE_FAT_Y_SPACING;
    /**
     * Media slot width: the shorter display side rounded down to an even number. MEDIA_HEIGHT is
     * 9/16 of it, again rounded down to even.
     */
    private static int MEDIA_WIDTH;
    private static int MEDIA_HEIGHT;
    /**
     * Size requested from the cache for IMAGE and VIDEO thumbnails in bindView. Each value is the
     * media slot size capped by a resource limit, so small displays ask for smaller images.
     */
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
     * Passed as the line spacing multiplier of most StaticLayouts in this view; it stays 0 until
     * resources have been read.
     */
    private static float FONT_SPACING = 0;

    // Shared resources
    private static NinePatchDrawable sAlbumBorderDrawable;
    /**
     * Paints, bitmaps and drawables shared by all rows. Each drawable gets its bounds set right
     * before it is drawn, so one instance can serve every row without keeping per-row state.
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
     * Scratch rectangle for bitmap destinations. It is set immediately before each use and holds
     * nothing meaningful between draws.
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
    /**
     * Shared cache that each row registers with in onStart, for avatar, media image and remote
     * image change callbacks.
     */
    private static ImageCache sImageCache;
    /**
     * Set at the end of the first constructor; every later constructor skips the whole resource
     * loading block.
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
    /**
     * Reference size of event theme images. processEvent scales its height to the actual content
     * width and requests the image at that size.
     */
    private static Point sThemeSize;
    private static TextPaint sTimestampAclPaint;
    private static TextPaint sTitleContentPaint;
    private static Bitmap sVideoBitmap;
    // Paint flag 2 is Paint.FILTER_BITMAP_FLAG
    private static final Paint sResizePaint = new Paint(2);

    /**
     * A single text row and a single small-media slot exist for RemoteViews, so
     * gatherUncachedImagesForRemoteViews and drawIntoRemoteViews stop after the first section that
     * takes the row.
     */
    private static final int[] mRemoteViewTextIds = {R.id.detail_text};
    private static final int[] mRemoteViewDetailMediaSmallIds = {R.id.detail_media_small};
    /**
     * Media slots indexed by text row, then column. With one row of one column, RemoteViews can
     * show at most one image.
     */
    private static final int[][] mRemoteViewMediaIds = {
        {R.id.media_1_1}
    };
    /**
     * Video overlay slots in the same row and column shape as mRemoteViewMediaIds; one is made
     * visible over a video thumbnail.
     */
    private static final int[][] mRemoteViewMediaOverlayIds = {
        {R.id.media_overlay_1_1}
    };

    /**
     * Parses the event JSON in setEventData; one instance is shared by all rows.
     */
    private static JsonFactory sJsonFactory = new GsonFactory();

    // Data
    private boolean mPopularPost;
    /**
     * Per-post data filled by bindView through the setters. clear() resets most of it so that a
     * recycled row starts empty.
     */
    private String mSource;
    private String mActivityId;
    private String mRelativeTime;
    private String mCreationSource;
    private String mSearchQuery;
    private String mAuthorGaiaId;
    private String mAuthorName;
    /**
     * Spans built by ClickableStaticLayout.buildStateSpans in the setters; measuring turns each
     * non-null one into a layout.
     */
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
     * Zero makes onDraw report the row to mViewedListener, once.
     */
    private int mViewerHasRead;
    private boolean mIsCheckIn;
    private boolean mPublicPost;
    /**
     * bindView sets this from a first pass over the media before any content setter runs, because
     * setContent, setTitleDescription and setDocumentContent read it when building spans.
     */
    private boolean mTruncated;
    private boolean mLocked;
    private boolean mChecked;
    /**
     * is1UpView returns the inverse, so false marks the row as the single-post view.
     */
    private boolean mDisplayComments;
    private boolean mDisplayDetails;

    /**
     * Chosen in measureHeight: 0 or 1 in the stream, 2 or 3 in the single-post view, -1 after
     * clear. Only mode 1 hides the content sections and moves comments and +1 on top of the image.
     */
    private int mDrawMode;
    /**
     * Pending auto-play request, consumed by the next measuring pass of processSkyjam. clear()
     * leaves it untouched, so a pending request survives rebinding.
     */
    private boolean mSkyjamAutoPlay;

    /**
     * Cursor position from bindView; -1 after clear.
     */
    private int mPosition;

    /**
     * Music share data. It is non-null only when setSkyjamContent found an http or https URL in
     * the player URL.
     */
    private SkyjamInfo mSkyjamInfo;

    /**
     * Non-null only when bindView parsed hangout data for the post.
     */
    private HangoutInfo mHangoutInfo;
    /**
     * Built while measuring only when the hangout is active and its support status is not
     * SUPPORTED; drawn under the same conditions.
     */
    private StaticLayout mHangoutUnsupportedTextLayout;

    /**
     * When set, processContent, processDocument, processTitle, processSkyjam, processHangout,
     * processLocation and processMedia all skip their sections, and the event card takes their
     * place.
     */
    private EventInfo mEventInfo;

    // Clickable items
    private ClickableStaticLayout mTitleContentLayout;
    private ClickableStaticLayout mMediaContentLayout;
    private ClickableStaticLayout mContentLayout;
    private ClickableUserImage mOriginalAuthorImage;
    private ClickableUserImage mUserImage;
    private ClickableButton mPlusOneCountButton;
    /**
     * Hit targets for dispatchTouchEvent. Every measuring pass removes the previous instance of an
     * item before adding its replacement, so rebuilt layouts leave no stale targets. Because this
     * is a HashSet, the order in which items are tried is not defined.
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
     * Ignores which span was tapped and reports a URL made of "acl:" and the activity id (id z1
     * gives acl:z1), so the listener always gets the same form of URL.
     */
    private final ClickableStaticLayout.SpanClickListener mAclClickListener =
        new ClickableStaticLayout.SpanClickListener() {
        @Override
        public void onSpanClick(URLSpan span) {
            if (mClickListener != null) {
                mClickListener.onSpanClick(new URLSpan("acl:" + mActivityId));
            }
        }
    };

    /**
     * Ignores which span was tapped and passes the current activity id and location to the click
     * listener.
     */
    private final ClickableStaticLayout.SpanClickListener mLocationClickListener =
            new ClickableStaticLayout.SpanClickListener() {
        @Override
        public void onSpanClick(URLSpan span) {
            if (mClickListener != null) {
                mClickListener.onLocationClick(mActivityId, mLocation);
            }
        }
    };

    // Author layout
    private StaticLayout mAuthorLayout;

    // Comment and +1 text layouts
    private StaticLayout mCommentShadowTextLayout;
    /**
     * Comment and +1 text each have a shadow layout, drawn first at an offset, and a main layout
     * drawn over it.
     */
    private StaticLayout mCommentTextLayout;
    private StaticLayout mPlusOneShadowTextLayout;
    private StaticLayout mPlusOneTextLayout;

    /**
     * Background behind the non-media sections. measureHeight sets it from GENERIC_Y_PADDING above
     * the header's end down to the last section. It is empty when the row shows only a media
     * image.
     */
    private Rect mContentRect = new Rect();

    // Media content
    private MediaImage mTitleImage;
    private StaticLayout mMediaOverlayLayout;
    /**
     * Media images keyed by URL, in insertion order. Only the first entry is drawn in the row; the
     * rest serve the RemoteViews code and cache callbacks.
     */
    private final Map<String, ClickableMediaImage> mImages = new LinkedHashMap<String, ClickableMediaImage>();

    /**
     * Only the first construction loads the shared constants, paints, bitmaps and drawables; later
     * rows reuse them. Resources are read through the application context, while display metrics
     * come from the passed context.
     */
    public StreamRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!sInitialized) {
            // Resources are read through the application context.
            Context appContext = context.getApplicationContext();

            Resources r = appContext.getResources();
            INSET_X_OFFSET = (int) r.getDimension(R.dimen.stream_inset_x_offset);
            GENERIC_Y_PADDING = (int) r.getDimension(R.dimen.stream_generic_y_padding);
            FONT_SPACING = r.getDimension(R.dimen.stream_font_spacing);
            AVATAR_SIZE = (int) r.getDimension(R.dimen.stream_header_avatar_size);
            AVATAR_X_OFFSET = (int) r.getDimension(R.dimen.stream_header_avatar_x_offset);
            AVATAR_Y_OFFSET = (int) r.getDimension(R.dimen.stream_header_avatar_y_offset);
            AVATAR_RESHARE_SIZE = (int) r.getDimension(R.dimen.stream_header_reshare_avatar_size);
            AVATAR_RESHARE_X_OFFSET = (int) r.getDimension(
                    R.dimen.stream_header_reshare_avatar_x_offset);
            BANNER_Y_OFFSET = (int) r.getDimension(R.dimen.stream_header_banner_y_offset);
            BANNER_HEIGHT = (int) r.getDimension(R.dimen.stream_header_banner_height);
            AUTHOR_X_OFFSET = (int) r.getDimension(R.dimen.stream_header_author_x_offset);
            AUTHOR_Y_OFFSET = (int) r.getDimension(R.dimen.stream_header_author_y_offset);
            TIMESTAMP_X_OFFSET = (int) r.getDimension(R.dimen.stream_header_timestamp_x_offset);
            TIMESTAMP_Y_OFFSET = (int) r.getDimension(R.dimen.stream_header_timestamp_y_offset);
            POPULAR_POST_Y_OFFSET = (int) r.getDimension(R.dimen.stream_header_popular_post_y_offset);
            HEADER_BOTTOM_Y_OFFSET = (int) r.getDimension(R.dimen.stream_header_bottom_drawable_height);
            SKYJAM_MEDIA_X_OFFSET = (int) r.getDimension(R.dimen.stream_skyjam_media_x_offset);
            SKYJAM_MEDIA_BORDER_SIZE = (int) r.getDimension(R.dimen.stream_skyjam_media_border_size);
            SKYJAM_MEDIA_SIZE = (int) r.getDimension(R.dimen.stream_skyjam_media_size);
            SKYJAM_MEDIA_X_PADDING = (int) r.getDimension(R.dimen.stream_skyjam_media_x_padding);
            SKYJAM_TEXT_Y_PADDING = (int) r.getDimension(R.dimen.stream_skyjam_text_y_padding);
            SKYJAM_PLAY_WIDGET_X_PADDING = (int) r.getDimension(R.dimen.stream_skyjam_play_widget_x_padding);
            SKYJAM_PLAY_WIDGET_Y_PADDING = (int) r.getDimension(R.dimen.stream_skyjam_play_widget_y_padding);
            HANGOUT_AVATAR_DIMENSION = (int) r.getDimension(R.dimen.stream_hangout_avatar_dimension);
            HANGOUT_AVATAR_MARGIN = (int) r.getDimension(R.dimen.stream_hangout_avatar_margin);
            HANGOUT_UNSUPPORTED_TEXT_MARGIN =
                (int) r.getDimension(R.dimen.stream_hangout_unsupported_text_margin);
            MEDIA_OVERLAY_Y_OFFSET = (int) r.getDimension(R.dimen.stream_media_overlay_y_offset);
            MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET =
                (int) r.getDimension(R.dimen.stream_media_comments_bar_overlay_y_offset);
            // Media size depends on the display, not on the row's own width, so every row in the
            // process uses one media size.
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // Width & height are rounded down to even values.
            MEDIA_WIDTH = Math.min(metrics.widthPixels, metrics.heightPixels) & ~1;
            // Example for a 720 by 1280 display: the shorter side is 720, already even; the height
            // is (int)(720 * 0.5625) = 405, which rounds down to 404.
            MEDIA_HEIGHT = ((int)(MEDIA_WIDTH * 0.5625)) & ~1;

            // Do not trigger fetches wider than the max fetch width.
            int maxWidth = (int) r.getDimension(R.dimen.stream_media_max_fetch_width);
            MEDIA_FETCH_WIDTH = Math.min(MEDIA_WIDTH, maxWidth);

            // Do not trigger fetches taller than the max fetch height.
            int maxHeight = (int) r.getDimension(R.dimen.stream_media_max_fetch_height);
            MEDIA_FETCH_HEIGHT = Math.min(MEDIA_HEIGHT, maxHeight);

            MEDIA_BOTTOM_Y_PADDING = (int) r.getDimension(R.dimen.stream_bottom_media_y_padding);
            COMMENT_ICON_Y_OFFSET =
                (int) r.getDimension(R.dimen.stream_footer_comment_icon_y_offset);
            COMMENT_ICON_TEXT_X_OFFSET =
                (int) r.getDimension(R.dimen.stream_footer_comment_text_x_offset);
            COMMENT_SHADOW_XY_OFFSET =
                (int) r.getDimension(R.dimen.stream_footer_comment_shadow_xy_offset);
            RESHARE_BUTTON_Y_OFFSET =
                (int) r.getDimension(R.dimen.stream_footer_reshare_button_y_offset);

            sNonMediaContentPaint = new Paint();
            sNonMediaContentPaint.setColor(
                r.getColor(R.color.stream_non_media_content_paint));
            sNonMediaContentPaint.setStyle(Paint.Style.FILL);

            sBannerBackgroundPaint = new Paint();
            sBannerBackgroundPaint.setColor(
                r.getColor(R.color.stream_list_background));
            sBannerBackgroundPaint.setStyle(Paint.Style.FILL);

            sBannerPaint = new Paint();
            sBannerPaint.setColor(
                r.getColor(R.color.stream_header_banner));
            sBannerPaint.setStyle(Paint.Style.FILL);

            sBannerStrokePaint = new Paint();
            sBannerStrokePaint.setColor(
                r.getColor(R.color.stream_header_banner_stroke));
            sBannerStrokePaint.setStyle(Paint.Style.STROKE);
            sBannerStrokePaint.setStrokeWidth(
                r.getDimension(R.dimen.stream_header_banner_stroke_width));

            sCardGradientDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.card_gradient);

            // Shadow drawables
            sHeaderTopDrawable = (NinePatchDrawable) r.getDrawable(
                R.drawable.card_shadow_top);
            sHeaderMiddleDrawable = (NinePatchDrawable) r.getDrawable(
                R.drawable.card_shadow_mid);
            sHeaderBottomDrawable = (NinePatchDrawable) r.getDrawable(
                R.drawable.card_shadow_bottom);

            sTimestampAclPaint = new TextPaint();
            sTimestampAclPaint.setAntiAlias(true);
            sTimestampAclPaint.setColor(
                r.getColor(R.color.stream_header_timestamp_font));
            sTimestampAclPaint.setTextSize(
                r.getDimension(R.dimen.stream_header_timestamp_font_size));
            sTimestampAclPaint.linkColor = r.getColor(R.color.stream_link);
            TextPaintUtils.registerTextPaint(sTimestampAclPaint,
                R.dimen.stream_header_timestamp_font_size);

            sPopularPostIcon = ImageUtils.decodeResource(r, R.drawable.whatshot);

            sReshareAttributionPaint = new TextPaint();
            sReshareAttributionPaint.setAntiAlias(true);
            sReshareAttributionPaint.setColor(
                r.getColor(R.color.stream_reshare_attribution));
            sReshareAttributionPaint.setTextSize(
                r.getDimension(R.dimen.stream_reshare_attribution_font_size));
            sReshareAttributionPaint.linkColor = r.getColor(R.color.stream_link);
            TextPaintUtils.registerTextPaint(sReshareAttributionPaint,
                R.dimen.stream_reshare_attribution_font_size);

            sSkyjamMediaTitlePaint = new TextPaint();
            sSkyjamMediaTitlePaint.setAntiAlias(true);
            sSkyjamMediaTitlePaint.setColor(r.getColor(R.color.stream_skyjam_title));
            sSkyjamMediaTitlePaint.setTextSize(
                r.getDimension(R.dimen.stream_skyjam_title_font_size));
            TextPaintUtils.registerTextPaint(sSkyjamMediaTitlePaint,
                R.dimen.stream_skyjam_title_font_size);

            sSkyjamMediaArtistPaint = new TextPaint();
            sSkyjamMediaArtistPaint.setAntiAlias(true);
            sSkyjamMediaArtistPaint.setColor(r.getColor(R.color.stream_skyjam_artist));
            sSkyjamMediaArtistPaint.setTextSize(
                r.getDimension(R.dimen.stream_skyjam_artist_font_size));
            TextPaintUtils.registerTextPaint(sSkyjamMediaArtistPaint,
                R.dimen.stream_skyjam_artist_font_size);

            sSkyjamMediaAlbumPaint = new TextPaint();
            sSkyjamMediaAlbumPaint.setAntiAlias(true);
            sSkyjamMediaAlbumPaint.setColor(r.getColor(R.color.stream_skyjam_album));
            sSkyjamMediaAlbumPaint.setTextSize(
                r.getDimension(R.dimen.stream_skyjam_album_font_size));
            TextPaintUtils.registerTextPaint(sSkyjamMediaAlbumPaint,
                R.dimen.stream_skyjam_album_font_size);

            sSkyjamListenBuyPaint = new TextPaint();
            sSkyjamListenBuyPaint.setAntiAlias(true);
            sSkyjamListenBuyPaint.setColor(r.getColor(R.color.stream_skyjam_listen_buy));
            sSkyjamListenBuyPaint.setTextSize(
                r.getDimension(R.dimen.stream_skyjam_listen_buy_font_size));
            TextPaintUtils.registerTextPaint(sSkyjamListenBuyPaint,
                R.dimen.stream_skyjam_listen_buy_font_size);

            sMediaOverlayPaint = new TextPaint();
            sMediaOverlayPaint.setAntiAlias(true);
            sMediaOverlayPaint.setColor(r.getColor(R.color.stream_media_overlay));
            sMediaOverlayPaint.setTextSize(
                r.getDimension(R.dimen.stream_media_overlay_font_size));
            sMediaOverlayPaint.linkColor = r.getColor(R.color.stream_media_overlay);
            TextPaintUtils.registerTextPaint(sMediaOverlayPaint,
                R.dimen.stream_media_overlay_font_size);

            sCommentIcon = ImageUtils.decodeResource(r, R.drawable.ic_comment);

            sCommentBottomPaint = new TextPaint();
            sCommentBottomPaint.setAntiAlias(true);
            sCommentBottomPaint.setColor(r.getColor(R.color.stream_comment_count_bottom));
            sCommentBottomPaint.setTextSize(
                r.getDimension(R.dimen.stream_footer_comment_font_size));
            TextPaintUtils.registerTextPaint(sCommentBottomPaint,
                R.dimen.stream_footer_comment_font_size);

            sCommentBottomShadowPaint = new TextPaint();
            sCommentBottomShadowPaint.setAntiAlias(true);
            sCommentBottomShadowPaint.setColor(
                r.getColor(R.color.stream_comment_count_bottom_shadow));
            sCommentBottomShadowPaint.setTextSize(
                r.getDimension(R.dimen.stream_footer_comment_font_size));
            TextPaintUtils.registerTextPaint(sCommentBottomShadowPaint,
                R.dimen.stream_footer_comment_font_size);

            sCommentMediaPaint = new TextPaint();
            sCommentMediaPaint.setAntiAlias(true);
            sCommentMediaPaint.setColor(r.getColor(R.color.stream_comment_count_media));
            sCommentMediaPaint.setTextSize(
                r.getDimension(R.dimen.stream_footer_comment_font_size));
            TextPaintUtils.registerTextPaint(sCommentMediaPaint,
                R.dimen.stream_footer_comment_font_size);

            sCommentMediaShadowPaint = new TextPaint();
            sCommentMediaShadowPaint.setAntiAlias(true);
            sCommentMediaShadowPaint.setColor(
                r.getColor(R.color.stream_comment_count_media_shadow));
            sCommentMediaShadowPaint.setTextSize(
                r.getDimension(R.dimen.stream_footer_comment_font_size));
            TextPaintUtils.registerTextPaint(sCommentMediaShadowPaint,
                R.dimen.stream_footer_comment_font_size);

            sPlusOnePaint = new TextPaint();
            sPlusOnePaint.setAntiAlias(true);
            sPlusOnePaint.setColor(r.getColor(R.color.stream_plus_one_count));
            sPlusOnePaint.setTextSize(r.getDimension(R.dimen.stream_plus_count_font_size));
            TextPaintUtils.registerTextPaint(sPlusOnePaint, R.dimen.stream_plus_count_font_size);

            sPlusOneByMePaint = new TextPaint();
            sPlusOneByMePaint.setAntiAlias(true);
            sPlusOneByMePaint.setColor(r.getColor(R.color.stream_plus_one_by_me_count));
            sPlusOneByMePaint.setTextSize(r.getDimension(R.dimen.stream_plus_count_font_size));
            TextPaintUtils.registerTextPaint(sPlusOneByMePaint, R.dimen.stream_plus_count_font_size);

            sPlusOneShadowPaint = new TextPaint();
            sPlusOneShadowPaint.setAntiAlias(true);
            sPlusOneShadowPaint.setColor(r.getColor(R.color.stream_plus_one_shadow_count));
            sPlusOneShadowPaint.setTextSize(r.getDimension(R.dimen.stream_plus_count_font_size));
            TextPaintUtils.registerTextPaint(sPlusOneShadowPaint,
                R.dimen.stream_plus_count_font_size);

            sReshareBitmap = ImageUtils.decodeResource(r, R.drawable.reshare);

            sBottomMediaContentPaint = new TextPaint();
            sBottomMediaContentPaint.setAntiAlias(true);
            sBottomMediaContentPaint.setColor(r.getColor(R.color.stream_bottom_media_content));
            sBottomMediaContentPaint.linkColor = r.getColor(R.color.stream_bottom_media_content);
            sBottomMediaContentPaint.setTextSize(
                r.getDimension(R.dimen.stream_bottom_media_content_font_size));
            TextPaintUtils.registerTextPaint(sBottomMediaContentPaint,
                R.dimen.stream_bottom_media_content_font_size);

            sBottomMediaOverlayPaint = new Paint();
            sBottomMediaOverlayPaint.setColor(
                r.getColor(R.color.stream_bottom_media_overlay));
            sBottomMediaContentPaint.setStyle(Paint.Style.FILL);

            sAuthorBitmap = ImageUtils.decodeResource(r, R.drawable.default_avatar_small);
            sLocationBitmap = ImageUtils.decodeResource(r, R.drawable.ic_location);
            sCheckinBitmap = ImageUtils.decodeResource(r, R.drawable.ic_checkin_small);
            sEmptyThumbnailBitmap = ImageUtils.decodeResource(r, R.drawable.empty_thumbnail);
            sVideoBitmap = ImageUtils.decodeResource(r, R.drawable.video_overlay);
            sGoogleMusicBitmap = ImageUtils.decodeResource(r, R.drawable.google_music);
            sPlayMusicBitmap = ImageUtils.decodeResource(r, R.drawable.ic_play);
            sStopMusicBitmap = ImageUtils.decodeResource(r, R.drawable.ic_stop);
            sPlayOverlayBitmap = ImageUtils.decodeResource(r, R.drawable.ic_play_overlay);
            sEventNotAttendingBitmap = ImageUtils.decodeResource(r, R.drawable.ic_decline);
            sEventAttendingBitmap = ImageUtils.decodeResource(r, R.drawable.ic_accept);

            sMusicBuyDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.music_buy);
            sMusicBuyPressedDrawable =
                (NinePatchDrawable) r.getDrawable(R.drawable.music_buy_pressed);
            sMusicListenDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.music_listen);
            sMusicListenPressedDrawable =
                (NinePatchDrawable) r.getDrawable(R.drawable.music_listen_pressed);

            sAlbumBorderDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.album_border);
            sCheckedStateBackground = r.getDrawable(R.drawable.list_selected_holo);

            sHangoutJoinDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.blue_button_default);
            sHangoutJoinPressedDrawable =
                (NinePatchDrawable) r.getDrawable(R.drawable.blue_button_pressed);

            sEventEdgeFadeDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.event_edge_fade);
            sEventBlueRibbonDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.ribbon_blue);
            sEventGreenRibbonDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.ribbon_green);
            sEventGreyRibbonDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.ribbon_grey);

            sNamePaint = new TextPaint();
            sNamePaint.setAntiAlias(true);
            sNamePaint.setColor(r.getColor(R.color.stream_header_author_font));
            sNamePaint.setTextSize(r.getDimension(R.dimen.stream_header_author_font_size));
            TextPaintUtils.registerTextPaint(sNamePaint, R.dimen.stream_header_author_font_size);

            sContentPaint = new TextPaint();
            sContentPaint.setAntiAlias(true);
            sContentPaint.setColor(r.getColor(R.color.stream_content));
            sContentPaint.setTextSize(r.getDimension(R.dimen.stream_content_font_size));
            sContentPaint.linkColor = r.getColor(R.color.stream_link);
            TextPaintUtils.registerTextPaint(sContentPaint, R.dimen.stream_content_font_size);

            sTitleContentPaint = new TextPaint();
            sTitleContentPaint.setAntiAlias(true);
            sTitleContentPaint.setColor(r.getColor(R.color.solid_black));
            sTitleContentPaint.setTextSize(r.getDimension(R.dimen.stream_content_font_size));
            sTitleContentPaint.linkColor = r.getColor(R.color.stream_link);
            sTitleContentPaint.setTypeface(Typeface.DEFAULT_BOLD);
            TextPaintUtils.registerTextPaint(sTitleContentPaint,
                R.dimen.stream_content_font_size);

            sLocationPaint = new TextPaint();
            sLocationPaint.setAntiAlias(true);
            sLocationPaint.setColor(r.getColor(R.color.stream_link));
            sLocationPaint.setTextSize(r.getDimension(R.dimen.stream_location_font_size));
            sLocationPaint.linkColor = r.getColor(R.color.stream_link);
            TextPaintUtils.registerTextPaint(sLocationPaint, R.dimen.stream_location_font_size);

            sSkyjamButtonPaint = new TextPaint();
            sSkyjamButtonPaint.setAntiAlias(true);
            sSkyjamButtonPaint.setColor(r.getColor(R.color.stream_skyjam_button_color));
            sSkyjamButtonPaint.setTextSize(r.getDimension(R.dimen.stream_skyjam_button_size));
            sSkyjamButtonPaint.setTypeface(Typeface.DEFAULT_BOLD);
            TextPaintUtils.registerTextPaint(sSkyjamButtonPaint,
                R.dimen.stream_skyjam_button_size);

            sSkyjamPlayInfoPaint = new TextPaint();
            sSkyjamPlayInfoPaint.setAntiAlias(true);
            sSkyjamPlayInfoPaint.setColor(r.getColor(R.color.stream_skyjam_play_info_color));
            sSkyjamPlayInfoPaint.setTextSize(
                r.getDimension(R.dimen.stream_skyjam_play_info_text_size));
            TextPaintUtils.registerTextPaint(sSkyjamPlayInfoPaint,
                R.dimen.stream_skyjam_play_info_text_size);

            sSkyjamPlayInfoBorderPaint = new Paint();
            sSkyjamPlayInfoBorderPaint.setColor(r.getColor(R.color.solid_black));
            sSkyjamPlayInfoBorderPaint.setStyle(Paint.Style.STROKE);

            // The background tiles the music_bg bitmap in both directions through a shader, so a
            // rectangle of any size is filled without stretching it.
            sSkyjamPlayInfoBackgroundPaint = new Paint();
            BitmapShader bitmapShader = new BitmapShader(ImageUtils.decodeResource(r,
                R.drawable.music_bg), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            sSkyjamPlayInfoBackgroundPaint.setShader(bitmapShader);
            sSkyjamPlayInfoBackgroundPaint.setStyle(Paint.Style.FILL);

            sHangoutJoinButtonPaint = new TextPaint();
            sHangoutJoinButtonPaint.setAntiAlias(true);
            sHangoutJoinButtonPaint.setColor(r.getColor(R.color.hangout_join_button_text));
            sHangoutJoinButtonPaint.setTextSize(
                r.getDimension(R.dimen.hangout_join_button_text_size));
            sHangoutJoinButtonPaint.setTypeface(Typeface.DEFAULT);
            TextPaintUtils.registerTextPaint(sHangoutJoinButtonPaint,
                R.dimen.hangout_join_button_text_size);

            sHangoutUnsupportedTextPaint = new TextPaint();
            sHangoutUnsupportedTextPaint.setAntiAlias(true);
            sHangoutUnsupportedTextPaint.setColor(r.getColor(R.color.hangout_unsupported_text));
            sHangoutUnsupportedTextPaint.setTextSize(
                r.getDimension(R.dimen.hangout_unsupported_text_size));
            sHangoutUnsupportedTextPaint.setTypeface(Typeface.DEFAULT);
            TextPaintUtils.registerTextPaint(sHangoutUnsupportedTextPaint,
                R.dimen.hangout_unsupported_text_size);

            sEventInfoBackgroundPaint = new Paint();
            sEventInfoBackgroundPaint.setColor(
                r.getColor(R.color.event_info_background_color));
            sEventInfoBackgroundPaint.setStyle(Paint.Style.FILL);

            sEventInfoBorderPaint = new Paint();
            sEventInfoBorderPaint.setColor(r.getColor(R.color.event_info_border_color));
            sEventInfoBorderPaint.setStyle(Paint.Style.STROKE);

            sEventNameTextPaint = new TextPaint();
            sEventNameTextPaint.setAntiAlias(true);
            sEventNameTextPaint.setColor(r.getColor(R.color.event_name_text_color));
            sEventNameTextPaint.setTextSize(r.getDimension(R.dimen.event_name_text_size));
            sEventNameTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            TextPaintUtils.registerTextPaint(sEventNameTextPaint,
                R.dimen.event_name_text_size);

            sEventDateTimeTextPaint = new TextPaint();
            sEventDateTimeTextPaint.setAntiAlias(true);
            sEventDateTimeTextPaint.setColor(r.getColor(R.color.event_date_time_text_color));
            sEventDateTimeTextPaint.setTextSize(
                r.getDimension(R.dimen.event_date_time_text_size));
            sEventDateTimeTextPaint.setTypeface(Typeface.DEFAULT);
            TextPaintUtils.registerTextPaint(sEventDateTimeTextPaint,
                R.dimen.event_date_time_text_size);

            sEventRsvpTextPaint = new TextPaint();
            sEventRsvpTextPaint.setAntiAlias(true);
            sEventRsvpTextPaint.setColor(r.getColor(R.color.event_rsvp_text_color));
            sEventRsvpTextPaint.setTextSize(r.getDimension(R.dimen.event_rsvp_text_size));
            sEventRsvpTextPaint.setTypeface(Typeface.DEFAULT);
            TextPaintUtils.registerTextPaint(sEventRsvpTextPaint,
                R.dimen.event_rsvp_text_size);

            sEventPileTextPaint = new TextPaint();
            sEventPileTextPaint.setAntiAlias(true);
            sEventPileTextPaint.setColor(r.getColor(R.color.event_face_pile_text_color));
            sEventPileTextPaint.setTextSize(r.getDimension(R.dimen.event_face_pile_text_size));
            sEventPileTextPaint.setTypeface(Typeface.DEFAULT);
            TextPaintUtils.registerTextPaint(sEventPileTextPaint,
                R.dimen.event_face_pile_text_size);

            sEventLocationTextPaint = new TextPaint();
            sEventLocationTextPaint.setAntiAlias(true);
            sEventLocationTextPaint.setColor(r.getColor(R.color.event_location_text_color));
            sEventLocationTextPaint.setTextSize(r.getDimension(R.dimen.event_location_text_size));
            sEventLocationTextPaint.setTypeface(Typeface.DEFAULT);
            TextPaintUtils.registerTextPaint(sEventLocationTextPaint,
                R.dimen.event_location_text_size);

            ICON_RIGHT_MARGIN = (int) r.getDimension(R.dimen.icon_right_margin);
            CHECKIN_RIGHT_MARGIN = (int) r.getDimension(R.dimen.checkin_right_margin);
            FAV_ICON_SIZE = (int) r.getDimension(R.dimen.fav_icon_size);

            CLICKABLE_FAT_X_SPACING =
                (int) r.getDimension(R.dimen.clickable_button_horizontal_spacing);
            CLICKABLE_FAT_Y_SPACING =
                (int) r.getDimension(R.dimen.clickable_button_vertical_spacing);

            EVENT_THEME_WIDTH = (int) r.getDimension(R.dimen.event_theme_width);
            EVENT_INFO_PADDING_TOP = (int) r.getDimension(R.dimen.event_info_padding_top);
            EVENT_INFO_PADDING_RIGHT = (int) r.getDimension(R.dimen.event_info_padding_right);
            EVENT_INFO_PADDING_BOTTOM = (int) r.getDimension(R.dimen.event_info_padding_bottom);
            EVENT_INFO_PADDING_LEFT = (int) r.getDimension(R.dimen.event_info_padding_left);
            EVENT_NAME_MARGIN_BOTTOM = (int) r.getDimension(R.dimen.event_name_margin_bottom);
            EVENT_LOCATION_ICON_MARGIN_LEFT =
                (int) r.getDimension(R.dimen.event_location_icon_margin_left);
            EVENT_LOCATION_ICON_MARGIN_RIGHT =
                (int) r.getDimension(R.dimen.event_location_icon_margin_right);
            EVENT_RSVP_TEXT_MARGIN_LEFT = (int) r.getDimension(R.dimen.event_rsvp_text_margin_left);
            EVENT_RSVP_TEXT_MARGIN_RIGHT =
                (int) r.getDimension(R.dimen.event_rsvp_text_margin_right);
            EVENT_RSVP_ICON_MARGIN_LEFT = (int) r.getDimension(R.dimen.event_rsvp_icon_margin_left);
            EVENT_RSVP_BANNER_TAIL_WIDTH = (int) r.getDimension(R.dimen.event_rsvp_banner_tail_width);
            EVENT_RSVP_BANNER_MIN_WIDTH = (int) r.getDimension(R.dimen.event_rsvp_banner_min_width);

            EVENT_FACE_PILE_INNER_SPACING =
                (int) r.getDimension(R.dimen.event_face_pile_innner_spacing);
            EVENT_FACE_PILE_AVATAR_SIZE =
                (int) r.getDimension(R.dimen.event_face_pile_avatar_size);
            EVENT_FACE_PILE_TEXT_MARGIN_LEFT =
                (int) r.getDimension(R.dimen.event_face_pile_text_margin_left);
            EVENT_FACE_PILE_MARGIN_TOP = (int) r.getDimension(R.dimen.event_face_pile_margin_top);

            // Preview caps are character counts from integer resources. The document cap applies
            // to title descriptions; the post cap applies to content and document lines.
            MAX_PREVIEW_LENGTH = r.getInteger(R.integer.stream_post_max_length);
            MAX_DOCUMENT_PREVIEW_LENGTH = r.getInteger(R.integer.stream_post_max_document_length);
            SEE_MORE_LINK_LENGTH = r.getString(R.string.truncated_info_see_more).length();

            sImageCache = ImageCache.getInstance(context);

            sDrawRect = new Rect();

            // Event theme images use a 3.36:1 width to height ratio.
            sThemeSize = new Point(EVENT_THEME_WIDTH, (int) (EVENT_THEME_WIDTH / 3.36f));

            sInitialized = true;
        }
    }

    /**
     * Constructor for code; it delegates to the two-argument constructor, which loads the shared
     * resources.
     */
    public StreamRowView(Context context) {
        this(context, null);
    }

    /**
     * Used for drawing favicons and also as the fetch size of title images in bindView.
     */
    public int getFavIconDimension() {
        return FAV_ICON_SIZE;
    }

    /**
     * onDraw drops the listener after it first reports the row, and clear() drops it too.
     */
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
        // Setters that build hit targets capture this listener at that moment, so it must be set
        // before setAuthor, setOriginalAuthor, addImage and the span-building steps. clear() sets
        // it to null.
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
        // Read by setContent, setTitleDescription, setDocumentContent and the HangoutInfo
        // constructor, so it must be set before any of them run.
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

    /**
     * Any post not marked public counts as limited; the reshare listener receives this value.
     */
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
        // Builds the author avatar hit target at once, capturing mClickListener, so the listener
        // must already be set. A null name becomes the empty string and a warning is logged; the
        // id is stored as given.
        mAuthorGaiaId = authorId;

        if (authorName == null) {
            mAuthorName = "";
            Log.w("StreamRowView", "===> Author name was null for gaia id: " + authorId);
        } else {
            mAuthorName = authorName;
        }

        mUserImage = new ClickableUserImage(this, mAuthorGaiaId, mAuthorName, mClickListener, 2);
        mClickableItems.add(mUserImage);
    }

    /**
     * Reads the bitmap first, then reports whether the avatar counts as loaded. It returns false
     * when setAuthor has not run since clear.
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

    /**
     * Marks the row as a reshare, since isReshare only tests the original author id. Like
     * setAuthor, the avatar target captures the click listener as it is now.
     */
    public void setOriginalAuthor(String authorId, String authorName) {
        mOriginalAuthorId = authorId;
        mOriginalAuthorName = authorName;
        mOriginalAuthorImage = new ClickableUserImage(this, mOriginalAuthorId,
                mOriginalAuthorName, mClickListener);
        mClickableItems.add(mOriginalAuthorImage);
    }

    /**
     * With details shown the cap is -1; otherwise it is the post cap plus the see-more length,
     * e.g. 500 + 8 = 508. The search query and truncated flag must be set first. Null content
     * leaves mContent as it was.
     */
    public void setContent(String content) {
        if (content != null) {
            Context context = getContext();
            int maxLength = mDisplayDetails ? -1 : MAX_PREVIEW_LENGTH + SEE_MORE_LINK_LENGTH;
            mContent = ClickableStaticLayout.buildStateSpans(context, content, maxLength,
                    mSearchQuery, mTruncated);
        }
    }

    public void setTime(String time) {
        mRelativeTime = time;
    }

    /**
     * Reads the blob as JSON into an event. On an IOException the event is dropped and the row
     * renders as an ordinary post. Building EventInfo also adds the pile avatars to
     * mClickableItems.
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

    /**
     * An empty title leaves mTitleContent unchanged even when a URL is given. With a URL, the
     * title is wrapped in an anchor tag so buildStateSpans receives the link along with the text.
     * Titles get no length cap and no truncation flag.
     */
    public void setTitleContent(String title, String url) {
        String content = null;
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(url)) {
                content = "<a href=\"" + url + "\">" + title + "</a>";
            } else {
                content = title;
            }
        }

        if (content != null) {
            mTitleContent = ClickableStaticLayout.buildStateSpans(getContext(), content, -1,
                    mSearchQuery, false);
        }
    }

    public void setTitleDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            // Document preview cap plus the see-more length, or -1 when details are shown.
            int maxLength = mDisplayDetails ? -1 : MAX_DOCUMENT_PREVIEW_LENGTH + SEE_MORE_LINK_LENGTH;
            mTitleDescription = ClickableStaticLayout.buildStateSpans(getContext(), description,
                    maxLength, mSearchQuery, mTruncated);
        }
    }

    /**
     * Loading starts at once. onMediaImageChanged later matches the image by URL to refresh it.
     */
    public void setTitleImage(MediaImageRequest request) {
        mTitleImage = new MediaImage(this, request);
        mTitleImage.load();
    }

    /**
     * Same anchor wrapping as setTitleContent, but capped at the post preview length without the
     * see-more allowance, and the truncated flag is applied.
     */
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
            int maxLength = mDisplayDetails ? -1 : MAX_PREVIEW_LENGTH;
            mDocumentContent = ClickableStaticLayout.buildStateSpans(context, content, maxLength,
                    mSearchQuery, mTruncated);
        }
    }

    /**
     * Uses the two-argument buildStateSpans, so no cap and no truncation flag apply to document
     * descriptions.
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

            // shareType is stored as the album field, townUrl becomes the market URL and the fixed
            // player URL becomes the music URL. Artist and album text are upper-cased; title text
            // is only unescaped.
            mSkyjamInfo = new SkyjamInfo(StringUtils.unescape(title),
                    StringUtils.unescape(artist).toUpperCase(),
                    shareType,
                    Uri.decode(townUrl),
                    Uri.decode(fixedUrl));

            // The artist image is requested at SKYJAM_MEDIA_SIZE and loaded right away; a null URL
            // leaves the music section without a thumbnail.
            if (artistImageUrl != null) {
                mSkyjamInfo.mSkyjamImage = new MediaImage(this, new MediaImageRequest(
                        artistImageUrl, Data.Media.Type.IMAGE.name(), SKYJAM_MEDIA_SIZE));
                mSkyjamInfo.mSkyjamImage.load();
            }
        }
    }

    /**
     * Same anchor wrapping as the other setters, with no cap. Empty captions leave mMediaContent
     * unchanged.
     */
    public void setMediaContent(String caption, String url) {
        String content = null;
        if (!TextUtils.isEmpty(caption)) {
            if (!TextUtils.isEmpty(url)) {
                content = "<a href=\"" + url + "\">" + caption + "</a>";
            } else {
                content = caption;
            }
        }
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

    /**
     * BUZZ sources map to TACO and every other source type to TORTILLA. Enum valueOf throws for a
     * null or unknown mSource, so setSource must have run with a valid constant name.
     */
    public Network.CreatePlusOneRequest.ObjectType getObjectType() {
        Data.Source.Type type = Data.Source.Type.valueOf(mSource);
        switch (type) {
            case BUZZ:
                return Network.CreatePlusOneRequest.ObjectType.TACO;
            default:
                return Network.CreatePlusOneRequest.ObjectType.TORTILLA;
        }
    }

    /**
     * The index handed to the image is the map size before insertion, e.g. 0 for the first image.
     * Images become hit targets only in the single-post view, so setComments must run first; the
     * activity id and click listener are captured here as well. A repeated URL replaces the
     * earlier entry but keeps its place in the order.
     */
    public void addImage(MediaImageRequest request, DbMedia media) {
        ClickableMediaImage image = new ClickableMediaImage(this, request,
                mActivityId, media, mImages.size(), mClickListener);
        mImages.put(request.getUrl(), image);
        if (is1UpView()) {
            mClickableItems.add(image);
        }
        image.load();
    }

    /**
     * HangoutInfo reads mDisplayDetails and adds avatars to mClickableItems when it is built, so
     * set details before calling this.
     */
    public void setHangoutData(A2a.HangoutData hangoutData) {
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

    /**
     * hasComment decides the view mode through is1UpView: false means the single-post view.
     */
    public void setComments(boolean hasComment, int totalComments) {
        mDisplayComments = hasComment;
        mTotalComments = totalComments;
    }

    /**
     * Resets internal variables for reuse.
     */
    public void clear() {
        // mChecked, mSkyjamAutoPlay and flags that bindView always sets again (details, locked,
        // public, popular) are not reset here. A draw mode of -1 makes shouldDrawContentSections
        // and shouldDrawCommentsPlusOneAtBottom true until the next measure.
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
        // Targets of the old post are dropped before any new ones are added by the setters.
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
     * Registers for all three kinds of cache callback, then reloads each media image, which
     * restores the bitmaps onStop released.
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
     * Unregisters from the shared cache so a detached row receives no callbacks, and releases the
     * bitmap held by each media image.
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
     * Attaching and detaching drive onStart and onStop, so cache registration follows window
     * attachment.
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
     * Forwards the changed id to every avatar holder: author, original author, hangout occupants
     * and event pile. The row itself is not invalidated here.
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

        if (mEventInfo != null && mEventInfo.mPileAvatars != null) {
            for (ClickableUserImage userImage : mEventInfo.mPileAvatars) {
                userImage.onAvatarChanged(gaiaId);
            }
        }
    }

    /**
     * Compares the URL with the title image, the music thumbnail and the mImages keys. Each match
     * invalidates that image and the row, and one URL can match more than one of them.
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
     * Only the event theme image uses the remote cache. The event is read once into a local, and
     * an image whose request equals the given one is invalidated along with the row.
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
        // Covers the title image, the music thumbnail, every media image and the event theme
        // image.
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


    /**
     * Width is measured first because the height depends on wrapping text to that width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY uses the given size, AT_MOST takes the smaller of 480 and the given size, and
     * UNSPECIFIED gives 480. For example, AT_MOST 320 yields 320.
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

    /**
     * An unbound row measures as zero high. With an EXACTLY height every process step is skipped,
     * so the layouts and hit targets that onDraw needs are built only when the height is not
     * exact.
     */
    private int measureHeight(int width, int heightMeasureSpec) {
        int result = 0;
        if (mActivityId != null) {
            int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int specSize = View.MeasureSpec.getSize(heightMeasureSpec);
            result = 0;
            if (specMode == View.MeasureSpec.EXACTLY) {
                result = specSize;
            } else {
                // Header and media get the full width starting at x 0; later sections are inset by
                // INSET_X_OFFSET on both sides. Example: width 480 with no padding and an inset of
                // 12 gives 480 and 456.
                int fullWidth = width - getPaddingRight() - getPaddingLeft();
                int xStart = INSET_X_OFFSET;
                int insetWidth = fullWidth - INSET_X_OFFSET * 2;

                // Items showing only media images are drawn without the content rectangle
                boolean shouldDisplayContentRect;
                if (mImages.size() != 0 && mEventInfo == null && mSkyjamInfo == null && mHangoutInfo == null) {
                    shouldDisplayContentRect = false;
                } else {
                    shouldDisplayContentRect = true;
                }

                // Modes 0/1 are for the stream, 2/3 for the 1up view; odd modes have no content rectangle
                if (is1UpView()) {
                    mDrawMode = shouldDisplayContentRect ? 2 : 3;
                } else {
                    mDrawMode = shouldDisplayContentRect ? 0 : 1;
                }

                // A null canvas makes each section measure itself only
                result = processHeader(fullWidth, 0, result, null);
                if (shouldDisplayContentRect) {
                    mContentRect.left = 0;
                    // The rect begins GENERIC_Y_PADDING above the y that processHeader returned.
                    mContentRect.top = result - GENERIC_Y_PADDING;
                    mContentRect.right = fullWidth;
                } else {
                    mContentRect.setEmpty();
                }
                result = processMedia(fullWidth, 0, result, null);
                result = processContent(insetWidth, xStart, result, null);
                result = processDocument(insetWidth, xStart, result, null);
                result = processTitle(insetWidth, xStart, result, null);
                result = processSkyjam(insetWidth, xStart, result, null);
                result = processHangout(insetWidth, xStart, result, null);
                result = processLocation(insetWidth, xStart, result, null);
                result = processEvent(insetWidth, xStart, result, null);
                result = processCommentsPlusOne(insetWidth, xStart, result, null);
                if (shouldDisplayContentRect) {
                    // The bottom is the full content height, taken before any AT_MOST clamp.
                    mContentRect.bottom = result;
                }
                if (specMode == View.MeasureSpec.AT_MOST) {
                    // An AT_MOST spec clips the measured height, while the content rect keeps the
                    // full value.
                    result = Math.min(result, specSize);
                }
            }
        }
        return result;
    }

    /**
     * The measuring path sets the avatar rects and builds the author and timestamp layouts. The
     * drawing path paints the banner, shadows, avatars and text. Both paths return the same y, so
     * measuring and drawing stay in step. mUserImage is used in both paths, so setAuthor must have
     * run.
     */
    private int processHeader(int contentWidth, int xStart, int yStart, Canvas canvas) {
        boolean measureMode;
        if (canvas == null) {
            measureMode = true;
        } else {
            measureMode = false;
        }
        if (measureMode) {
            // Example: yStart 0, offset 8 and size 40 give a header bottom of 48. The author
            // avatar spans y 8 to 48, and a reshare avatar, though smaller, shares that bottom
            // edge.
            int headerBottom = AVATAR_Y_OFFSET + yStart + AVATAR_SIZE;
            mUserImage.setRect(AVATAR_X_OFFSET + xStart, headerBottom - AVATAR_SIZE,
                    AVATAR_X_OFFSET + xStart + AVATAR_SIZE, headerBottom);
            if (isReshare()) {
                mOriginalAuthorImage.setRect(AVATAR_RESHARE_X_OFFSET + xStart, headerBottom - AVATAR_RESHARE_SIZE,
                        AVATAR_RESHARE_X_OFFSET + xStart + AVATAR_RESHARE_SIZE, headerBottom);
            }

            // Leave room for the popular post icon
            int textWidth;
            // With the popular icon, the name and timestamp are narrowed by the icon width so the
            // icon fits at the right edge.
            if (mPopularPost) {
                textWidth = contentWidth - AUTHOR_X_OFFSET - sPopularPostIcon.getWidth();
            } else {
                textWidth = contentWidth - AUTHOR_X_OFFSET;
            }
            // The name is cut to a single line with an ellipsis at the end before it is laid out.
            CharSequence ellipsizedAuthor = TextUtils.ellipsize(mAuthorName, sNamePaint, textWidth,
                    TextUtils.TruncateAt.END);
            mAuthorLayout = new StaticLayout(ellipsizedAuthor, sNamePaint, contentWidth - AUTHOR_X_OFFSET,
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false);

            String tsaHtml;
            if (is1UpView()) {
                // The single-post view adds the creation source between the time and the ACL.
                tsaHtml = mRelativeTime + " &middot; " + mCreationSource + " &middot; " + mAclDisplay;
            } else {
                tsaHtml = mRelativeTime + " &middot; " + mAclDisplay;
            }
            // fromHtml turns each &middot; entity into a single character, so offsets must come
            // from the parsed text, not from tsaHtml.
            Spanned timeSourceAcl = Html.fromHtml(tsaHtml);
            SpannableStringBuilder s = new SpannableStringBuilder(timeSourceAcl);

            // The ACL text is at the end; in the 1up view it is clickable
            int back = timeSourceAcl.length() - mAclDisplay.length();
            // Example: parsed text "5m · Public" has 11 characters and the ACL 6, so the span
            // covers 5 to 11. A negative start, when the ACL is longer than the parsed text, skips
            // the span.
            if (is1UpView() && back >= 0) {
                ClickableStaticLayout.StateURLSpan span = new ClickableStaticLayout.StateURLSpan(mAclDisplay);
                s.setSpan(span, back, timeSourceAcl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The layout gets mAclClickListener, which reports an acl: URL whichever span was
            // tapped.
            mClickableItems.remove(mTimestampAclLayout);
            mTimestampAclLayout = new ClickableStaticLayout(s, sTimestampAclPaint, textWidth,
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mAclClickListener);
            mTimestampAclLayout.setPosition(TIMESTAMP_X_OFFSET + xStart, TIMESTAMP_Y_OFFSET + yStart);
            mClickableItems.add(mTimestampAclLayout);
        } else {
            // Paints the area above the banner, then the banner band. Next come the shadow pieces
            // at the top, just above the banner and across its bottom edge, and last the stroke,
            // inset one pixel.
            canvas.drawRect(xStart, yStart, xStart + contentWidth, BANNER_Y_OFFSET + yStart, sBannerBackgroundPaint);
            canvas.drawRect(xStart, BANNER_Y_OFFSET + yStart, xStart + contentWidth,
                    BANNER_Y_OFFSET + yStart + BANNER_HEIGHT, sBannerPaint);
            sHeaderTopDrawable.setBounds(xStart, yStart, xStart + contentWidth,
                    sHeaderTopDrawable.getMinimumHeight() + yStart);
            sHeaderTopDrawable.draw(canvas);
            sHeaderMiddleDrawable.setBounds(xStart, BANNER_Y_OFFSET + yStart - sHeaderMiddleDrawable.getMinimumHeight(),
                    xStart + contentWidth, BANNER_Y_OFFSET + yStart);
            sHeaderMiddleDrawable.draw(canvas);
            int drawableTop = BANNER_Y_OFFSET + yStart + BANNER_HEIGHT - HEADER_BOTTOM_Y_OFFSET;
            sHeaderBottomDrawable.setBounds(xStart, drawableTop, xStart + contentWidth,
                    HEADER_BOTTOM_Y_OFFSET + drawableTop);
            sHeaderBottomDrawable.draw(canvas);
            canvas.drawRect(xStart + 1, BANNER_Y_OFFSET + yStart + 1, xStart + contentWidth - 1,
                    BANNER_Y_OFFSET + yStart + BANNER_HEIGHT - 1, sBannerStrokePaint);

            // Fall back to the default avatar until the real one is loaded
            Bitmap userImageToDraw;
            if (mUserImage.getBitmap() != null) {
                userImageToDraw = mUserImage.getBitmap();
            } else {
                userImageToDraw = sAuthorBitmap;
            }
            // The avatar rects were built at the measuring origin, so the canvas is translated by
            // the drawing origin around each bitmap draw and then restored.
            canvas.translate(xStart, yStart);
            canvas.drawBitmap(userImageToDraw, null, mUserImage.getRect(), sResizePaint);
            if (mUserImage.isClicked()) {
                mUserImage.drawSelectionRect(canvas);
            }
            canvas.translate(-xStart, -yStart);
            if (isReshare()) {
                Bitmap originalUserImageToDraw;
                if (mOriginalAuthorImage.getBitmap() != null) {
                    originalUserImageToDraw = mOriginalAuthorImage.getBitmap();
                } else {
                    originalUserImageToDraw = sAuthorBitmap;
                }
                canvas.translate(xStart, yStart);
                canvas.drawBitmap(originalUserImageToDraw, null, mOriginalAuthorImage.getRect(), sResizePaint);
                canvas.translate(-xStart, -yStart);
            }
            int authorXTranslate = xStart + AUTHOR_X_OFFSET;
            int authorYTranslate = yStart + AUTHOR_Y_OFFSET;
            canvas.translate(authorXTranslate, authorYTranslate);
            mAuthorLayout.draw(canvas);
            canvas.translate(-authorXTranslate, -authorYTranslate);
            int timestampXTranslate = xStart + TIMESTAMP_X_OFFSET;
            int timestampYTranslate = yStart + TIMESTAMP_Y_OFFSET;
            canvas.translate(timestampXTranslate, timestampYTranslate);
            mTimestampAclLayout.draw(canvas);
            canvas.translate(-timestampXTranslate, -timestampYTranslate);
            if (mPopularPost) {
                // The popular icon is flush with the right edge of the content width.
                int popularPostIconX = xStart + contentWidth - sPopularPostIcon.getWidth();
                int popularPostIconY = yStart + POPULAR_POST_Y_OFFSET;
                canvas.drawBitmap(sPopularPostIcon, popularPostIconX, popularPostIconY, null);
            }
        }
        // Padding follows the header only when content sections show and there is no media image;
        // with an image the picture begins right under the header.
        int headerEnd = yStart + (AVATAR_SIZE + AVATAR_Y_OFFSET);
        return shouldDrawContentSections() && mImages.size() == 0 ? headerEnd + GENERIC_Y_PADDING : headerEnd;
    }

    /**
     * Runs only when there is content or a reshare, content sections are on and there is no event.
     * The text and the attribution line each add their height plus GENERIC_Y_PADDING, and drawing
     * repeats those steps with the layouts from measuring.
     */
    private int processContent(int contentWidth, int xStart, int yStart, Canvas canvas) {
        if ((mContent != null || isReshare()) && (shouldDrawContentSections() && mEventInfo == null)) {
            boolean measureMode;
            if (canvas == null) {
                measureMode = true;
            } else {
                measureMode = false;
            }
            if (measureMode) {
                if (mContent != null) {
                    mClickableItems.remove(mContentLayout);
                    mContentLayout = new ClickableStaticLayout(mContent, sContentPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mContentLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mContentLayout);
                    yStart += mContentLayout.getHeight() + GENERIC_Y_PADDING;
                }
                if (isReshare()) {
                    // Attribution line with a link to the original author's profile
                    mClickableItems.remove(mReshareAttributionLayout);
                    Resources res = getResources();
                    // The original author's name inside the formatted attribution becomes a
                    // profile link span. Its offsets come from indexOf on the finished string.
                    String attribution = res.getString(R.string.stream_original_author, mOriginalAuthorName);
                    SpannableStringBuilder builder = new SpannableStringBuilder(attribution);
                    ClickableStaticLayout.StateURLSpan span = new ClickableStaticLayout.StateURLSpan(Intents.makeProfileUrl(mOriginalAuthorId));
                    int start = attribution.indexOf(mOriginalAuthorName);
                    int end = start + mOriginalAuthorName.length();
                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mReshareAttributionLayout = new ClickableStaticLayout(builder, sReshareAttributionPaint,
                            contentWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mReshareAttributionLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mReshareAttributionLayout);
                    yStart += mReshareAttributionLayout.getHeight() + GENERIC_Y_PADDING;
                }
            } else {
                if (mContentLayout != null) {
                    canvas.translate(xStart, yStart);
                    mContentLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mContentLayout.getHeight() + GENERIC_Y_PADDING;
                }
                if (isReshare()) {
                    canvas.translate(xStart, yStart);
                    mReshareAttributionLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mReshareAttributionLayout.getHeight() + GENERIC_Y_PADDING;
                }
            }
        }
        return yStart;
    }

    /**
     * Same shape as processContent, but padding is added once after both parts rather than after
     * each.
     */
    private int processDocument(int contentWidth, int xStart, int yStart, Canvas canvas) {
        if ((mDocumentContent != null || mDocumentDescription != null)
                && (shouldDrawContentSections() && mEventInfo == null)) {
            boolean measureMode;
            if (canvas == null) {
                measureMode = true;
            } else {
                measureMode = false;
            }
            if (measureMode) {
                if (mDocumentContent != null) {
                    mClickableItems.remove(mDocumentContentLayout);
                    mDocumentContentLayout = new ClickableStaticLayout(mDocumentContent, sContentPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mDocumentContentLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mDocumentContentLayout);
                    yStart += mDocumentContentLayout.getHeight();
                }
                // The description is shown in the 1up view, or in the stream when there is no content
                if (mDocumentDescription != null && (is1UpView() || mDocumentContent == null)) {
                    mClickableItems.remove(mDocumentDescriptionLayout);
                    mDocumentDescriptionLayout = new ClickableStaticLayout(mDocumentDescription, sContentPaint,
                            contentWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mDocumentDescriptionLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mDocumentDescriptionLayout);
                    yStart += mDocumentDescriptionLayout.getHeight();
                }
            } else {
                if (mDocumentContentLayout != null) {
                    canvas.translate(xStart, yStart);
                    mDocumentContentLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mDocumentContentLayout.getHeight();
                }
                if (mDocumentDescriptionLayout != null) {
                    canvas.translate(xStart, yStart);
                    mDocumentDescriptionLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mDocumentDescriptionLayout.getHeight();
                }
            }
            yStart = GENERIC_Y_PADDING + yStart;
        }
        return yStart;
    }

    /**
     * Same shape as processDocument, with the bold title paint. The title layout is narrowed by
     * the favicon size and margin, and its hit position is shifted by the same amount.
     */
    private int processTitle(int contentWidth, int xStart, int yStart, Canvas canvas) {
        if ((mTitleContent != null || mTitleDescription != null) && (shouldDrawContentSections() && mEventInfo == null)) {
            boolean measureMode;
            if (canvas == null) {
                measureMode = true;
            } else {
                measureMode = false;
            }
            if (measureMode) {
                if (mTitleContent != null) {
                    // The title sits to the right of the favicon
                    mClickableItems.remove(mTitleContentLayout);
                    mTitleContentLayout = new ClickableStaticLayout(mTitleContent, sTitleContentPaint,
                            contentWidth - FAV_ICON_SIZE - ICON_RIGHT_MARGIN, Layout.Alignment.ALIGN_NORMAL,
                            FONT_SPACING, 0.0F, false, mClickListener);
                    // Example: favicon 16 and margin 8 place the title hit area 24 pixels right of
                    // xStart.
                    int titleContentXStart = FAV_ICON_SIZE + xStart + ICON_RIGHT_MARGIN;
                    mTitleContentLayout.setPosition(titleContentXStart, yStart);
                    mClickableItems.add(mTitleContentLayout);
                    yStart += mTitleContentLayout.getHeight();
                }
                // The description is shown in the 1up view, or in the stream when there is no title
                if (mTitleDescription != null && (is1UpView() || mTitleContent == null)) {
                    mClickableItems.remove(mTitleDescriptionLayout);
                    mTitleDescriptionLayout = new ClickableStaticLayout(mTitleDescription, sContentPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mTitleDescriptionLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mTitleDescriptionLayout);
                    yStart += mTitleDescriptionLayout.getHeight();
                }
            } else {
                if (mTitleContentLayout != null) {
                    canvas.translate(xStart, yStart);
                    mTitleContentLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mTitleContentLayout.getHeight();
                }
                if (mTitleDescriptionLayout != null) {
                    canvas.translate(xStart, yStart);
                    mTitleDescriptionLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mTitleDescriptionLayout.getHeight();
                }
            }
            yStart = GENERIC_Y_PADDING + yStart;
        }
        return yStart;
    }

    /**
     * Returns the current y-position. If skyjam isn't being displayed, no draw
     * occurs.
     */
    private int processSkyjam(int width, int xOffset, int yOffset, Canvas canvas) {
        // An event hides the music section; with no music info nothing is drawn and y is returned
        // unchanged.
        if (mSkyjamInfo == null || mEventInfo != null) {
            return yOffset;
        }

        boolean forMeasure = canvas == null;

        Context context = getContext();
        Resources resources = getResources();

        int availableWidth = width;

        // Example: width 456, x offset 10, border 100 and padding 8: the photo starts at xOffset +
        // 10, availableWidth becomes 436 and textWidth 328.
        int photoStartX = xOffset + SKYJAM_MEDIA_X_OFFSET;
        availableWidth -= (SKYJAM_MEDIA_X_OFFSET * 2);
        int textWidth = availableWidth - SKYJAM_MEDIA_BORDER_SIZE
                - SKYJAM_MEDIA_X_PADDING;

        if (forMeasure) {
            // Albums use the album field as the headline; tracks use the title and show the album
            // field as a second subheader.
            String header = mSkyjamInfo.isAlbum()
                    ? mSkyjamInfo.mAlbum
                    : mSkyjamInfo.mTitle;
            String subheader1 = mSkyjamInfo.mArtist;

            String subheader2 = null;
            if (!mSkyjamInfo.isAlbum()) {
                subheader2 = mSkyjamInfo.mAlbum;
            }

            mSkyjamInfo.mHeaderLayout = new StaticLayout(header,
                    sSkyjamMediaTitlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                    FONT_SPACING, 0f, false);
            mSkyjamInfo.mSubheader1Layout = new StaticLayout(subheader1,
                    sSkyjamMediaArtistPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                    FONT_SPACING, 0f, false);
            if (subheader2 != null) {
                mSkyjamInfo.mSubheader2Layout = new StaticLayout(subheader2,
                        sSkyjamMediaAlbumPaint, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0f, false);
            }

            // Header height counts two paddings for two text lines and three for three. Example:
            // 20 + 16 + 16 with padding 4 gives 64.
            int headerHeight = mSkyjamInfo.mHeaderLayout.getHeight()
                    + mSkyjamInfo.mSubheader1Layout.getHeight();
            if (mSkyjamInfo.mSubheader2Layout != null) {
                headerHeight += mSkyjamInfo.mSubheader2Layout.getHeight()
                        + (SKYJAM_TEXT_Y_PADDING * 3);
            } else {
                headerHeight += (SKYJAM_TEXT_Y_PADDING * 2);
            }

            if (is1UpView()) {
                // The buy button must be positioned relative to the space left
                // from the text information for the track/album.
                Rect listenButtonRect = null;
                int buyButtonX;

                // The listen button is only present in album mode.
                if (mSkyjamInfo.isAlbum()) {
                    int listenButtonX = photoStartX + SKYJAM_MEDIA_BORDER_SIZE
                            + SKYJAM_MEDIA_X_PADDING;
                    mClickableItems.remove(mSkyjamInfo.mListenButton);
                    mSkyjamInfo.mListenButton = new ClickableButton(context,
                            resources.getString(R.string.skyjam_listen),
                            sSkyjamButtonPaint, sMusicListenDrawable,
                            sMusicListenPressedDrawable, mSkyjamInfo,
                            listenButtonX, yOffset + headerHeight,
                            CLICKABLE_FAT_X_SPACING, CLICKABLE_FAT_Y_SPACING);
                    mClickableItems.add(mSkyjamInfo.mListenButton);
                    listenButtonRect = mSkyjamInfo.mListenButton.getRect();

                    // The buy button sits one padding right of the listen button, or at the text
                    // start when there is no listen button.
                    buyButtonX = listenButtonRect.right + SKYJAM_MEDIA_X_PADDING;
                } else {
                    buyButtonX = photoStartX + SKYJAM_MEDIA_BORDER_SIZE
                            + SKYJAM_MEDIA_X_PADDING;
                }

                // Create the buy button next to the listen button, if any.
                mClickableItems.remove(mSkyjamInfo.mBuyButton);
                mSkyjamInfo.mBuyButton = new ClickableButton(context,
                        context.getString(R.string.skyjam_buy), sSkyjamButtonPaint,
                        sMusicBuyDrawable, sMusicBuyPressedDrawable, mSkyjamInfo,
                        buyButtonX, yOffset + headerHeight, CLICKABLE_FAT_X_SPACING,
                        CLICKABLE_FAT_Y_SPACING);
                mClickableItems.add(mSkyjamInfo.mBuyButton);

                // Align the buttons with the bottom of the album border if
                // there is room left below the text.
                Rect buyButtonRect = mSkyjamInfo.mBuyButton.getRect();
                int buttonHeight = listenButtonRect != null
                        ? Math.max(buyButtonRect.height(),
                                listenButtonRect.height())
                        : buyButtonRect.height();
                // Example: border 100, header 50 and buttons 30 give 20, so the buttons move down
                // 20 and their bottoms meet the border's bottom; the section then advances by the
                // border size. At zero or below, it advances by header plus buttons.
                int heightFromBottom = SKYJAM_MEDIA_BORDER_SIZE - headerHeight
                        - buttonHeight;
                if (heightFromBottom > 0) {
                    buyButtonRect.offset(0, heightFromBottom);
                    if (mSkyjamInfo.isAlbum()) {
                        listenButtonRect.offset(0, heightFromBottom);
                    }
                    yOffset += SKYJAM_MEDIA_BORDER_SIZE;
                } else {
                    yOffset += headerHeight + buttonHeight;
                }
            } else {
                // In the stream the listen-or-buy hint and the logo below it add to the text
                // column's height.
                mSkyjamInfo.mListenBuyLayout = new StaticLayout(
                        resources.getString(R.string.skyjam_listen_buy),
                        sSkyjamListenBuyPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                        FONT_SPACING, 0f, false);
                headerHeight += mSkyjamInfo.mListenBuyLayout.getHeight()
                        + SKYJAM_TEXT_Y_PADDING
                        + sGoogleMusicBitmap.getHeight();

                if (!mSkyjamInfo.isAlbum()) {
                    mClickableItems.remove(mSkyjamInfo.mAutoPlayButton);
                    mSkyjamInfo.mAutoPlayButton = new ClickableImageButton(
                            context, sPlayOverlayBitmap, null, mSkyjamInfo);
                    mClickableItems.add(mSkyjamInfo.mAutoPlayButton);
                    // The play overlay sits centerPushX in from the border's left, with its bottom
                    // centerPushX above the border's bottom, which is the thumbnail's bottom-left
                    // corner. Example: border 100 and thumbnail 90 give a push of 5.
                    int centerPushX = (SKYJAM_MEDIA_BORDER_SIZE
                            - SKYJAM_MEDIA_SIZE) / 2;
                    mSkyjamInfo.mAutoPlayButton.setPosition(
                            photoStartX + centerPushX,
                            yOffset + SKYJAM_MEDIA_BORDER_SIZE - centerPushX
                                    - sPlayOverlayBitmap.getHeight());
                }

                // The section is at least as tall as the album border.
                yOffset += Math.max(SKYJAM_MEDIA_BORDER_SIZE, headerHeight);
            }

            // Note: we only need to process position information related to
            // Play/Stop for individual music tracks.
            if (is1UpView() && !mSkyjamInfo.isAlbum()) {
                yOffset += GENERIC_Y_PADDING;

                int innerOffsetY = yOffset;
                // The play strip is as tall as the tallest of the text line, logo and play icon,
                // plus padding above and below. Example: 18, 24 and 32 with padding 6 gives 44,
                // and the button's top is 6 below the strip's top.
                int playTextHeight = (int)
                        (sSkyjamPlayInfoPaint.descent() - sSkyjamPlayInfoPaint.ascent());
                int playInfoHeight = Math.max(playTextHeight,
                        Math.max(sGoogleMusicBitmap.getHeight(),
                                sPlayMusicBitmap.getHeight()));
                playInfoHeight += (SKYJAM_PLAY_WIDGET_Y_PADDING * 2);

                int stopPlayX = photoStartX + SKYJAM_PLAY_WIDGET_X_PADDING;
                int stopPlayY = innerOffsetY
                        + ((playInfoHeight - sPlayMusicBitmap.getHeight()) / 2);
                // The first icon reflects the service's current state for this URL;
                // onPlaybackStatusUpdate swaps it later.
                Bitmap stopPlayBitmap = SkyjamPlaybackService.isPlaying(
                        mSkyjamInfo.mMusicUrl)
                        ? sStopMusicBitmap
                        : sPlayMusicBitmap;
                mClickableItems.remove(mSkyjamInfo.mPlayStopButton);
                mSkyjamInfo.mPlayStopButton = new ClickableImageButton(
                        context, stopPlayBitmap, null, mSkyjamInfo);
                mClickableItems.add(mSkyjamInfo.mPlayStopButton);
                mSkyjamInfo.mPlayStopButton.setPosition(stopPlayX, stopPlayY);

                yOffset += playInfoHeight;
            }

            // Start playback if autoplay is enabled.
            if (mSkyjamAutoPlay) {
                // The flag is cleared before playback starts, so one request plays once even
                // though measuring may run again.
                mSkyjamAutoPlay = false;
                mSkyjamInfo.setPlayback(true);
            }
        } else {
            // Draw the border around the picture.
            NinePatchDrawable borderDrawable = sAlbumBorderDrawable;
            borderDrawable.setBounds(photoStartX, yOffset, photoStartX
                    + SKYJAM_MEDIA_BORDER_SIZE, yOffset
                    + SKYJAM_MEDIA_BORDER_SIZE);
            borderDrawable.draw(canvas);

            // Draw the image for the skyjam track (note that this is centered
            // within the border).
            MediaImage skyjamImage = mSkyjamInfo.mSkyjamImage;
            int textStartX;
            if (skyjamImage != null) {
                // The thumbnail is refreshed during drawing too; the empty thumbnail is used until
                // it arrives.
                skyjamImage.refreshIfInvalidated();
                Bitmap thumbnailBitmap = skyjamImage.getBitmap();
                if (thumbnailBitmap == null) {
                    thumbnailBitmap = sEmptyThumbnailBitmap;
                }

                int centerPushX = (SKYJAM_MEDIA_BORDER_SIZE - SKYJAM_MEDIA_SIZE)
                        / 2;
                sDrawRect.set(photoStartX + centerPushX, yOffset + centerPushX,
                        photoStartX + centerPushX + SKYJAM_MEDIA_SIZE, yOffset
                                + centerPushX + SKYJAM_MEDIA_SIZE);
                canvas.drawBitmap(thumbnailBitmap, null, sDrawRect,
                        sResizePaint);
                // Text starts to the right of the border only when there is a thumbnail request.
                textStartX = photoStartX + SKYJAM_MEDIA_BORDER_SIZE + SKYJAM_MEDIA_X_PADDING;
            } else {
                textStartX = photoStartX;
            }
            int textStartY = yOffset;

            // Draw title
            canvas.translate(textStartX, textStartY);
            mSkyjamInfo.mHeaderLayout.draw(canvas);
            canvas.translate(-textStartX, -textStartY);
            textStartY += mSkyjamInfo.mHeaderLayout.getHeight()
                    + SKYJAM_TEXT_Y_PADDING;

            // Draw subheader 1
            canvas.translate(textStartX, textStartY);
            mSkyjamInfo.mSubheader1Layout.draw(canvas);
            canvas.translate(-textStartX, -textStartY);
            textStartY += mSkyjamInfo.mSubheader1Layout.getHeight()
                    + SKYJAM_TEXT_Y_PADDING;

            // Draw subheader 2 if present
            if (mSkyjamInfo.mSubheader2Layout != null) {
                canvas.translate(textStartX, textStartY);
                mSkyjamInfo.mSubheader2Layout.draw(canvas);
                canvas.translate(-textStartX, -textStartY);
                textStartY += mSkyjamInfo.mSubheader2Layout.getHeight()
                        + SKYJAM_TEXT_Y_PADDING;
            }

            // The buttons were placed while measuring. After drawing them, the text column ends at
            // the lower of their bottoms.
            if (is1UpView()) {
                // We are in 1up mode: draw the buy button and, for albums,
                // the listen button.
                mSkyjamInfo.mBuyButton.draw(canvas);
                if (mSkyjamInfo.mListenButton != null) {
                    mSkyjamInfo.mListenButton.draw(canvas);
                    textStartY = Math.max(mSkyjamInfo.mBuyButton.getRect().bottom,
                            mSkyjamInfo.mListenButton.getRect().bottom);
                } else {
                    textStartY = mSkyjamInfo.mBuyButton.getRect().bottom;
                }
            } else {
                // Text informing the user that they can listen or buy tracks.
                canvas.translate(textStartX, textStartY);
                mSkyjamInfo.mListenBuyLayout.draw(canvas);
                canvas.translate(-textStartX, -textStartY);
                textStartY += mSkyjamInfo.mListenBuyLayout.getHeight()
                        + SKYJAM_TEXT_Y_PADDING;

                // Google Music logo
                canvas.drawBitmap(sGoogleMusicBitmap, textStartX, textStartY,
                        null);
                textStartY += sGoogleMusicBitmap.getHeight();

                // The play overlay button on the picture. Only do this if we
                // are being shown a single music track and not an album.
                if (!mSkyjamInfo.isAlbum() && mSkyjamInfo.mAutoPlayButton
                        != null) {
                    mSkyjamInfo.mAutoPlayButton.draw(canvas);
                }
            }

            // The section ends at the larger of the text column's bottom and the border's bottom.
            yOffset = Math.max(textStartY, yOffset + SKYJAM_MEDIA_BORDER_SIZE);

            // When 1up mode is enabled, we also need to add additional play/pause
            // information and a play/stop button specifically for individual tracks.
            if (is1UpView() && !mSkyjamInfo.isAlbum()) {
                yOffset += GENERIC_Y_PADDING;

                int innerOffsetY = yOffset;
                int playTextHeight = (int)
                        (sSkyjamPlayInfoPaint.descent() - sSkyjamPlayInfoPaint.ascent());
                int playInfoHeight = Math.max(playTextHeight,
                        Math.max(sGoogleMusicBitmap.getHeight(),
                                sPlayMusicBitmap.getHeight()));
                playInfoHeight += (SKYJAM_PLAY_WIDGET_Y_PADDING * 2);

                // The tiled fill is drawn before the border stroke over the same rectangle, so the
                // stroke stays visible.
                canvas.drawRect(photoStartX, innerOffsetY, photoStartX
                        + availableWidth, innerOffsetY + playInfoHeight,
                        sSkyjamPlayInfoBackgroundPaint);
                canvas.drawRect(photoStartX, innerOffsetY, photoStartX
                        + availableWidth, innerOffsetY + playInfoHeight,
                        sSkyjamPlayInfoBorderPaint);

                // Draw the stop/play button.
                mSkyjamInfo.mPlayStopButton.draw(canvas);

                // Draw the separator to separate the stop/play button, its
                // information, and the Google Music logo.
                int separatorX = mSkyjamInfo.mPlayStopButton.getRect().right
                        + SKYJAM_PLAY_WIDGET_X_PADDING;
                canvas.drawLine(separatorX, innerOffsetY, separatorX,
                        innerOffsetY + playInfoHeight,
                        sSkyjamPlayInfoBorderPaint);

                // Draw the text information about this track.
                int playInfoX = separatorX + SKYJAM_PLAY_WIDGET_X_PADDING;
                // The baseline centers the text line: the strip top plus half the spare height,
                // minus the ascent, which is negative. Example: strip 44, text 18 and ascent -14
                // give top + 13 + 14 = top + 27.
                int playInfoY = ((playInfoHeight - playTextHeight) / 2)
                        + innerOffsetY - (int) sSkyjamPlayInfoPaint.ascent();
                canvas.drawText(mSkyjamInfo.mStatus, playInfoX, playInfoY,
                        sSkyjamPlayInfoPaint);

                // Draw the small Google Music icon at the right edge.
                int gmX = photoStartX + availableWidth
                        - SKYJAM_PLAY_WIDGET_X_PADDING
                        - sGoogleMusicBitmap.getWidth();
                // The logo is right-aligned in the strip one padding from the edge and centered
                // vertically.
                int gmY = innerOffsetY
                        + ((playInfoHeight - sGoogleMusicBitmap.getHeight()) / 2);
                canvas.drawBitmap(sGoogleMusicBitmap, gmX, gmY, sResizePaint);

                yOffset += playInfoHeight;
            }
        }

        yOffset += GENERIC_Y_PADDING;
        return yOffset;
    }

    /**
     * Lays occupant avatars out in wrapping rows. For an active hangout it then adds either the
     * unsupported-status text or a join button. Drawing asks for the support status again and
     * draws the layout or button made while measuring.
     */
    private int processHangout(int contentWidth, int xStart, int yStart, Canvas canvas) {
        int currentY = yStart;
        if (mHangoutInfo == null || mEventInfo != null) {
            return currentY;
        }
        final boolean measureOnly = canvas == null;
        final Context context = getContext();
        if (measureOnly) {
            int offsetX = xStart;
            // The first row starts one margin below a point GENERIC_Y_PADDING above yStart, which
            // pulls the avatars up into the previous section's trailing padding.
            int offsetY = currentY - GENERIC_Y_PADDING + HANGOUT_AVATAR_MARGIN;
            int count = 0;
            for (ClickableUserImage avatar : mHangoutInfo.mHangoutAvatars) {
                avatar.setRect(offsetX, offsetY, offsetX + HANGOUT_AVATAR_DIMENSION, offsetY
                        + HANGOUT_AVATAR_DIMENSION);
                offsetX += HANGOUT_AVATAR_DIMENSION + HANGOUT_AVATAR_MARGIN;
                // currentY follows the bottom of the last placed avatar plus one margin, computed
                // before any wrap.
                currentY = offsetY + HANGOUT_AVATAR_DIMENSION + HANGOUT_AVATAR_MARGIN;

                // The wrap test uses the next slot's right edge. Example: width 300, size 40 and
                // margin 8 give slots at 0, 48, … 240; after 240 the next slot would end at 328,
                // so the seventh avatar starts a new row.
                if ((offsetX + HANGOUT_AVATAR_DIMENSION) > xStart + contentWidth) {
                    offsetX = xStart;
                    offsetY += HANGOUT_AVATAR_DIMENSION + HANGOUT_AVATAR_MARGIN;
                }

                // At most ten avatars are shown.
                count++;
                if (count == 10) {
                    break;
                }
            }
            if (mHangoutInfo.isActive()) {
                // The trailing avatar margin is exchanged for the generic padding before the
                // status text or button.
                currentY += GENERIC_Y_PADDING - HANGOUT_AVATAR_MARGIN;
                Hangout.SupportStatus supportedStatus = mHangoutInfo.getSupportedStatus();
                if (supportedStatus != Hangout.SupportStatus.SUPPORTED) {
                    int width = contentWidth - HANGOUT_UNSUPPORTED_TEXT_MARGIN;
                    mHangoutUnsupportedTextLayout = new StaticLayout(
                            supportedStatus.getErrorMessage(getContext()),
                            sHangoutUnsupportedTextPaint, width, Layout.Alignment.ALIGN_NORMAL,
                            FONT_SPACING, 0, false);
                    currentY += mHangoutUnsupportedTextLayout.getHeight();
                } else if (mHangoutInfo.shouldDisplayJoinButton()) {
                    mClickableItems.remove(mHangoutInfo.mJoinButton);
                    // View-only hangouts get the broadcast label, all others the greenroom label.
                    String joinButtonText = Hangout.isViewOnlyHangout(mHangoutInfo.mHangoutData)
                            ? context.getString(R.string.hangout_broadcast_view)
                            : context.getString(R.string.hangout_enter_greenroom);

                    mHangoutInfo.mJoinButton = new ClickableButton(context, joinButtonText,
                            sHangoutJoinButtonPaint, sHangoutJoinDrawable,
                            sHangoutJoinPressedDrawable, mHangoutInfo,
                            xStart, currentY,
                            CLICKABLE_FAT_X_SPACING, CLICKABLE_FAT_Y_SPACING);
                    mClickableItems.add(mHangoutInfo.mJoinButton);
                    currentY += mHangoutInfo.mJoinButton.getRect().height();
                }
            }
        } else {
            int maxBottom = 0;
            int count = 0;
            for (ClickableUserImage avatar : mHangoutInfo.mHangoutAvatars) {
                Rect rect = avatar.getRect();
                if (rect.bottom > maxBottom) {
                    maxBottom = rect.bottom;
                }
                // Drawing recomputes currentY from the stored avatar rects, so it matches the
                // value found while measuring.
                currentY = rect.bottom + HANGOUT_AVATAR_MARGIN;

                Bitmap bitmap = avatar.getBitmap();
                if (bitmap == null) {
                    bitmap = sAuthorBitmap;
                }
                canvas.drawBitmap(bitmap, null, rect, null);
                count++;
                if (count == 10) {
                    break;
                }
            }
            if (mHangoutInfo.isActive()) {
                currentY += GENERIC_Y_PADDING - HANGOUT_AVATAR_MARGIN;
                Hangout.SupportStatus supportedStatus = mHangoutInfo.getSupportedStatus();
                if (supportedStatus != Hangout.SupportStatus.SUPPORTED) {
                    canvas.translate(xStart, currentY);
                    mHangoutUnsupportedTextLayout.draw(canvas);
                    canvas.translate(-xStart, -currentY);
                    currentY += mHangoutUnsupportedTextLayout.getHeight();
                } else if (mHangoutInfo.shouldDisplayJoinButton()) {
                    mHangoutInfo.mJoinButton.draw(canvas);
                    currentY += mHangoutInfo.mJoinButton.getRect().height();
                }
            }
        }
        currentY += GENERIC_Y_PADDING;
        return currentY;
    }

    /**
     * Only the first media image is handled; it fills a MEDIA_WIDTH by MEDIA_HEIGHT slot at
     * xStart. In draw mode 1, text, comments and +1 are drawn over the image; in other modes the
     * caption and description follow below it.
     */
    private int processMedia(int contentWidth, int xStart, int yStart, Canvas canvas) {
        int currentY = yStart;

        boolean hasMedia = mMediaContent != null || mMediaDescription != null
                || mImages.size() != 0;
        if (!hasMedia || mEventInfo != null) {
            return currentY;
        }
        final boolean measureOnly = canvas == null;
        if (measureOnly) {
            Iterator<ClickableMediaImage> iterator = mImages.values().iterator();

            if (iterator.hasNext()) {
                ClickableMediaImage mediaImage = iterator.next();
                mediaImage.setRect(xStart, currentY, xStart + MEDIA_WIDTH, currentY
                        + MEDIA_HEIGHT);
                currentY += MEDIA_HEIGHT;

                // True only in draw mode 1, where the caption is squeezed into a one-line
                // ellipsized overlay.
                boolean drawFavIcon = !shouldDrawContentSections() && mImages.size() > 0;

                int contentBottom = measureMediaContentInternal(
                        contentWidth - INSET_X_OFFSET * 2,
                        INSET_X_OFFSET, currentY,
                        drawFavIcon
                                ? sBottomMediaContentPaint
                                : sContentPaint,
                        FONT_SPACING, drawFavIcon);

                // Only in draw mode 1: the footer is measured as an overlay whose top is
                // MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET above the image bottom, raised further by
                // the caption height.
                if (!shouldDrawCommentsPlusOneAtBottom()) {
                    int top = currentY - MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET;
                    top -= (mMediaContentLayout == null
                            ? 0
                            : mMediaContentLayout.getHeight());
                    measureCommentsPlusOneInternal(
                            contentWidth - INSET_X_OFFSET * 2,
                            xStart + INSET_X_OFFSET, top,
                            true, sCommentMediaPaint,
                            sCommentMediaShadowPaint);
                }
                // A caption below the image adds its height and padding; the squeezed overlay adds
                // nothing.
                if (!drawFavIcon && mMediaContentLayout != null) {
                    currentY = contentBottom + GENERIC_Y_PADDING;
                }
            }
            // The first non-empty text in priority order becomes the overlay: post, title,
            // document, media caption, then the title, document and media descriptions.
            if (!shouldDrawContentSections() && mImages.size() > 0) {
                Spanned text = null;
                if (!TextUtils.isEmpty(mContent)) {
                    text = mContent;
                } else if (!TextUtils.isEmpty(mTitleContent)) {
                    text = mTitleContent;
                } else if (!TextUtils.isEmpty(mDocumentContent)) {
                    text = mDocumentContent;
                } else if (!TextUtils.isEmpty(mMediaContent)) {
                    text = mMediaContent;
                } else if (!TextUtils.isEmpty(mTitleDescription)) {
                    text = mTitleDescription;
                } else if (!TextUtils.isEmpty(mDocumentDescription)) {
                    text = mDocumentDescription;
                } else if (!TextUtils.isEmpty(mMediaDescription)) {
                    text = mMediaDescription;
                }

                if (!TextUtils.isEmpty(text)) {
                    // Replace new lines in multi-line texts with spaces.
                    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                    int spanLength = text.length();
                    for (int i = 0; i < spanLength; i++) {
                        char at = text.charAt(i);
                        if (at == '\n') {
                            spannable.replace(i, i + 1, " ");
                        }
                    }
                    text = spannable;

                    final int measuredWidth = contentWidth - INSET_X_OFFSET * 2;
                    mMediaOverlayLayout = new StaticLayout(text, sMediaOverlayPaint,
                            measuredWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    if (mMediaOverlayLayout.getLineCount() > 2) {
                        // We'll demand that 2 lines always fit so give 2 lines
                        // that don't end in the middle of a word.
                        int end = mMediaOverlayLayout.getLineStart(2);
                        // Example: width 400, and the first two lines measure 780 pixels as one
                        // run. The whole text is ellipsized to 780 pixels, which rewraps into
                        // about two 400-pixel lines.
                        int maxWidth = (int) sMediaOverlayPaint.measureText(text.subSequence(0, end)
                                .toString());
                        CharSequence ellipsized = TextUtils.ellipsize(text,
                                sMediaOverlayPaint, Math.max(measuredWidth, maxWidth),
                                TextUtils.TruncateAt.END);
                        mMediaOverlayLayout = new StaticLayout(ellipsized, sMediaOverlayPaint,
                                measuredWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);
                    }
                }
            } else if (mMediaDescription != null) {
                // Outside mode 1 the media description is a clickable block below the picture,
                // using the full width.
                mClickableItems.remove(mMediaDescriptionLayout);
                mMediaDescriptionLayout = new ClickableStaticLayout(mMediaDescription,
                        sContentPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL,
                        FONT_SPACING, 0, false, mClickListener);
                mMediaDescriptionLayout.setPosition(xStart, currentY);
                mClickableItems.add(mMediaDescriptionLayout);
                currentY += mMediaDescriptionLayout.getHeight() + GENERIC_Y_PADDING;
            }
        } else {
            if (mImages.size() > 0) {
                Iterator<ClickableMediaImage> iterator = mImages.values().iterator();
                if (iterator.hasNext()) {
                    ClickableMediaImage mediaImage = iterator.next();

                    mediaImage.refreshIfInvalidated();

                    Bitmap bitmap = mediaImage.getBitmap();
                    Rect rect = mediaImage.getRect();
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, null, rect, sResizePaint);
                    }

                    // Video thumbnails get the play overlay centered in the image rect. Example: a
                    // 720 by 404 rect and a 64-pixel overlay give offsets of 328 and 170.
                    if (mediaImage.getType() == Data.Media.Type.VIDEO) {
                        canvas.drawBitmap(sVideoBitmap,
                                rect.left + (rect.width() - sVideoBitmap.getWidth()) / 2,
                                rect.top + (rect.height() - sVideoBitmap.getHeight()) / 2, null);
                    }
                    if (mediaImage.isClicked()) {
                        mediaImage.drawSelectionRect(canvas);
                    }
                    currentY += MEDIA_HEIGHT;

                    // In mode 1 the footer is drawn here over the image; in other modes
                    // processCommentsPlusOne draws it at the bottom.
                    if (!shouldDrawCommentsPlusOneAtBottom()) {
                        int top;
                        if (is1UpView()) {
                            top = Math.min(mPlusOneButton.getRect().top,
                                    mPlusOneCountButton.getRect().top);
                        } else {
                            top = currentY - Math
                                    .max(mCommentTextLayout.getHeight(),
                                            mPlusOneTextLayout.getHeight());
                            if (!shouldDrawContentSections() && mMediaContentLayout != null) {
                                top -= mMediaContentLayout.getHeight();
                            }
                        }

                        drawCommentsPlusOneInternal(canvas, contentWidth
                                - INSET_X_OFFSET, INSET_X_OFFSET + xStart, top);
                    }
                }
            }
            // The overlay text sits near the image's top over a gradient 1.5 times the text height
            // plus the top offset. Example: 40-pixel text and offset 12 give a gradient 72 tall.
            if (mMediaOverlayLayout != null) {
                int tx = xStart + INSET_X_OFFSET;
                int ty = currentY - MEDIA_HEIGHT;
                sCardGradientDrawable.setBounds(xStart, ty, xStart + contentWidth,
                        (int) (mMediaOverlayLayout.getHeight() * 1.5) + ty
                                + MEDIA_OVERLAY_Y_OFFSET);
                sCardGradientDrawable.draw(canvas);
                canvas.translate(tx, MEDIA_OVERLAY_Y_OFFSET + ty);
                mMediaOverlayLayout.draw(canvas);
                canvas.translate(-tx, -ty - MEDIA_OVERLAY_Y_OFFSET);
            }
            int offsetX = INSET_X_OFFSET;
            int measuredWidth = contentWidth - INSET_X_OFFSET * 2;
            if (mMediaContentLayout != null) {
                // With content sections the favicon and caption go below the image, followed by
                // bottom and generic padding. In mode 1 a dark band across the view's width is
                // drawn behind the caption at the image's bottom, and y does not advance.
                if (shouldDrawContentSections()) {
                    currentY = drawMediaContentInternal(measuredWidth, offsetX, currentY, canvas) +
                            MEDIA_BOTTOM_Y_PADDING + GENERIC_Y_PADDING;
                } else {
                    canvas.drawRect(0, currentY - mMediaContentLayout.getHeight()
                            - MEDIA_BOTTOM_Y_PADDING, getWidth(), currentY,
                            sBottomMediaOverlayPaint);
                    drawMediaContentInternal(measuredWidth, offsetX,
                            currentY - mMediaContentLayout.getHeight(), canvas);
                }
            }
            if (mMediaDescriptionLayout != null) {
                canvas.translate(offsetX, currentY);
                mMediaDescriptionLayout.draw(canvas);
                canvas.translate(-offsetX, -currentY);
                currentY += mMediaDescriptionLayout.getHeight() + GENERIC_Y_PADDING;
            }
        }
        // Extra padding is added only when the footer goes at the bottom.
        return shouldDrawCommentsPlusOneAtBottom()
                ? currentY + GENERIC_Y_PADDING
                : currentY;
    }

    /**
     * Lays out the caption narrowed by the favicon slot. A squeezed caption is ellipsized to one
     * line, placed so its bottom meets offsetY, kept out of the hit targets and adds no height.
     * Otherwise the caption is clickable and advances y by its height.
     */
    private int measureMediaContentInternal(int measuredWidth, int offsetX, int offsetY,
            TextPaint paint, float lineSpacing, boolean isSquished) {
        int currentY = offsetY;
        if (mMediaContent != null) {
            mClickableItems.remove(mMediaContentLayout);
            CharSequence content = mMediaContent;
            if (isSquished) {
                content = TextUtils.ellipsize(content, paint, measuredWidth -
                        FAV_ICON_SIZE - ICON_RIGHT_MARGIN, TextUtils.TruncateAt.END);
            }
            mMediaContentLayout = new ClickableStaticLayout(content, paint,
                    measuredWidth - FAV_ICON_SIZE - ICON_RIGHT_MARGIN, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacing, 0, false, mClickListener);
            mMediaContentLayout.setPosition(offsetX, currentY
                    - (isSquished ? mMediaContentLayout.getHeight() : 0));
            if (!isSquished) {
                mClickableItems.add(mMediaContentLayout);
            }
            currentY += !isSquished ? mMediaContentLayout.getHeight() : 0;
        }

        return currentY;
    }

    /**
     * The first media image's bitmap serves as the favicon left of the caption once it is loaded.
     * The caption is drawn one favicon plus margin to the right either way.
     */
    private int drawMediaContentInternal(int measuredWidth, int offsetX, int offsetY, Canvas canvas) {
        int currentY = offsetY;
        if (mMediaContentLayout != null) {
            Iterator<ClickableMediaImage> iterator = mImages.values().iterator();
            if (iterator.hasNext()) {
                Bitmap bitmap = iterator.next().getBitmap();
                if (bitmap != null) {
                    sDrawRect.set(offsetX, currentY + 3, offsetX + FAV_ICON_SIZE, currentY + 4
                            + FAV_ICON_SIZE);
                    canvas.drawBitmap(bitmap, null, sDrawRect, sResizePaint);
                }
            }
            canvas.translate(offsetX + FAV_ICON_SIZE + ICON_RIGHT_MARGIN, currentY);
            mMediaContentLayout.draw(canvas);
            canvas.translate(-(offsetX + FAV_ICON_SIZE + ICON_RIGHT_MARGIN), -currentY);
            currentY += mMediaContentLayout.getHeight();
        }

        return currentY;
    }

    /**
     * The location line appears only with content sections and no event. The whole place name is
     * one clickable span routed to mLocationClickListener, and check-ins use the check-in icon
     * instead of the pin.
     */
    private int processLocation(int contentWidth, int xStart, int yStart, Canvas canvas) {
        int currentY = yStart;
        if (mLocation == null || !shouldDrawContentSections() || mEventInfo != null) {
            return currentY;
        }
        boolean measureOnly = canvas == null;
        int iconHeight;
        if (measureOnly) {
            String name = mLocation.getName();
            SpannableStringBuilder sb = new SpannableStringBuilder(name);
            ClickableStaticLayout.StateURLSpan span = new ClickableStaticLayout.StateURLSpan(name);
            sb.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int iconWidth;
            if (mIsCheckIn) {
                iconWidth = sCheckinBitmap.getWidth();
                iconHeight = sCheckinBitmap.getHeight();
            } else {
                iconWidth = sLocationBitmap.getWidth();
                iconHeight = sLocationBitmap.getHeight();
            }

            mClickableItems.remove(mLocationLayout);
            mLocationLayout = new ClickableStaticLayout(sb, sLocationPaint, contentWidth
                    - iconWidth - CHECKIN_RIGHT_MARGIN, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0,
                    false, mLocationClickListener);

            mLocationLayout.setPosition(xStart + iconWidth + CHECKIN_RIGHT_MARGIN, currentY);
            mClickableItems.add(mLocationLayout);
        } else {
            int iconWidth;
            if (mIsCheckIn) {
                canvas.drawBitmap(sCheckinBitmap, xStart, currentY, null);
                iconWidth = sCheckinBitmap.getWidth();
                iconHeight = sCheckinBitmap.getHeight();
            } else {
                canvas.drawBitmap(sLocationBitmap, xStart, currentY, null);
                iconWidth = sLocationBitmap.getWidth();
                iconHeight = sLocationBitmap.getHeight();
            }

            canvas.translate(xStart + iconWidth + CHECKIN_RIGHT_MARGIN, currentY);
            mLocationLayout.draw(canvas);
            canvas.translate(-(xStart + iconWidth + CHECKIN_RIGHT_MARGIN), -currentY);
        }
        // The line is as tall as the taller of text and icon, plus padding. Drawing reuses
        // mLocationLayout from measuring.
        currentY += Math.max(mLocationLayout.getHeight(), iconHeight);
        currentY += GENERIC_Y_PADDING;
        return currentY;
    }

    /**
     * Measuring requests the theme image at its drawn size and lays out the name over the lower
     * part of the image, the date range with an optional location beside it, the RSVP banner and
     * the face pile, saving the background and border rects. Drawing paints them in the same
     * order.
     */
    private int processEvent(int contentWidth, int xPos, int yPos, Canvas canvas) {
        if (mEventInfo != null) {
            boolean offsetOnly = canvas == null;

            if (offsetOnly) {
                // Calculate the height of the event image.
                int eventImageHeight = sThemeSize.y * contentWidth / sThemeSize.x;
                int yPadding = yPos;
                // The theme height scales with the width. Example: theme 600 by 178 and content
                // width 456 give 178 * 456 / 600 = 135 in integer arithmetic.
                yPos += eventImageHeight;

                // Load the event image, if it's not already loading.
                if ((mEventInfo.mImage == null) && (mEventInfo.mThemeImage != null)) {
                    // The request is made once per EventInfo; later measuring passes reuse the
                    // RemoteImage.
                    String url = ImageUtils.getCenterCroppedAndResizedUrl(contentWidth,
                            eventImageHeight, mEventInfo.mThemeImage.url);
                    EventThemeImageRequest request = new EventThemeImageRequest(url);
                    mEventInfo.mImage = new RemoteImage(this, request);
                    mEventInfo.mImage.load();
                }

                int textWidth = contentWidth - EVENT_INFO_PADDING_LEFT - EVENT_INFO_PADDING_RIGHT;

                // Create the event name text layout.
                CharSequence eventName = mEventInfo.mEvent.name;
                eventName = TextUtils.ellipsize(eventName, sEventNameTextPaint, textWidth,
                        TextUtils.TruncateAt.END);
                mEventInfo.mEventNameLayout = new StaticLayout(eventName, sEventNameTextPaint,
                        textWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

                // The info background starts above the image bottom by the name height, top
                // padding and name margin, so the name is drawn over the lower edge of the theme
                // image.
                int eventInfoYPos = yPos - mEventInfo.mEventNameLayout.getHeight()
                        - EVENT_INFO_PADDING_TOP - EVENT_NAME_MARGIN_BOTTOM;

                // Create the event time text layout.
                String dateRange = EventDateUtils.getDateRange(getContext(),
                        mEventInfo.mEvent.startTime, mEventInfo.mEvent.endTime);
                int dateTimeTextWidth = (int) sEventDateTimeTextPaint.measureText(dateRange);

                // If we are using more than 60% of the horizontal space, then we'll just cut off
                // the end time.
                if ((dateTimeTextWidth * 1000 > textWidth * 600)
                        && (mEventInfo.mEvent.endTime != null)) {
                    // This runs when the date takes over 60 percent of the text width. Example:
                    // width 400 and date 260 give 260000 > 240000, so the range is rebuilt from
                    // the start time alone.
                    dateRange = EventDateUtils.getDateRange(getContext(), mEventInfo.mEvent.startTime, null);
                    dateTimeTextWidth = (int) sEventDateTimeTextPaint.measureText(dateRange);
                }

                mEventInfo.mEventDateTimeLayout = new StaticLayout(dateRange, sEventDateTimeTextPaint,
                        dateTimeTextWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

                // Create the event location text layout, if there is a location, and there is
                // enough room for it.
                String eventLocation = null;
                EmbedsPlace location = mEventInfo.mEvent.location;
                if (location != null) {
                    eventLocation = location.name;
                }

                int dateTimeLayoutHeight = 0;
                if (eventLocation != null) {
                    // Compute the text bounds for the location.
                    int locationWidth = textWidth - dateTimeTextWidth
                            - EVENT_LOCATION_ICON_MARGIN_LEFT
                            - sLocationBitmap.getWidth()
                            - EVENT_LOCATION_ICON_MARGIN_RIGHT;

                    // Only show the location if it gets more than 30% of the horizontal space.
                    if (locationWidth * 1000 > textWidth * 300) {
                        // Shown only above 30 percent of the text width. Example: width 400, date
                        // 200, margins 4 and 4 and a 16-pixel pin leave 176; 176000 > 120000, so
                        // the location shows.
                        CharSequence ellipsizedLocation = TextUtils.ellipsize(eventLocation,
                                sEventLocationTextPaint, locationWidth, TextUtils.TruncateAt.END);
                        mEventInfo.mEventLocationLayout = new StaticLayout(ellipsizedLocation,
                                sEventLocationTextPaint, locationWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                                0.0f, false);

                        dateTimeLayoutHeight = Math.max(mEventInfo.mEventLocationLayout.getHeight(),
                                sLocationBitmap.getHeight());
                    }
                }

                yPos += Math.max(mEventInfo.mEventDateTimeLayout.getHeight(),
                        dateTimeLayoutHeight);

                // Create the RSVP text layout.
                int rsvpTextWidth = 0;
                if (mEventInfo.mRsvpText != null) {
                    rsvpTextWidth = (int) sEventRsvpTextPaint.measureText(mEventInfo.mRsvpText);
                    mEventInfo.mRsvpLayout = new StaticLayout(mEventInfo.mRsvpText,
                            sEventRsvpTextPaint, rsvpTextWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING,
                            0.0f, false);
                    // The banner width adds text margins and the tail. Icon banners have zero text
                    // width and fall back to the minimum width.
                    rsvpTextWidth += EVENT_RSVP_TEXT_MARGIN_LEFT + EVENT_RSVP_TEXT_MARGIN_RIGHT
                            + EVENT_RSVP_BANNER_TAIL_WIDTH;
                }

                // Compute the bounds of the RSVP banner.
                final NinePatchDrawable rsvpBackground = mEventInfo.mRsvpBackground;
                if (rsvpBackground != null) {
                    int rsvpHeight = rsvpBackground.getIntrinsicHeight();
                    // The banner is centered between the image top and the info area. Example:
                    // image top 100, info top 260 and a 40-pixel banner give 100 + (160 - 40) / 2
                    // = 160.
                    int rsvpBackgroundYPos = yPadding + (eventInfoYPos - yPadding
                            - rsvpHeight) / 2;
                    int rsvpWidth = Math.max(rsvpTextWidth, EVENT_RSVP_BANNER_MIN_WIDTH);

                    mEventInfo.mRsvpRect = new Rect(xPos,
                            rsvpBackgroundYPos,
                            xPos + rsvpWidth,
                            rsvpBackgroundYPos + rsvpHeight);
                }

                // Pile avatars are placed left to right from the inner left padding. The pile row
                // is as tall as an avatar or the pile text, whichever is taller.
                if (mEventInfo.mPileAvatars.size() > 0) {
                    yPos += EVENT_FACE_PILE_MARGIN_TOP;

                    int paddingX = xPos + EVENT_INFO_PADDING_LEFT;

                    for (ClickableUserImage image : mEventInfo.mPileAvatars) {
                        image.setRect(paddingX,
                                yPos,
                                paddingX + EVENT_FACE_PILE_AVATAR_SIZE,
                                yPos + EVENT_FACE_PILE_AVATAR_SIZE);
                        paddingX += EVENT_FACE_PILE_AVATAR_SIZE + EVENT_FACE_PILE_INNER_SPACING;
                    }

                    int additionalHeight = 0;
                    if (mEventInfo.mPileText != null) {
                        int pileTextWidth = (int) sEventPileTextPaint.measureText(mEventInfo.mPileText);
                        mEventInfo.mPileLayout = new StaticLayout(mEventInfo.mPileText,
                                sEventPileTextPaint, pileTextWidth, Layout.Alignment.ALIGN_NORMAL,
                                FONT_SPACING, 0.0f, false);
                        additionalHeight = mEventInfo.mPileLayout.getHeight();
                    }

                    yPos += Math.max(EVENT_FACE_PILE_AVATAR_SIZE, additionalHeight);
                }

                yPos += EVENT_INFO_PADDING_BOTTOM;

                // The background starts at the info top; the border encloses both the image and
                // the info.
                mEventInfo.mEventInfoBackgroundRect = new Rect(xPos, eventInfoYPos,
                        xPos + contentWidth, yPos);
                mEventInfo.mEventBorderRect = new Rect(xPos, yPadding,
                        xPos + contentWidth, yPos);

                yPos += GENERIC_Y_PADDING;
            } else {
                int xPadding = xPos;

                int eventImageHeight = sThemeSize.y * contentWidth / sThemeSize.x;

                // Draw the event image.
                if (mEventInfo.mImage != null) {
                    // The image is drawn only once its bitmap exists. The edge fade then covers
                    // the bottom strip of the image, as tall as the fade's intrinsic height.
                    mEventInfo.mImage.refreshIfInvalidated();
                    Bitmap eventImage = mEventInfo.mImage.getBitmap();

                    if (eventImage != null) {
                        // Draw the event image.
                        sDrawRect.set(xPos, yPos, xPos + contentWidth, yPos + eventImageHeight);
                        canvas.drawBitmap(eventImage, null, sDrawRect, sResizePaint);

                        // Draw the edge fade.
                        int edgeFadeYPos = yPos + eventImageHeight
                                - sEventEdgeFadeDrawable.getIntrinsicHeight();
                        sDrawRect.set(xPos, edgeFadeYPos, xPos + contentWidth,
                                yPos + eventImageHeight);
                        sEventEdgeFadeDrawable.setBounds(sDrawRect);
                        sEventEdgeFadeDrawable.draw(canvas);
                    }
                }
                yPos += eventImageHeight;

                // Draw the RSVP banner.
                final NinePatchDrawable rsvpBackground = mEventInfo.mRsvpBackground;
                if (rsvpBackground != null) {
                    final Rect rsvpRect = mEventInfo.mRsvpRect;
                    final StaticLayout rsvpLayout = mEventInfo.mRsvpLayout;
                    final Bitmap icon = mEventInfo.mRsvpIcon;

                    rsvpBackground.setBounds(rsvpRect);
                    rsvpBackground.draw(canvas);

                    int rsvpHeight = rsvpRect.bottom - rsvpRect.top;
                    // An icon takes precedence over text in the banner; processInvitees sets only
                    // one of them.
                    if (icon != null) {
                        int rsvpYPos = rsvpRect.top + (rsvpHeight - icon.getHeight()) / 2;
                        xPos = xPadding + EVENT_RSVP_ICON_MARGIN_LEFT;
                        canvas.drawBitmap(icon, xPos, rsvpYPos, null);
                    } else if (rsvpLayout != null) {
                        int rsvpYPos = rsvpRect.top + (rsvpHeight - rsvpLayout.getHeight()) / 2;
                        xPos = xPadding + EVENT_RSVP_TEXT_MARGIN_LEFT;
                        canvas.translate(xPos, rsvpYPos);
                        rsvpLayout.draw(canvas);
                        canvas.translate(-xPos, -rsvpYPos);
                    }
                }

                // Draw the background area for the non-image text.
                canvas.drawRect(mEventInfo.mEventInfoBackgroundRect, sEventInfoBackgroundPaint);
                // Both rects come from measuring.
                canvas.drawRect(mEventInfo.mEventBorderRect, sEventInfoBorderPaint);

                // Draw event name.
                xPos = xPadding + EVENT_INFO_PADDING_LEFT;
                StaticLayout textLayout = mEventInfo.mEventNameLayout;
                int textLayoutHeight = textLayout.getHeight();

                // Stepping back by the margin and name height puts the name EVENT_INFO_PADDING_TOP
                // below the background top found while measuring.
                yPos -= EVENT_NAME_MARGIN_BOTTOM + textLayoutHeight;
                canvas.translate(xPos, yPos);
                textLayout.draw(canvas);
                canvas.translate(-xPos, -yPos);
                yPos += EVENT_NAME_MARGIN_BOTTOM + textLayoutHeight;

                // Draw event time.
                textLayout = mEventInfo.mEventDateTimeLayout;
                textLayoutHeight = textLayout.getHeight();
                canvas.translate(xPos, yPos);
                textLayout.draw(canvas);
                canvas.translate(-xPos, -yPos);

                // Draw event location, if we have one.
                textLayout = mEventInfo.mEventLocationLayout;
                int locationAfterHeight = 0;
                if (textLayout != null) {
                    // Draw the pin icon.
                    xPos += mEventInfo.mEventDateTimeLayout.getWidth() + EVENT_LOCATION_ICON_MARGIN_LEFT;
                    // The location follows the date layout's width plus the icon margin, matching
                    // the width budget used while measuring.
                    canvas.drawBitmap(sLocationBitmap, xPos, yPos, null);

                    // Draw the location.
                    xPos += sLocationBitmap.getWidth() + EVENT_LOCATION_ICON_MARGIN_RIGHT;
                    canvas.translate(xPos, yPos);
                    textLayout.draw(canvas);
                    canvas.translate(-xPos, -yPos);

                    locationAfterHeight = Math.max(textLayout.getHeight(),
                            sLocationBitmap.getHeight());
                }

                yPos += Math.max(textLayoutHeight, locationAfterHeight);

                // Draw the author list.
                xPos = 0;
                // xPos ends at the last avatar's right edge; the pile text starts there after its
                // left margin.
                for (ClickableUserImage image : mEventInfo.mPileAvatars) {
                    Rect imageRect = image.getRect();

                    Bitmap avatar = image.getBitmap();
                    if (avatar == null) {
                        avatar = sAuthorBitmap;
                    }
                    canvas.drawBitmap(avatar, null, imageRect, null);

                    xPos = imageRect.right;
                }

                textLayout = mEventInfo.mPileLayout;
                if (textLayout != null) {
                    yPos += EVENT_FACE_PILE_MARGIN_TOP;
                    // The pile text is centered against one avatar's height.
                    int align = yPos + (EVENT_FACE_PILE_AVATAR_SIZE - textLayout.getHeight()) / 2;
                    xPos += EVENT_FACE_PILE_TEXT_MARGIN_LEFT;
                    canvas.translate(xPos, align);
                    textLayout.draw(canvas);
                    canvas.translate(-xPos, -align);

                    yPos += EVENT_FACE_PILE_AVATAR_SIZE;
                }

                yPos += EVENT_INFO_PADDING_BOTTOM;

                yPos += GENERIC_Y_PADDING;
            }
        }

        return yPos;
    }

    /**
     * Acts only when the footer belongs at the bottom, which is any mode but 1. The single-post
     * view ends below the lower of the two +1 buttons plus padding; the stream adds the taller of
     * the comment and +1 text heights.
     */
    private int processCommentsPlusOne(int contentWidth, int xPos, int yPos, Canvas canvas) {

        boolean offsetOnly = canvas == null;
        if (shouldDrawCommentsPlusOneAtBottom()) {
            if (offsetOnly) {
                measureCommentsPlusOneInternal(contentWidth, xPos, yPos, false, sCommentBottomPaint, sCommentBottomShadowPaint);
            } else {
                drawCommentsPlusOneInternal(canvas, contentWidth, xPos, yPos);
            }

            if (is1UpView()) {
                yPos = Math.max(mPlusOneButton.getRect().bottom, mPlusOneCountButton.getRect().bottom) + GENERIC_Y_PADDING;
            } else {
                yPos += Math.max(mCommentTextLayout.getHeight(), mPlusOneTextLayout.getHeight());
            }
        }

        return yPos;
    }

    /**
     * Each text layout is exactly as wide as its measured text, which keeps it to one line. The
     * single-post view leaves the +1 buttons to PlusOneViewUtils. The stream builds a
     * right-aligned +1 count with a tap rect and, when the viewer has +1'd an unlocked post, a
     * reshare button to its left.
     */
    private void measureCommentsPlusOneInternal(int contentWidth, int startX, int startY, boolean postScale, TextPaint commentPaint, TextPaint commentShadowPaint) {
        final Context context = getContext();
        final Resources res = getResources();

        String text = res.getString(R.string.stream_comment_count, mTotalComments);

        mCommentShadowTextLayout = new StaticLayout(text, commentShadowPaint, (int)commentShadowPaint.measureText(text),
                Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);
        mCommentTextLayout = new StaticLayout(text, commentPaint, (int)commentPaint.measureText(text),
                        Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

        if (is1UpView()) {
            // sync the positions of the plusone views
            mClickableItems.remove(mPlusOneButton);
            mClickableItems.remove(mPlusOneCountButton);
            PlusOneViewUtils.PlusOneViews plusOneViews = PlusOneViewUtils.setupButtons(
                context, this, this, mPlusOneData, startX, contentWidth, startY, postScale);
            mPlusOneButton = plusOneViews.mPlusOneButton;
            mPlusOneCountButton = plusOneViews.mPlusOneCountButton;
            mClickableItems.add(mPlusOneButton);
            mClickableItems.add(mPlusOneCountButton);
        } else {
            final boolean plusonedByMe = (mPlusOneData != null && mPlusOneData.getPlusonedByViewer());
            // The count shown is never below 1, and is 1 without data. Example: total 0 shows 1,
            // total 7 shows 7.
            final int totalPlusOnes = (mPlusOneData != null ? Math.max(1, mPlusOneData.getTotalPlusoneCount()) : 1);
            TextPaint shadowPaint;
            TextPaint plusOnePaint;

            // The paint roles differ between the bottom footer and the image overlay; in both, the
            // viewer's own +1 uses the by-me paint for the main text.
            if (shouldDrawCommentsPlusOneAtBottom()) {
                shadowPaint = sPlusOnePaint;
                plusOnePaint = plusonedByMe ? sPlusOneByMePaint : sPlusOneShadowPaint;
            } else {
                shadowPaint = sPlusOneShadowPaint;
                plusOnePaint = plusonedByMe ? sPlusOneByMePaint : sPlusOnePaint;
            }

            text = res.getString(R.string.stream_plus_one_count_with_plus, totalPlusOnes);

            mPlusOneShadowTextLayout = new StaticLayout(text, shadowPaint, (int)shadowPaint.measureText(text),
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);
            mPlusOneTextLayout = new StaticLayout(text, plusOnePaint, mPlusOneShadowTextLayout.getWidth(),
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0f, false);

            // Example: startX 12, width 456, text 40 and inset 12 give 12 + 456 - 40 - 12 = 416.
            int plusOneX = startX + contentWidth - mPlusOneShadowTextLayout.getWidth() - INSET_X_OFFSET;
            int plusOneY = startY;

            // For overlays startY is the bottom edge, so the text moves up by its own height.
            if (postScale) {
                plusOneY -= mPlusOneShadowTextLayout.getHeight();
            }

            mClickableItems.remove(mPlusOneTextClickableRect);
            mPlusOneTextClickableRect = new ClickableRect(plusOneX, plusOneY,
                    mPlusOneShadowTextLayout.getWidth(),
                    mPlusOneShadowTextLayout.getHeight(),
                    this, null);
            mClickableItems.add(mPlusOneTextClickableRect);

            if (plusonedByMe && !isLocked()) {
                mClickableItems.remove(mReshareButton);
                mReshareButton = new ClickableImageButton(context,
                        sReshareBitmap, null, this);
                // The button is raised by RESHARE_BUTTON_Y_OFFSET only when content sections show.
                mReshareButton.setPosition(plusOneX - sReshareBitmap.getWidth(),
                        plusOneY - (shouldDrawContentSections() ? RESHARE_BUTTON_Y_OFFSET : 0));
                mClickableItems.add(mReshareButton);
            }
        }
    }

    /**
     * Draws with the layouts and buttons from measureCommentsPlusOneInternal, so that must have
     * run first. Each text's shadow is drawn first at a diagonal offset, then the main text over
     * it.
     */
    private void drawCommentsPlusOneInternal(Canvas canvas, int width, int x, int y) {
        // Comments
        canvas.drawBitmap(sCommentIcon, x, y + COMMENT_ICON_Y_OFFSET, null);
        final int commentTextX = x + sCommentIcon.getWidth() + COMMENT_ICON_TEXT_X_OFFSET;
        canvas.translate(commentTextX + COMMENT_SHADOW_XY_OFFSET, y + COMMENT_SHADOW_XY_OFFSET);
        mCommentShadowTextLayout.draw(canvas);
        canvas.translate(-(commentTextX + COMMENT_SHADOW_XY_OFFSET),
                -(y + COMMENT_SHADOW_XY_OFFSET));
        canvas.translate(commentTextX, y);
        mCommentTextLayout.draw(canvas);
        canvas.translate(-commentTextX, -y);

        if (is1UpView()) {
            // 1-up view shows the plus one count and plus one buttons, without reshare.
            mPlusOneCountButton.draw(canvas);
            mPlusOneButton.draw(canvas);
        } else {
            // Plus One count
            final int plusOneTextX = x + width - mPlusOneShadowTextLayout.getWidth() - INSET_X_OFFSET;
            // The x uses the same formula as measuring, applied to the width and x passed in here.
            canvas.translate(
                    plusOneTextX + COMMENT_SHADOW_XY_OFFSET, y + COMMENT_SHADOW_XY_OFFSET);
            mPlusOneShadowTextLayout.draw(canvas);
            canvas.translate(-(plusOneTextX + COMMENT_SHADOW_XY_OFFSET),
                    -(y + COMMENT_SHADOW_XY_OFFSET));
            canvas.translate(plusOneTextX, y);
            mPlusOneTextLayout.draw(canvas);
            canvas.translate(-plusOneTextX, -y);
            // Reshare button
            if (mReshareButton != null) {
                mReshareButton.draw(canvas);
            }
        }
    }

    /**
     * DOWN goes to items until one claims it; that item becomes current and true is returned.
     * CANCEL goes only to the current item. UP goes to every item, each deciding for itself, and
     * returns false. Other actions are ignored, and the superclass is never called.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = false;
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (ClickableItem item : mClickableItems) {
                    if (item.handleEvent(x, y, event.getAction())) {
                        mCurrentClickableItem = item;
                        invalidate();
                        result = true;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentClickableItem != null) {
                    mCurrentClickableItem.handleEvent(x, y, event.getAction());
                    mCurrentClickableItem = null;
                    invalidate();
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mCurrentClickableItem = null;
                for (ClickableItem item : mClickableItems) {
                    item.handleEvent(x, y, event.getAction());
                }
                invalidate();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Examines a {@link StreamRowView} and compiles a list of images that can
     * be rendered into the specified {@link RemoteViews} if they are already
     * available locally. If not, this method will collect the URLs for all
     * missing images.
     *
     * @param imageUrls The URLs for any thumbnails in the consolidated list
     *            that need to be downloaded.
     * @param gaiaIds The gaia IDs of any authors whose avatars need to be
     *            downloaded.
     */
    public void gatherUncachedImagesForRemoteViews(Set<String> imageUrls, Set<String> gaiaIds) {
        // With one text row, the first present section ends the walk. The author id is added
        // whenever the avatar is not loaded, even if the walk stops early, and the local set keeps
        // a URL from being counted twice.
        if (mActivityId == null) {
            return;
        }

        HashSet<String> urls = new HashSet<String>();
        int index = 0;

        // Author avatar
        if (mUserImage == null || !mUserImage.isAvatarLoaded()) {
            gaiaIds.add(mAuthorGaiaId);
        }

        // Document line
        if (mDocumentContent != null) {
            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        // Document description line
        if (mDocumentDescription != null) {
            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        // Title line
        if (mTitleContent != null) {
            String key;
            if (mTitleImage != null && (key = mTitleImage.getUrl()) != null && !urls.contains(key)) {
                urls.add(key);
                if (!mTitleImage.isLoaded()) {
                    imageUrls.add(key);
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        // Title description line
        if (mTitleDescription != null) {
            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        if (mImages.size() > 0) {
            // Check for images in the Media content.
            int mediaIndex = 0;
            for (Map.Entry<String, ClickableMediaImage> entry : mImages.entrySet()) {
                if (urls.contains(entry.getKey())) {
                    continue;
                }

                String key = entry.getKey();
                ClickableMediaImage image = entry.getValue();

                urls.add(key);
                if (image == null || image.getBitmap() == null) {
                    imageUrls.add(key);
                }

                // With one media column, the loop handles at most one image.
                if (++mediaIndex >= mRemoteViewMediaIds[index].length) {
                    break;
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }
    }

    /**
     * Initializes all Bitmap fields inside a RemoteViews using the
     * correspondingly cached images for this view.
     */
    public String drawIntoRemoteViews(Context context, RemoteViews views) {
        // Hides every slot first so a reused RemoteViews shows nothing stale. Avatar, name, counts
        // and post content are always set; location, document, title, title description, caption
        // and media then compete for the single text row, and the first present one ends the
        // method. Returns the activity id, or null for an unbound row.
        if (mActivityId == null) {
            return null;
        }

        String key;
        HashSet<String> urls = new HashSet<String>();
        int index = 0;

        // First hide all fields that may not receive new data
        for (int i = 0; i < mRemoteViewTextIds.length; i++) {
            views.setViewVisibility(mRemoteViewTextIds[i], GONE);
        }

        for (int i = 0; i < mRemoteViewDetailMediaSmallIds.length; i++) {
            views.setViewVisibility(mRemoteViewDetailMediaSmallIds[i], GONE);
        }

        for (int row = 0; row < mRemoteViewMediaIds.length; row++) {
            for (int col = 0; col < mRemoteViewMediaIds[row].length; col++) {
                views.setViewVisibility(mRemoteViewMediaIds[row][col], GONE);
            }
            for (int col = 0; col < mRemoteViewMediaOverlayIds[row].length; col++) {
                views.setViewVisibility(mRemoteViewMediaOverlayIds[row][col], GONE);
            }
        }

        views.setViewVisibility(R.id.original_author, GONE);
        views.setViewVisibility(R.id.reshare_line, GONE);
        views.setViewVisibility(R.id.reshare_spacer, GONE);

        int color;

        Bitmap bitmap;

        // Author avatar
        if (mUserImage != null && (bitmap = mUserImage.getBitmap()) != null) {
            views.setImageViewBitmap(R.id.user_image, bitmap);
        } else {
            views.setImageViewBitmap(R.id.user_image, sAuthorBitmap);
        }

        // Author name
        views.setTextViewText(R.id.user_name, mAuthorName);

        // Plus one count
        final int plusOneCount = mPlusOneData == null ?
                0 : mPlusOneData.getTotalPlusoneCount();
        // A zero count hides both the icon and the number; the same holds for comments below.
        if (plusOneCount == 0) {
            views.setViewVisibility(R.id.plus_one_icon, GONE);
            views.setViewVisibility(R.id.plus_one_count, GONE);
        } else {
            views.setViewVisibility(R.id.plus_one_icon, VISIBLE);
            views.setViewVisibility(R.id.plus_one_count, VISIBLE);
            views.setTextViewText(R.id.plus_one_count, Integer.valueOf(plusOneCount).toString());
        }

        // Comment count
        if (mTotalComments == 0) {
            views.setViewVisibility(R.id.comment_icon, GONE);
            views.setViewVisibility(R.id.comment_count, GONE);
        } else {
            views.setViewVisibility(R.id.comment_icon, VISIBLE);
            views.setViewVisibility(R.id.comment_count, VISIBLE);
            views.setTextViewText(R.id.comment_count, Integer.valueOf(mTotalComments).toString());
        }

        // Post content
        if (mContent != null) {
            views.setViewVisibility(R.id.content, VISIBLE);
            views.setTextViewText(R.id.content, mContent.toString());
        } else {
            views.setViewVisibility(R.id.content, GONE);
        }

        // Location line
        if (mLocation != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);

            // The location line uses the link color and the check-in or pin bitmap.
            color = context.getResources().getColor(R.color.stream_link_color);
            views.setTextColor(mRemoteViewTextIds[index], color);

            views.setViewVisibility(mRemoteViewDetailMediaSmallIds[index], VISIBLE);
            if (mIsCheckIn) {
                views.setImageViewBitmap(mRemoteViewDetailMediaSmallIds[index], sCheckinBitmap);
            } else {
                views.setImageViewBitmap(mRemoteViewDetailMediaSmallIds[index], sLocationBitmap);
            }

            views.setTextViewText(mRemoteViewTextIds[index], mLocation.getName());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Reshares color the following lines with the link color and show the attribution and
        // separator. The spacer becomes INVISIBLE, so it still takes up space.
        if (mOriginalAuthorId != null && mOriginalAuthorName != null) {
            color = context.getResources().getColor(R.color.stream_link_color);
            views.setViewVisibility(R.id.original_author, VISIBLE);
            key = getContext().getString(R.string.originally_shared_widget, mOriginalAuthorName);
            views.setTextViewText(R.id.original_author, key);
            views.setViewVisibility(R.id.reshare_line, VISIBLE);
            views.setViewVisibility(R.id.reshare_spacer, INVISIBLE);
        } else {
            color = context.getResources().getColor(R.color.stream_content_color);
        }

        // Document line
        if (mDocumentContent != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mDocumentContent.toString());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Document description line
        if (mDocumentDescription != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mDocumentDescription.toString());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Title line
        if (mTitleContent != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mTitleContent.toString());

            if (mTitleImage != null) {
                key = mTitleImage.getUrl();
                if (!urls.contains(key)) {
                    bitmap = mTitleImage.getBitmap();
                    if (bitmap != null) {
                        urls.add(key);
                        views.setViewVisibility(mRemoteViewDetailMediaSmallIds[index], VISIBLE);
                        views.setImageViewBitmap(mRemoteViewDetailMediaSmallIds[index], bitmap);
                    }
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Title description line
        if (mTitleDescription != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mTitleDescription.toString());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        if (mMediaContent != null) {
            // Media content line.
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mMediaContent.toString());

            // Check for images in the Media content.
            for (Map.Entry<String, ClickableMediaImage> entry : mImages.entrySet()) {
                // Every cached image writes to column 0 of the same row, so the last cached one in
                // insertion order is the one left showing.
                key = entry.getKey();
                if (urls.contains(key)) {
                    continue;
                }

                ClickableMediaImage image = entry.getValue();
                bitmap = image == null ? null : image.getBitmap();
                if (bitmap != null) {
                    urls.add(key);
                    views.setViewVisibility(mRemoteViewMediaIds[index][0], VISIBLE);
                    views.setImageViewBitmap(mRemoteViewMediaIds[index][0], bitmap);
                    if (image != null && image.getType() == Data.Media.Type.VIDEO) {
                        views.setViewVisibility(mRemoteViewMediaOverlayIds[index][0], VISIBLE);
                    }
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        if (mImages.size() > 0) {
            // Check for images in the Media content.
            int mediaIndex = 0;
            for (Map.Entry<String, ClickableMediaImage> entry : mImages.entrySet()) {
                key = entry.getKey();
                if (urls.contains(key)) {
                    continue;
                }

                ClickableMediaImage image = entry.getValue();
                bitmap = image == null ? null : image.getBitmap();

                // Uncached images are still shown, with the empty thumbnail in their place.
                views.setViewVisibility(mRemoteViewMediaIds[index][mediaIndex], VISIBLE);
                urls.add(key);
                if (bitmap != null) {
                    views.setImageViewBitmap(mRemoteViewMediaIds[index][mediaIndex], bitmap);
                } else {
                    views.setImageViewBitmap(mRemoteViewMediaIds[index][mediaIndex],
                            sEmptyThumbnailBitmap);
                }

                if (image.getType() == Data.Media.Type.VIDEO) {
                    views.setViewVisibility(mRemoteViewMediaOverlayIds[index][mediaIndex], VISIBLE);
                }

                if (++mediaIndex >= mRemoteViewMediaIds[index].length) {
                    break;
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        return mActivityId;
    }

    /**
     * Draws nothing for an unbound row. Sections run in the same order and with the same widths as
     * in measureHeight, using the layouts built there; y starts at the top padding.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mActivityId == null) {
            return;
        }

        if (is1UpView()) {
            canvas.drawColor(Color.WHITE);
        } else {
            canvas.drawColor(Color.BLACK);
        }

        int y = getPaddingTop();
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int contentWidth = width - INSET_X_OFFSET * 2;

        final int x = 0;
        if (!mContentRect.isEmpty()) {
            canvas.drawRect(mContentRect, sNonMediaContentPaint);
        }

        final int xOffset = INSET_X_OFFSET;
        y = processHeader(width, x, y, canvas);
        y = processMedia(width, x, y, canvas);
        y = processContent(contentWidth, xOffset, y, canvas);
        y = processDocument(contentWidth, xOffset, y, canvas);
        y = processTitle(contentWidth, xOffset, y, canvas);
        y = processSkyjam(contentWidth, xOffset, y, canvas);
        y = processHangout(contentWidth, xOffset, y, canvas);
        y = processLocation(contentWidth, xOffset, y, canvas);
        y = processEvent(contentWidth, xOffset, y, canvas);
        y = processCommentsPlusOne(contentWidth, xOffset, y, canvas);
        // The selection highlight covers the whole width down to the last section's y.
        if (mChecked) {
            sCheckedStateBackground.setBounds(0, 0, getWidth(), y);
            sCheckedStateBackground.draw(canvas);
        }
        // The report is sent once: after the first draw of an unread row the listener is dropped.
        if (mViewedListener != null && mViewerHasRead == 0) {
            // Let the listener know this activity is seen.
            mViewedListener.onStreamRowViewed(mActivityId);
            mViewedListener = null;
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * Redraws only when the state actually changes.
     */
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
        // Shows stop only when this row's URL is playing; any other URL, or a stop, shows play.
        // The status text updates only for this row's URL, and the row redraws only if the icon or
        // the text changed.
        if (mSkyjamInfo == null || mSkyjamInfo.mPlayStopButton == null) {
            // Nothing to update.
            return;
        }

        Bitmap prevBitmap = mSkyjamInfo.mPlayStopButton.getBitmap();

        // If we are playing at this url on this view.
        if (playing && url != null && url.equals(mSkyjamInfo.mMusicUrl)) {
            mSkyjamInfo.mPlayStopButton.setBitmap(StreamRowView.sStopMusicBitmap);
        } else {
            mSkyjamInfo.mPlayStopButton.setBitmap(StreamRowView.sPlayMusicBitmap);
        }

        boolean statusChanged = mSkyjamInfo.mMusicUrl.equals(url)
                && !mSkyjamInfo.mStatus.equals(status);
        if (statusChanged) {
            mSkyjamInfo.mStatus = status;
        }
        if (prevBitmap != mSkyjamInfo.mPlayStopButton.getBitmap() || statusChanged) {
            invalidate();
        }
    }

    /**
     * Starts playback right away if the buy button of {@link SkyjamInfo} is already set up;
     * otherwise marks the track to be played automatically.
     */
    public void setSkyjamAutoPlay() {
        // A buy button exists only after a measuring pass in the single-post view; otherwise the
        // flag waits for processSkyjam's next measuring pass.
        if (mSkyjamInfo != null && mSkyjamInfo.mBuyButton != null) {
            mSkyjamInfo.setPlayback(true);
        } else {
            mSkyjamAutoPlay = true;
        }
    }

    /**
     * Any row bound without comments is treated as the single-post view.
     */
    public boolean is1UpView() {
        return !mDisplayComments;
    }

    /**
     * After measuring, mode 1 already implies no hangout, music or event, so this is false only in
     * mode 1. A mode of -1 after clear counts as true.
     */
    public boolean shouldDrawContentSections() {
        return (mDrawMode != 1) || mHangoutInfo != null
                || mSkyjamInfo != null || mEventInfo != null;
    }

    /**
     * False only in draw mode 1.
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
        // Builds the accessibility text from author, time, source and ACL. It then adds either the
        // event's name, dates and place, or the post's text parts, music, media and location, and
        // ends with +1 and comment counts. Spans are appended as plain text.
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
            str = place != null ? place.name : null;
            contentDescription.append(
                    context.getString(R.string.stream_content_description_location, str));
            contentDescription.append(" ");
        }
        int plusOneCount = mPlusOneData == null ? 0 : mPlusOneData.getTotalPlusoneCount();
        if (plusOneCount > 0) {
            // Stream rows use the short +1 wording; the single-post view uses the long wording,
            // which takes the account.
            String plusOnesString = mDisplayComments
                ? PlusOneDataUtils.getShortPlusOnesString(context, mPlusOneData)
                : PlusOneDataUtils.getLongPlusOnesString(context, mAccount, mPlusOneData);
            contentDescription.append(plusOnesString);
            contentDescription.append(" ");
        }
        // The comment count is described only in the stream.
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
     * Order matters: clear runs first. Listeners and the activity id are set before setAuthor and
     * addImage capture them, and details and the search query before spans are built. Comments
     * come before addImage decides hit targets, and the truncated flag from a first pass over
     * media before the content setters. It ends by rebuilding the description and requesting
     * layout.
     */
    public static void bindView(StreamRowView view, Context context, EsAccount account,
            Cursor cursor, ItemClickListener itemClickListener, boolean displayDetails,
            boolean displayComments, String query, ViewedListener viewedListener,
            StreamPlusClickListener plusClickListener, ReshareClickListener reshareClickListener) {

        String authorId = cursor.getString(3);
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
        view.setLocked(cursor.getInt(15) == 0);

        view.setViewerHasRead(cursor.getInt(16));
        int visibility = cursor.getInt(13);
        view.setPublic(visibility == 1);
        long timestamp = cursor.getLong(10);
        // The time is turned into relative text once per bind and does not update while shown.
        String relativeTime = Dates.getRelativeTimeSpanString(context, timestamp).toString();
        view.setTime(relativeTime);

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

        // Check-in explanations switch to the check-in icon, and shared-by explanations make the
        // row a reshare. Other types are logged and skipped.
        byte[] serializedExplanations = cursor.getBlob(6);
        if (serializedExplanations != null) {
            Data.Explanation[] explanations = DbExplanation.deserialize(serializedExplanations);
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
            // The first pass only looks for any truncated media, so every setter in the second
            // pass sees the final flag.
            for (int i = 0; i < count; i++) {
                if (medias[i].getMedia().getTruncated()) {
                    view.setTruncated(true);
                    break;
                }
            }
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

                // POST fills the main text, TITLE the title, description and favicon, and IMAGE
                // and VIDEO the caption and a thumbnail. DOCUMENT fills the document lines and
                // both music types the music section. A later medium of the same kind overwrites
                // earlier text, while images accumulate.
                switch (type) {
                    case POST: {
                        view.setContent(media.getContentHtml());
                        break;
                    }
                    case TITLE: {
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
            try {
                // A blob that fails to parse leaves the row without hangout data, just like a
                // missing blob.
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

        // As with hangouts, a bad or missing blob leaves no +1 data, which shows as a count of 1
        // in the stream footer.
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

        // A bad location blob is logged, and the location stays null from clear.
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

        view.updateContentDescription();
        view.requestLayout();
    }

    /**
     * Only the +1 count button is handled here, and only when the count is positive.
     */
    @Override
    public void onClickableButtonListenerClick(ClickableButton button) {
        if (mStreamPlusClickListener != null) {
            if (button == mPlusOneCountButton) {
                if (mPlusOneData != null && mPlusOneData.getTotalPlusoneCount() > 0) {
                    mStreamPlusClickListener.onPlusOneCountClicked(StreamRowView.this);
                }
            }
        }
    }

    /**
     * The +1 button is checked first. The reshare listener receives the activity id and
     * isLimited().
     */
    @Override
    public void onClickableImageButtonClick(ClickableImageButton button) {
        if (mStreamPlusClickListener != null && button == mPlusOneButton) {
            mStreamPlusClickListener.onPlusOneClicked(this);
        } else if (mReshareClickListener != null && button == mReshareButton) {
            mReshareClickListener.startReshare(mActivityId, isLimited());
        }
    }

    /**
     * In the stream, a tap on the +1 text counts as a +1 click.
     */
    @Override
    public void onClickableRectClick(ClickableRect rect) {
        if (mStreamPlusClickListener != null && rect == mPlusOneTextClickableRect) {
            mStreamPlusClickListener.onPlusOneClicked(this);
        }
    }

    /**
     * Holds one music share: texts, layouts, thumbnail and buttons, and it listens to its own
     * buttons. Playback is started and stopped through intents to SkyjamPlaybackService.
     */
    private class SkyjamInfo implements ClickableButton.ClickableButtonListener,
            ClickableImageButton.ClickableImageButtonListener {
        public String mTitle;
        public String mArtist;
        public String mAlbum;
        public String mMarketUrl;
        public StaticLayout mHeaderLayout;
        public StaticLayout mSubheader1Layout;
        public StaticLayout mSubheader2Layout;
        public MediaImage mSkyjamImage;
        public String mMusicUrl;
        public String mStatus;
        public ClickableImageButton mAutoPlayButton;
        public ClickableImageButton mPlayStopButton;
        public StaticLayout mListenBuyLayout;
        public ClickableButton mListenButton;
        public ClickableButton mBuyButton;

        /**
         * The status text is fetched from the service at creation, for the music URL.
         */
        public SkyjamInfo(String title, String artist, String album, String marketUrl, String musicUrl) {
            mTitle = title;
            mArtist = artist;
            mAlbum = album;
            mMarketUrl = marketUrl;
            mMusicUrl = musicUrl;
            mStatus = SkyjamPlaybackService.getPlaybackStatus(getContext(), mMusicUrl);
        }

        /**
         * A null or empty title means album mode, which matches the playlist case in
         * setSkyjamContent.
         */
        public boolean isAlbum() {
            return ((mTitle == null) || (mTitle.equals("")));
        }

        /**
         * The thumbnail overlay opens the post's comments activity with the auto-play extra. The
         * play/stop button starts playback unless the service reports this URL as playing, in
         * which case it stops it.
         */
        public void onClickableImageButtonClick(ClickableImageButton clickableImageButton) {
            if (clickableImageButton == mAutoPlayButton) {
                goTo1UpAndAutoPlay();
            } else if (clickableImageButton == mPlayStopButton) {
                boolean start = !SkyjamPlaybackService.isPlaying(mMusicUrl);
                setPlayback(start);
            }
        }

        public void onClickableButtonListenerClick(ClickableButton clickableButton) {
            if (clickableButton == mBuyButton) {
                triggerMarketApp();
            } else if (clickableButton == mListenButton) {
                triggerMusicApp();
            }
        }

        public void goTo1UpAndAutoPlay() {
            Context context = getContext();
            Intent intent = Intents.getPostCommentsActivityIntent(context, mAccount, mActivityId, false);
            intent.putExtra("auto_play_music", true);
            context.startActivity(intent);
        }

        /**
         * Sends PLAY or STOP with the account, URL, song title and activity id; the icon changes
         * later through onPlaybackStatusUpdate.
         */
        public void setPlayback(boolean play) {
            Context context = getContext();
            Intent intent = new Intent(context, SkyjamPlaybackService.class);
            intent.setAction(play
                    ? "com.google.android.apps.plus.service.SkyjamPlaybackService.PLAY"
                    : "com.google.android.apps.plus.service.SkyjamPlaybackService.STOP");
            intent.putExtra("music_account", mAccount);
            intent.putExtra("music_url", mMusicUrl);
            intent.putExtra("song", mTitle);
            intent.putExtra("activity_id", mActivityId);
            context.startService(intent);
        }

        /**
         * Opens the market URL in the store package when that package resolves it, and otherwise
         * in any app that can.
         */
        public void triggerMarketApp() {
            Context context = getContext();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            marketIntent.setData(Uri.parse(mMarketUrl));
            marketIntent.setPackage("com.android.vending");

            if (context.getPackageManager().resolveActivity(marketIntent, 0 /* flags */) != null) {
                context.startActivity(marketIntent);
            } else {
                // Handle not having the market app
                marketIntent.setPackage(null);
                context.startActivity(marketIntent);
            }
        }

        /**
         * Asks the music package to play the shared URL for the account. If no activity resolves
         * that intent, the music package's store page opens instead.
         */
        private void triggerMusicApp() {
            Context context = getContext();
            Intent intent = new Intent("com.google.android.music.SHARED_PLAY");
            intent.putExtra("url", mMusicUrl);
            intent.putExtra("authAccount", mAccount.getName());
            intent.putExtra("accountType", "com.google");
            intent.setPackage("com.google.android.music");

            if (context.getPackageManager().resolveActivity(intent, 0 /* flags */) == null) {
                // Trigger market app
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.setData(Uri.parse("market://details?id=com.google.android.music"));
            }
            context.startActivity(intent);
        }
    }

    /**
     * The parsed event plus everything processEvent derives from it: theme image, RSVP banner,
     * face pile, and the layouts and rects from measuring. It also opens a profile when a pile
     * avatar is tapped.
     */
    private class EventInfo implements ClickableUserImage.UserImageClickListener {
        final EmbedsPlusevent mEvent;
        EventsThemeimage mThemeImage;
        RemoteImage mImage;
        NinePatchDrawable mRsvpBackground;
        Bitmap mRsvpIcon;
        String mRsvpText;
        String mPileText;
        final ArrayList<ClickableUserImage> mPileAvatars;

        StaticLayout mEventNameLayout;
        StaticLayout mEventDateTimeLayout;
        StaticLayout mEventLocationLayout;
        StaticLayout mPileLayout;
        StaticLayout mRsvpLayout;
        Rect mEventBorderRect;
        Rect mEventInfoBackgroundRect;
        Rect mRsvpRect;

        EventInfo(EmbedsPlusevent event) {
            mEvent = event;
            mPileAvatars = new ArrayList<ClickableUserImage>();
            // processInvitees runs inside the constructor, so the pile avatars become hit targets
            // as soon as the event data is set.
            processInvitees(event);

            mThemeImage = EsEventData.getThemeImage(event.theme);
        }

        public void onUserImageClick(String gaiaId, String name) {
            getContext().startActivity(Intents.getProfileActivityByGaiaIdIntent(
                    getContext(), mAccount, gaiaId, null));
        }

        private void processInvitees(EmbedsPlusevent event) {
            Context context = getContext();
            // Status 0 gives a blue banner with the going prompt text, 1 a green banner with the
            // accept icon, and 2 a grey banner with the decline icon; any other value leaves no
            // banner.
            int rsvpStatus = EsEventData.getRsvpStatus(event);
            switch (rsvpStatus) {
                case 0:
                    mRsvpBackground = sEventBlueRibbonDrawable;
                    mRsvpText = context.getString(R.string.stream_event_going_prompt);
                    break;

                case 1:
                    mRsvpBackground = sEventGreenRibbonDrawable;
                    mRsvpIcon = sEventAttendingBitmap;
                    break;

                case 2:
                    mRsvpBackground = sEventGreyRibbonDrawable;
                    mRsvpIcon = sEventNotAttendingBitmap;
                    break;

                default:
                    break;
            }
            EmbedsInviteesummary pileSummary = EsEventData.getInviteeSumaryForDisplay(event);
            if (pileSummary != null) {
                int inviteeCount = pileSummary.count;
                // A missing invitee list counts as zero avatars.
                int pileCount = pileSummary.invitee == null ? 0 : pileSummary.invitee.size();
                // At most four avatars are shown in the pile
                pileCount = Math.min(pileCount, 4);
                for (int i = 0; i < pileCount; i++) {
                    EmbedsInvitee invitee = pileSummary.invitee.get(i);
                    EmbedsPerson person = invitee.invitee;
                    ClickableUserImage pileAvatar = new ClickableUserImage(StreamRowView.this,
                            person.ownerObfuscatedId, person.name, this);
                    mPileAvatars.add(pileAvatar);
                    mClickableItems.add(pileAvatar);
                }
                // Example: 10 invitees with 4 shown gives text for 6 more, worded by whether the
                // summary counts attendees. With every invitee shown, a quantity string for the
                // shown count is used instead.
                if (pileCount < inviteeCount) {
                    // We do not have bits for all invitees
                    if (EsEventData.RSVP_ATTENDING.equals(pileSummary.rsvpType)) {
                        mPileText = context.getString(R.string.event_face_pile_too_many_accepted,
                                inviteeCount - pileCount);
                    } else {
                        mPileText = context.getString(R.string.event_face_pile_too_many_invited,
                                inviteeCount - pileCount);
                    }
                } else {
                    Resources res = context.getResources();
                    if (EsEventData.RSVP_ATTENDING.equals(pileSummary.rsvpType)) {
                        mPileText = res.getQuantityString(R.plurals.event_face_pile_accepted,
                                pileCount);
                    } else {
                        mPileText = res.getQuantityString(R.plurals.event_face_pile_invited,
                                pileCount);
                    }
                }
            }
        }
    }

    /**
     * Initializes hangout parts of StreamRowView
     */
    private class HangoutInfo implements ClickableButton.ClickableButtonListener,
            ClickableUserImage.UserImageClickListener {
        /**
         * Builds the occupant avatars, at most ten; they are hit targets only when details are
         * shown. A join tap opens the broadcast for view-only hangouts, otherwise it enters the
         * greenroom with the author's id and name.
         */
        public ClickableButton mJoinButton;
        private final ArrayList<ClickableUserImage> mHangoutAvatars =
                new ArrayList<ClickableUserImage>();
        public final A2a.HangoutData mHangoutData;

        public HangoutInfo(A2a.HangoutData hangoutData) {
            mHangoutData = hangoutData;
            List<A2a.HangoutOccupant> occupants = getCurrentHangoutOccupants();
            // At most ten occupant avatars are shown
            int occupantCount = Math.min(occupants.size(), 10);
            for (int i = 0; i < occupantCount; i++) {
                A2a.HangoutOccupant occupant = occupants.get(i);
                ClickableUserImage pileAvatar = new ClickableUserImage(StreamRowView.this,
                        occupant.getObfuscatedGaiaId(), occupant.getName(),
                        mDisplayDetails ? this : null,
                        2);
                mHangoutAvatars.add(pileAvatar);
                if (mDisplayDetails) mClickableItems.add(pileAvatar);
            }
        }

        public boolean isActive() {
            return Hangout.isInProgress(mHangoutData);
        }

        /**
         * Same as isActive; processHangout consults it only after checking that the hangout is
         * active and supported.
         */
        public boolean shouldDisplayJoinButton() {
            return isActive();
        }

        public List<A2a.HangoutOccupant> getCurrentHangoutOccupants() {
            return mHangoutData != null ? mHangoutData.getOccupantList() : null;
        }

        @Override
        public void onClickableButtonListenerClick(ClickableButton clickableButton) {
            if (clickableButton == mJoinButton) {
                if (Hangout.isViewOnlyHangout(mHangoutInfo.mHangoutData)) {
                    // The URL is built from the live broadcast id. It goes to the video app's
                    // watch activity when that app is installed, and otherwise to any viewer.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=" +
                                    mHangoutInfo.mHangoutData.getBroadcastDetails().getYoutubeLiveId()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    if (Utils.isAppInstalled("com.google.android.youtube", getContext())) {
                        intent.setClassName("com.google.android.youtube",
                                "com.google.android.youtube.WatchActivity");
                    }
                    getContext().startActivity(intent);
                } else {
                    joinHangout();
                }
            }
        }

        public void joinHangout() {
            Hangout.enterGreenRoomFromStream(mAccount, getContext(), getAuthorGaiaId(),
                    getAuthorName(), mHangoutData);
        }

        @Override
        public void onUserImageClick(String gaiaId, String name) {
            getContext().startActivity(Intents.getProfileActivityByGaiaIdIntent(
                    getContext(), mAccount, gaiaId, null));
        }

        public Hangout.SupportStatus getSupportedStatus() {
            return Hangout.getSupportedStatus(getContext(), mAccount, mHangoutData);
        }
    }

    /**
     * Called from onDraw at most once per bind, and only for unread rows.
     */
    public interface ViewedListener {
        public void onStreamRowViewed(String activityId);
    }

    public interface ReshareClickListener {
        public void startReshare(String activityId, boolean publicActivity);
    }

    /**
     * onPlusOneClicked comes from the +1 button or the +1 text rect. onPlusOneCountClicked comes
     * only from the count button, when the count is positive.
     */
    public interface StreamPlusClickListener {
        public void onPlusOneClicked(StreamRowView streamRowView);
        public void onPlusOneCountClicked(StreamRowView streamRowView);
    }
}
