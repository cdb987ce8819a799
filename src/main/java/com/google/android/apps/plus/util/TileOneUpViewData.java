/*
 * getInstance builds the object on the first call from that call's Context and returns the same
 * instance afterwards. The constructor loads every drawable, icon and paint from Resources and
 * keeps no reference to the Context. The fields are final and public, so views read them directly.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;

import com.google.android.apps.plus.R;

/**
 * Contains graphic and text constants shared by TileOneUpView instances in order to prevent
 * numerous instances of the same data.
 */
public final class TileOneUpViewData {
    private static TileOneUpViewData sInstance;

    public final NinePatchDrawable mButtonDrawable;
    public final NinePatchDrawable mButtonPressedDrawable;
    public final NinePatchDrawable mShapeViewDrawable;
    public final NinePatchDrawable mShapeViewPressedDrawable;
    public final Bitmap mShapeIcon;
    public final Bitmap mShapeUnknownIcon;
    public final Bitmap mCommentIcon;
    public final Bitmap mCompareIcon;
    public final Bitmap mSparklesIcon;
    public final Bitmap mMagicWandIcon;
    public final TextPaint mDarkTextPaint;
    public final TextPaint mLightTextPaint;
    public final int mTextSpacing;

    /**
     * Later calls ignore their context argument, so every value stays as resolved from the first
     * context's resources.
     */
    public static TileOneUpViewData getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TileOneUpViewData(context);
        }
        return sInstance;
    }

    private TileOneUpViewData(Context context) {
        final Resources resources = context.getResources();
        // The casts require these drawables to be nine-patch images. A resource of another type
        // makes the constructor throw ClassCastException, and sInstance then stays null, so the
        // next getInstance call tries again.
        mButtonDrawable = (NinePatchDrawable) resources.getDrawable(R.drawable.btn_black);
        mButtonPressedDrawable = (NinePatchDrawable)
                resources.getDrawable(R.drawable.btn_black_pressed);
        mShapeViewDrawable = (NinePatchDrawable) resources.getDrawable(R.drawable.btn_blue);
        mShapeViewPressedDrawable = (NinePatchDrawable)
                resources.getDrawable(R.drawable.btn_blue_pressed);
        // Icons are decoded with BitmapFactory into full bitmaps held for the life of the
        // instance.
        mShapeIcon = BitmapFactory.decodeResource(
                resources, R.drawable.ic_shape_faces_white_16);
        mShapeUnknownIcon = BitmapFactory.decodeResource(
                resources, R.drawable.ic_shape_unknown_white_16);
        mCommentIcon = BitmapFactory.decodeResource(
                resources, R.drawable.ic_comment_white_16);
        mCompareIcon = BitmapFactory.decodeResource(resources,
                R.drawable.ic_photo_compare);
        mSparklesIcon = BitmapFactory.decodeResource(resources,
                R.drawable.ic_sparkles_white);
        mMagicWandIcon = BitmapFactory.decodeResource(resources,
                R.drawable.ic_magic_wand_white);

        // The dark paint is the only one given a shadow; both paints share the bold typeface and
        // the same text size dimension.
        mDarkTextPaint = new TextPaint();
        mDarkTextPaint.setAntiAlias(true);
        mDarkTextPaint.setColor(resources.getColor(R.color.social_button_dark_text));
        mDarkTextPaint.setTextSize(resources.getDimension(R.dimen.social_button_text_size));
        mDarkTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mDarkTextPaint.setShadowLayer(
                resources.getDimension(R.dimen.social_button_text_shadow_radius),
                resources.getDimension(R.dimen.social_button_text_shadow_x),
                resources.getDimension(R.dimen.social_button_text_shadow_y),
                resources.getColor(R.color.social_button_dark_text_shadow));
        // Each paint is handed to TextPaintUtils together with the dimension resource its size
        // came from, after all of its other settings are applied.
        TextPaintUtils.registerTextPaint(mDarkTextPaint, R.dimen.social_button_text_size);

        mLightTextPaint = new TextPaint();
        mLightTextPaint.setAntiAlias(true);
        mLightTextPaint.setColor(resources.getColor(R.color.social_button_light_text));
        mLightTextPaint.setTextSize(resources.getDimension(R.dimen.social_button_text_size));
        mLightTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        TextPaintUtils.registerTextPaint(mLightTextPaint, R.dimen.social_button_text_size);

        // getDimensionPixelOffset truncates to whole pixels, so for example 6.75px becomes 6.
        mTextSpacing = resources.getDimensionPixelOffset(R.dimen.social_button_text_spacing);
    }
}
