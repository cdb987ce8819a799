package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.TextPaintUtils;

/**
 * Row view for the stream list. All layout constants, paints, bitmaps and drawables are static and
 * shared by every instance, so they are loaded once per process and must not be changed per row.
 */
public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener, ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener, ClickableRect.ClickableRectListener {

    /**
     * These offsets and sizes stay 0 until the first StreamRowView is constructed, because the
     * constructor is the only place that assigns them.
     */
    static private int AUTHOR_X_OFFSET;
    static private int AUTHOR_Y_OFFSET;
    static private int TIMESTAMP_X_OFFSET;
    static private int TIMESTAMP_Y_OFFSET;
    static private int POPULAR_POST_Y_OFFSET;
    static private int HEADER_BOTTOM_Y_OFFSET;
    static private int SKYJAM_MEDIA_X_PADDING;
    static private int SKYJAM_TEXT_Y_PADDING;
    static private int SKYJAM_PLAY_WIDGET_X_PADDING;
    static private int SKYJAM_PLAY_WIDGET_Y_PADDING;
    static private int EVENT_FACE_PILE_MARGIN_TOP;
    static private int EVENT_FACE_PILE_INNER_SPACING;
    static private int EVENT_FACE_PILE_AVATAR_SIZE;
    static private int EVENT_FACE_PILE_TEXT_MARGIN_LEFT;

    static private int AVATAR_X_OFFSET;
    static private int AVATAR_Y_OFFSET;
    static private int AVATAR_RESHARE_X_OFFSET;
    static private int AVATAR_SIZE;
    static private int AVATAR_RESHARE_SIZE;
    static private int MEDIA_BOTTOM_Y_PADDING;
    static private int COMMENT_ICON_TEXT_X_OFFSET;
    static private int RESHARE_BUTTON_Y_OFFSET;
    static private int INSET_X_OFFSET;
    static private int GENERIC_Y_PADDING;
    /**
     * FONT_SPACING is kept as a float, while the other dimensions here are truncated to int
     * pixels.
     */
    static private float FONT_SPACING;
    static private int ICON_RIGHT_MARGIN;
    static private int FAV_ICON_SIZE;

    static private int COMMENT_SHADOW_XY_OFFSET;
    static private int COMMENT_ICON_Y_OFFSET;
    static private int CHECKIN_RIGHT_MARGIN;
    static private int MEDIA_OVERLAY_Y_OFFSET;
    static private int MEDIA_COMMENTS_BAR_OVERLAY_Y_OFFSET;
    static private int BANNER_Y_OFFSET;
    static private int BANNER_HEIGHT;

    /**
     * The fetch size is the display media size capped by the max fetch dimensions, so it is never
     * larger than MEDIA_WIDTH or MEDIA_HEIGHT.
     */
    static private int MEDIA_FETCH_WIDTH;
    static private int MEDIA_FETCH_HEIGHT;

    static private int MEDIA_HEIGHT;
    static private int MEDIA_WIDTH;

    // Hangout constants.
    static private int HANGOUT_AVATAR_DIMENSION;
    static private int HANGOUT_AVATAR_MARGIN;
    static private int HANGOUT_UNSUPPORTED_TEXT_MARGIN;

    // Clickable rect constants.
    static private int CLICKABLE_FAT_X_SPACING;
    static private int CLICKABLE_FAT_Y_SPACING;

    // SkyJam constants.
    static private int SKYJAM_MEDIA_X_OFFSET;
    static private int SKYJAM_MEDIA_SIZE;
    static private int SKYJAM_MEDIA_BORDER_SIZE;

    // Event constants.
    static private int EVENT_THEME_WIDTH;
    static private int EVENT_INFO_PADDING_TOP;
    static private int EVENT_INFO_PADDING_RIGHT;
    static private int EVENT_INFO_PADDING_BOTTOM;
    static private int EVENT_INFO_PADDING_LEFT;
    static private int EVENT_NAME_MARGIN_BOTTOM;
    static private int EVENT_LOCATION_ICON_MARGIN_LEFT;
    static private int EVENT_LOCATION_ICON_MARGIN_RIGHT;
    static private int EVENT_RSVP_TEXT_MARGIN_LEFT;
    static private int EVENT_RSVP_TEXT_MARGIN_RIGHT;
    static private int EVENT_RSVP_ICON_MARGIN_LEFT;
    static private int EVENT_RSVP_BANNER_TAIL_WIDTH;
    static private int EVENT_RSVP_BANNER_MIN_WIDTH;

    // Max preview length for text items.
    private static int MAX_PREVIEW_LENGTH;
    private static int MAX_DOCUMENT_PREVIEW_LENGTH;
    private static int SEE_MORE_LINK_LENGTH;

    /**
     * A single Rect shared by all rows. Whatever code fills it must not expect its contents to
     * survive to another draw call or another row.
     */
    private static Rect sDrawRect;

    private static NinePatchDrawable sEventBlueRibbonDrawable;

    private static Drawable sCheckedStateBackground;

    private static Bitmap sEmptyThumbnailBitmap;
    private static Bitmap sCheckinBitmap;
    private static Bitmap sAuthorBitmap;
    private static TextPaint sCommentBottomPaint;
    private static TextPaint sCommentBottomShadowPaint;
    private static TextPaint sCommentMediaPaint;
    private static TextPaint sCommentMediaShadowPaint;
    private static TextPaint sBottomMediaContentPaint;
    private static TextPaint sContentPaint;
    private static TextPaint sEventDateTimeTextPaint;
    private static Bitmap sCommentIcon;
    private static Bitmap sEventAttendingBitmap;
    private static Paint sBannerBackgroundPaint;
    private static Paint sBannerPaint;
    private static Paint sBannerStrokePaint;
    private static Paint sBottomMediaOverlayPaint;
    private static Paint sEventInfoBackgroundPaint;
    private static NinePatchDrawable sAlbumBorderDrawable;
    private static NinePatchDrawable sCardGradientDrawable;

    /**
     * Loads the shared static resources on the first construction only. Later constructions skip
     * the whole block and reuse what is already there.
     */
    public StreamRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The sInitialized check makes this block run once. The flag is set only at the very end,
        // so an exception partway through leaves it false and the next construction starts the
        // load again.
        if (!sInitialized) {
            // Resources are read through the application context.
            Context appContext = context.getApplicationContext();

            Resources r = appContext.getResources();
            // getDimension returns pixels as a float, and the (int) cast truncates toward zero.
            // For example, 10.75px becomes 10.
            INSET_X_OFFSET = (int) r.getDimension(R.dimen.stream_inset_x_offset);
            GENERIC_Y_PADDING = (int) r.getDimension(R.dimen.stream_generic_y_padding);
            FONT_SPACING = (float) r.getDimension(R.dimen.stream_font_spacing);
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
            // The window service is looked up on the context that was passed in, not on
            // appContext. Only the display size is used from it.
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // Width & height are rounded down to even values.
            MEDIA_WIDTH = Math.min(metrics.widthPixels, metrics.heightPixels) & ~1;
            // The height is 0.5625 (9/16) of the width, truncated and then made even. For a width
            // of 1080, 607.5 becomes 607 and then 606.
            MEDIA_HEIGHT = ((int)(MEDIA_WIDTH * 0.5625)) & ~1;

            // Do not trigger fetches wider than the max fetch width.
            int maxWidth = (int) r.getDimension(R.dimen.stream_media_max_fetch_width);
            // On a display narrower than the max fetch width, MEDIA_WIDTH is used unchanged.
            MEDIA_FETCH_WIDTH = Math.min(MEDIA_WIDTH, maxWidth);

            // Do not trigger fetches taller than the max fetch height.
            int maxHeight = (int) r.getDimension(R.dimen.stream_media_max_fetch_height);
            // MEDIA_HEIGHT comes from MEDIA_WIDTH, so it has to be computed before this cap is
            // applied.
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

            // Fill paints set a color and style only. Anti-aliasing is turned on just for the text
            // paints below.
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
            // This paint strokes with the dimension-based width, so the banner outline scales with
            // density.
            sBannerStrokePaint.setStyle(Paint.Style.STROKE);
            sBannerStrokePaint.setStrokeWidth(
                r.getDimension(R.dimen.stream_header_banner_stroke_width));

            // This cast throws ClassCastException if the resource is not a nine-patch. The same
            // holds for every NinePatchDrawable cast below.
            sCardGradientDrawable = (NinePatchDrawable) r.getDrawable(R.drawable.card_gradient);

            // Shadow drawables
            sHeaderTopDrawable = (NinePatchDrawable) r.getDrawable(
                R.drawable.card_shadow_top);
            sHeaderMiddleDrawable = (NinePatchDrawable) r.getDrawable(
                R.drawable.card_shadow_mid);
            sHeaderBottomDrawable = (NinePatchDrawable) r.getDrawable(
                R.drawable.card_shadow_bottom);

            // linkColor is the color TextPaint gives link spans drawn with this paint. Paints that
            // leave it unset keep the TextPaint default.
            sTimestampAclPaint = new TextPaint();
            sTimestampAclPaint.setAntiAlias(true);
            sTimestampAclPaint.setColor(
                r.getColor(R.color.stream_header_timestamp_font));
            sTimestampAclPaint.setTextSize(
                r.getDimension(R.dimen.stream_header_timestamp_font_size));
            sTimestampAclPaint.linkColor = r.getColor(R.color.stream_link);
            // Each text paint is registered together with the dimen id its size was read from, so
            // the paint and its size resource always stay paired. Keep both arguments in step if
            // the size resource changes.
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
            // Here the link color equals the text color, so links in overlay text look the same as
            // plain text.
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
            // As with the overlay paint, links in bottom media content share the content color.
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
            // This drawable is not cast, so any drawable type is accepted for the checked state
            // background.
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

            // Same size as sContentPaint but solid black and bold. Both are registered with
            // stream_content_font_size, so they stay the same size.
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

            // Stroke paint with no width set. A width of 0 draws a hairline one pixel wide.
            sSkyjamPlayInfoBorderPaint = new Paint();
            sSkyjamPlayInfoBorderPaint.setColor(r.getColor(R.color.solid_black));
            sSkyjamPlayInfoBorderPaint.setStyle(Paint.Style.STROKE);

            sSkyjamPlayInfoBackgroundPaint = new Paint();
            // The music background bitmap is tiled in both directions by the REPEAT shader, so any
            // fill area is covered whatever the bitmap's size.
            BitmapShader bitmapShader = new BitmapShader(ImageUtils.decodeResource(r,
                R.drawable.music_bg), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            sSkyjamPlayInfoBackgroundPaint.setShader(bitmapShader);
            sSkyjamPlayInfoBackgroundPaint.setStyle(Paint.Style.FILL);

            sHangoutJoinButtonPaint = new TextPaint();
            sHangoutJoinButtonPaint.setAntiAlias(true);
            sHangoutJoinButtonPaint.setColor(r.getColor(R.color.hangout_join_button_text));
            sHangoutJoinButtonPaint.setTextSize(
                r.getDimension(R.dimen.hangout_join_button_text_size));
            // The typeface is set explicitly, so the button text does not inherit bold from any
            // earlier paint setup.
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

            // The resource name is spelled "innner" and has to match the resource as it is
            // declared.
            EVENT_FACE_PILE_INNER_SPACING =
                (int) r.getDimension(R.dimen.event_face_pile_innner_spacing);
            EVENT_FACE_PILE_AVATAR_SIZE =
                (int) r.getDimension(R.dimen.event_face_pile_avatar_size);
            EVENT_FACE_PILE_TEXT_MARGIN_LEFT =
                (int) r.getDimension(R.dimen.event_face_pile_text_margin_left);
            EVENT_FACE_PILE_MARGIN_TOP = (int) r.getDimension(R.dimen.event_face_pile_margin_top);

            // The preview limits are character counts from integer resources, not pixel sizes.
            MAX_PREVIEW_LENGTH = r.getInteger(R.integer.stream_post_max_length);
            MAX_DOCUMENT_PREVIEW_LENGTH = r.getInteger(R.integer.stream_post_max_document_length);
            // This is the length of the localized see-more string, so it varies with the device
            // language.
            SEE_MORE_LINK_LENGTH = r.getString(R.string.truncated_info_see_more).length();

            // ImageCache.getInstance is given the constructor's context, and the returned cache is
            // shared by all rows.
            sImageCache = ImageCache.getInstance(context);

            sDrawRect = new Rect();

            // Event theme images use a 3.36:1 width to height ratio.
            sThemeSize = new Point(EVENT_THEME_WIDTH, (int) (EVENT_THEME_WIDTH / 3.36f));

            // The flag is set last so that later constructions see it only after every static
            // above has been assigned.
            sInitialized = true;
        }
    }

}
