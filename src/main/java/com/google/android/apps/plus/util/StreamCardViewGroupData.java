/*
 * Holds one shared set of stream-card drawing resources, all read from resources once: bitmaps,
 * drawables, paints, paddings, line limits and a span. getInstance builds the object on its first
 * call and hands the same instance to every later caller. Card code therefore reads the public
 * final fields directly instead of reloading resources. The only helper, stripePaints, turns a
 * colour array resource into one paint per entry. The field references are final, but the paints,
 * rects, drawables and arrays they point to are mutable objects shared by every user.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.style.StyleSpan;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.service.ImageResourceManager;

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
public final class StreamCardViewGroupData {
    /**
     * Set by the first getInstance call and never cleared, so it lives as long as the class.
     */
    private static StreamCardViewGroupData sInstance;
    /**
     * Two ints long and zeroed at construction; because it is shared, it holds whatever the last
     * writer left.
     */
    public final int[] screenCoordinates;
    public final Bitmap authorBitmap;
    public final Bitmap commentAuthorBitmap;
    public final Bitmap squareMediumAvatarBitmap;
    public final Bitmap commentsBitmap;
    public final Bitmap reshareBitmap;
    public final Bitmap panoramaBitmap;
    public final Bitmap videoBitmap;
    public final Bitmap albumBitmap;
    public final Bitmap graySpamWarningBitmap;
    public final Bitmap circlesBitmap;
    public final Bitmap whatsHotBitmap;
    public final Bitmap squaresBitmap;
    public final Bitmap whatsHotHeaderBitmap;
    public final Drawable albumResourceLoadingDrawable;
    public final int contentXPadding;
    public final int contentYPadding;
    public final int defaultPadding;
    public final int mediaMetaDataPadding;
    public final int iconTextPadding;
    public final int popularSearchTopPadding;
    public final int upcomingBirthdaysPadding;
    public final Paint mediaOverlayPaint;
    public final Paint mediaPaint;
    public final Paint graySpamBackgroundPaint;
    public final Paint reshareBackgroundPaint;
    public final Paint linkImageBorderPaint;
    public final Paint separatorPaint;
    public final NinePatchDrawable background;
    public final NinePatchDrawable roundedCardBackground;
    public final NinePatchDrawable topBackground;
    public final NinePatchDrawable bottomBackground;
    public final Drawable pressedStateBackground;
    public final int leftBorderPadding;
    public final int rightBorderPadding;
    public final int topBorderPadding;
    public final int bottomBorderPadding;
    public final Rect streamCardBorderPadding;
    public final int xPadding;
    public final int xDoublePadding;
    public final int yPadding;
    public final int yDoublePadding;
    public final int minimumOverlayMediaHeight;
    public final int graySpamXPadding;
    public final int graySpamYPadding;
    public final int graySpamMinHeight;
    /**
     * An empty Rect allocated once and shared by every user of the instance.
     */
    public final Rect drawRect;
    public final int avatarSize;
    public final int avatarMargin;
    public final Paint hangoutBackgroundPaint;
    public final Bitmap hangoutIcon;
    public final int maxHangoutAvatarsToDisplay;
    /**
     * Indexed by position, so 0 and 1 are the only valid indices.
     */
    public final Bitmap[] locationBitmaps;
    public final Bitmap checkinIcon;
    public final int locationYOffset;
    public final int locationTextXPadding;
    public final int locationIconXPadding;
    public final int locationIconYPaddingCheckin;
    public final int locationIconYPaddingLocation;
    public final Bitmap reviewLocationBitmap;
    public final int reviewLocationIconPadding;
    public final int reviewMaxLines;
    public final Bitmap googlePlayIcon;
    public final int cardWithHeroTitleMaxLines;
    public final int linkTitleMaxLines;
    public final int linkDescriptionMaxLines;
    public final int interactivePostTitleMaxLines;
    public final int mediaTitleMaxLines;
    public final int mediaMetaDataMaxLines;
    public final Bitmap linkIcon;
    public final int cornerIconPadding;
    public final Bitmap communityIcon;
    public final int albumImagePadding;
    public final int defaultLinkCardContentHeight;
    public final StyleSpan boldSpan;
    public final ImageResourceManager imageResourceManager;
    public final int commenterAvatarSize;
    public final int commenterAvatarSpacing;
    public final int commenterIndicatorHeight;
    public final int maxCommentLines;
    public final int buttonBitmapTextSpacing;
    /**
     * FILTER_BITMAP_FLAG makes bitmaps drawn through this paint use filtering when scaled.
     */
    public final Paint resizePaint;
    public final Bitmap upcomingBirthdaysCake;
    public final Paint upcomingBirthdaysBackgroundPaint;
    public final Drawable albumTitleGradientDrawable;
    public final Bitmap popularSearchUpBitmap;
    public final Bitmap popularSearchDownBitmap;
    public final Bitmap popularSearchNeutralBitmap;
    public final Bitmap newContentTooltipArrow;
    public final NinePatchDrawable newContentTooltipBackground;
    public final NinePatchDrawable relatedsBackground;
    public final NinePatchDrawable relatedsPressedBackground;
    public final int relatedsStripeWidth;
    /** One paint a related topic of its kind, in the order the topics come; sized for the most shown. */
    public final Paint[] relatedsAuthorStripePaints;
    /**
     * Built the same way as the author paints, but from its own colour array.
     */
    public final Paint[] relatedsGoogleStripePaints;
    public final int maxSocialBarLines;
    public final int maxSocialBarAvatars;

    private StreamCardViewGroupData(Context context) {
        Resources resources = context.getResources();
        // Every field is final, so each is assigned exactly once here. Only the doubled paddings
        // and the border Rect depend on earlier assignments; the other assignments do not depend
        // on one another.
        resizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        imageResourceManager = ImageResourceManager.getInstance(context);
        screenCoordinates = new int[2];
        // Default avatars come from EsAvatarData rather than from drawables. The boolean argument
        // differs between the author and square variants.
        authorBitmap = EsAvatarData.getMediumDefaultAvatar(context, true);
        commentAuthorBitmap = EsAvatarData.getTinyDefaultAvatar(context, false);
        squareMediumAvatarBitmap = EsAvatarData.getMediumDefaultAvatar(context, false);
        // The icons here and below are decoded through ImageUtils from drawable resources, once
        // per instance.
        commentsBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_comment_16);
        reshareBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_reshare_16);
        panoramaBitmap = ImageUtils.decodeResource(resources, R.drawable.overlay_lightcycle);
        videoBitmap = ImageUtils.decodeResource(resources, R.drawable.ov_play_video_48);
        albumBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_overlay_album);
        graySpamWarningBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_error_white);
        circlesBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_circles_white_16);
        whatsHotBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_whats_hot_red_16);
        squaresBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_communities_green_16);
        whatsHotHeaderBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_whats_hot_color_24);
        // These Drawable objects are shared by every user of this instance, so bounds or state one
        // card sets on them stay for the next.
        albumResourceLoadingDrawable = resources.getDrawable(R.drawable.album_item_placeholder);
        // Pixel sizes here and below are getDimension results cast to int, which truncates: 12.75
        // becomes 12.
        contentXPadding = (int)resources.getDimension(R.dimen.riviera_content_x_padding);
        contentYPadding = (int)resources.getDimension(R.dimen.riviera_content_y_padding);
        defaultPadding = (int)resources.getDimension(R.dimen.riviera_default_padding);
        mediaMetaDataPadding = (int)resources.getDimension(R.dimen.riviera_metadata_padding);
        iconTextPadding = (int)resources.getDimension(R.dimen.riviera_icon_text_padding);
        popularSearchTopPadding = (int)resources.getDimension(R.dimen.riviera_popular_search_top_padding);
        upcomingBirthdaysPadding = (int)resources.getDimension(R.dimen.riviera_upcoming_birthdays_padding);
        // These fill paints carry only a colour. The link-border and separator paints below are
        // strokes whose widths come from dimensions.
        mediaOverlayPaint = new Paint();
        mediaOverlayPaint.setColor(resources.getColor(R.color.riviera_media_overlay));
        mediaPaint = new Paint();
        mediaPaint.setColor(resources.getColor(R.color.riviera_media));
        graySpamBackgroundPaint = new Paint();
        graySpamBackgroundPaint.setColor(resources.getColor(R.color.card_gray_spam_background));
        reshareBackgroundPaint = new Paint();
        reshareBackgroundPaint.setColor(resources.getColor(R.color.riviera_reshare_background));
        linkImageBorderPaint = new Paint();
        linkImageBorderPaint.setColor(resources.getColor(R.color.card_links_image_border));
        linkImageBorderPaint.setStyle(Paint.Style.STROKE);
        linkImageBorderPaint.setStrokeWidth(resources.getDimension(R.dimen.card_links_image_stroke_dimension));
        separatorPaint = new Paint();
        separatorPaint.setColor(resources.getColor(R.color.riviera_separator_color));
        separatorPaint.setStyle(Paint.Style.STROKE);
        separatorPaint.setStrokeWidth(resources.getDimension(R.dimen.riviera_separator_width));
        // The casts throw ClassCastException at construction if any of these resources is not a
        // nine-patch.
        background = (NinePatchDrawable)resources.getDrawable(R.drawable.bg_tacos);
        roundedCardBackground = (NinePatchDrawable) resources.getDrawable(R.drawable.bg_card_white);
        topBackground = (NinePatchDrawable)resources.getDrawable(R.drawable.bg_cardtop_white);
        bottomBackground = (NinePatchDrawable)resources.getDrawable(R.drawable.bg_cardbtm_gray);
        pressedStateBackground = resources.getDrawable(R.drawable.list_selected_holo);
        leftBorderPadding = (int)resources.getDimension(R.dimen.riviera_card_border_left_padding);
        rightBorderPadding = (int)resources.getDimension(R.dimen.riviera_card_border_right_padding);
        topBorderPadding = (int)resources.getDimension(R.dimen.riviera_card_border_top_padding);
        bottomBorderPadding = (int)resources.getDimension(R.dimen.riviera_card_border_bottom_padding);
        // Rect's constructor order is left, top, right, bottom, so each side of this Rect holds
        // that side's padding rather than a coordinate.
        streamCardBorderPadding = new Rect(leftBorderPadding, topBorderPadding, rightBorderPadding, bottomBorderPadding);
        xPadding = (int)resources.getDimension(R.dimen.card_x_padding);
        // Derived rather than loaded, for example xPadding 8 gives 16; yDoublePadding is built the
        // same way from yPadding.
        xDoublePadding = xPadding * 2;
        yPadding = (int)resources.getDimension(R.dimen.card_y_padding);
        yDoublePadding = yPadding * 2;
        minimumOverlayMediaHeight = (int)resources.getDimension(R.dimen.riviera_min_overlay_media_height);
        graySpamXPadding = (int)resources.getDimension(R.dimen.card_gray_spam_x_padding);
        graySpamYPadding = (int)resources.getDimension(R.dimen.card_gray_spam_y_padding);
        graySpamMinHeight = (int)resources.getDimension(R.dimen.card_gray_spam_min_height);
        drawRect = new Rect();
        avatarSize = (int)resources.getDimension(R.dimen.riviera_avatar_size);
        avatarMargin = (int)resources.getDimension(R.dimen.riviera_avatar_margin);
        hangoutBackgroundPaint = new Paint();
        // The colour is a packed int passed directly rather than a colour resource.
        hangoutBackgroundPaint.setColor(-16777216);
        hangoutIcon = ImageUtils.decodeResource(resources, R.drawable.ic_hangouts_yellow_24);
        // Count limits such as this come from integer resources, so they can vary by resource
        // configuration.
        maxHangoutAvatarsToDisplay = resources.getInteger(R.integer.card_max_hangout_avatars);
        // The metadata icon goes in slot 0 and the small red location icon in slot 1.
        locationBitmaps = new Bitmap[]{ImageUtils.decodeResource(resources, R.drawable.ic_metadata_location),
        ImageUtils.decodeResource(resources, R.drawable.ic_location_red_12)};
        checkinIcon = ImageUtils.decodeResource(context.getResources(), R.drawable.ic_checkin_small);
        locationYOffset = (int)resources.getDimension(R.dimen.card_tag_y_offset);
        locationTextXPadding = (int)resources.getDimension(R.dimen.card_tag_text_x_padding);
        locationIconXPadding = (int)resources.getDimension(R.dimen.card_tag_icon_x_padding);
        locationIconYPaddingCheckin = (int)resources.getDimension(R.dimen.card_tag_icon_y_padding_checkin);
        locationIconYPaddingLocation = (int)resources.getDimension(R.dimen.card_tag_icon_y_padding_location);
        // Decodes the same drawable as locationBitmaps[1], into its own field.
        reviewLocationBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_location_red_12);
        // getDimensionPixelOffset also truncates to an int, matching the casts used elsewhere.
        reviewLocationIconPadding = resources.getDimensionPixelOffset(R.dimen.card_place_review_location_icon_padding);
        reviewMaxLines = resources.getInteger(R.integer.riviera_place_review_max_lines);
        googlePlayIcon = ImageUtils.decodeResource(resources, R.drawable.google_music);
        cardWithHeroTitleMaxLines = resources.getInteger(R.integer.riviera_card_with_hero_title_max_lines);
        linkTitleMaxLines = resources.getInteger(R.integer.riviera_link_title_max_lines);
        linkDescriptionMaxLines = resources.getInteger(R.integer.riviera_link_description_max_lines);
        interactivePostTitleMaxLines = resources.getInteger(R.integer.interactive_post_title_max_lines);
        mediaTitleMaxLines = resources.getInteger(R.integer.riviera_media_title_max_lines);
        mediaMetaDataMaxLines = resources.getInteger(R.integer.riviera_media_metadata_max_lines);
        linkIcon = ImageUtils.decodeResource(resources, R.drawable.ic_link_yellow_12);
        cornerIconPadding = (int)resources.getDimension(R.dimen.riviera_corner_icon_padding);
        communityIcon = ImageUtils.decodeResource(resources, R.drawable.ic_communities_green_12);
        albumImagePadding = (int)resources.getDimension(R.dimen.riviera_album_image_padding);
        defaultLinkCardContentHeight = (int)resources.getDimension(R.dimen.riviera_card_link_default_height);
        // A single span object is reused by every caller; setting it again on the same Spannable
        // moves it rather than adding a second one.
        boldSpan = new StyleSpan(1);
        // Taken from EsAvatarData rather than from a dimension resource.
        commenterAvatarSize = EsAvatarData.getTinyAvatarSize(context);
        commenterAvatarSpacing = (int)resources.getDimension(R.dimen.riviera_commenter_avatar_spacing);
        commenterIndicatorHeight = (int)resources.getDimension(R.dimen.riviera_commenter_indicator_height);
        maxCommentLines = resources.getInteger(R.integer.riviera_max_comment_lines);
        buttonBitmapTextSpacing = (int)resources.getDimension(R.dimen.riviera_button_bitmap_text_spacing);
        upcomingBirthdaysCake = ImageUtils.decodeResource(resources, R.drawable.ic_birthday_cake);
        upcomingBirthdaysBackgroundPaint = new Paint();
        upcomingBirthdaysBackgroundPaint.setColor(resources.getColor(R.color.riviera_upcoming_birthdays_background));
        albumTitleGradientDrawable = resources.getDrawable(R.drawable.album_title_gradient);
        popularSearchUpBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_popular_search_up);
        popularSearchDownBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_popular_search_down);
        popularSearchNeutralBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_popular_search_neutral);
        newContentTooltipArrow = ImageUtils.decodeResource(resources, R.drawable.ic_new_content_tooltip_arrow);
        newContentTooltipBackground = (NinePatchDrawable) resources.getDrawable(R.drawable.stream_new_content_tooltip_background);
        relatedsBackground = (NinePatchDrawable) resources.getDrawable(R.drawable.stream_relateds_background);
        relatedsPressedBackground = (NinePatchDrawable) resources.getDrawable(R.drawable.stream_relateds_background_pressed);
        relatedsStripeWidth = (int)resources.getDimension(R.dimen.riviera_relateds_stripe_width);
        // Each array's length follows its resource, so the author and Google stripe arrays can
        // differ in size.
        relatedsAuthorStripePaints = stripePaints(resources, R.array.riviera_relateds_author_stripe_colors);
        relatedsGoogleStripePaints = stripePaints(resources, R.array.riviera_relateds_google_stripe_colors);
        maxSocialBarLines = resources.getInteger(R.integer.riviera_max_social_bar_lines);
        maxSocialBarAvatars = resources.getInteger(R.integer.riviera_max_social_bar_avatars);
    }

    /**
     * Builds one solid paint per entry of a colour array resource, in array order. An entry that
     * is not a colour falls back to 0, and an empty array gives an empty result. The TypedArray is
     * recycled only after every colour is read, since it cannot be used once recycled.
     */
    private static Paint[] stripePaints(Resources resources, int colorsId) {
        android.content.res.TypedArray colors = resources.obtainTypedArray(colorsId);
        Paint[] paints = new Paint[colors.length()];
        for (int i = 0; i < paints.length; i++) {
            paints[i] = new Paint();
            paints[i].setColor(colors.getColor(i, 0));
        }
        colors.recycle();
        return paints;
    }

    /**
     * Returns the cached instance. The context matters only on the first call, so later callers
     * with another context or configuration get the resources loaded then.
     */
    public static StreamCardViewGroupData getInstance(Context context) {
        if (sInstance == null) {
            // Construction decodes every bitmap and drawable above, so the first call does all the
            // loading work.
            sInstance = new StreamCardViewGroupData(context);
        }
        return sInstance;
    }
}
