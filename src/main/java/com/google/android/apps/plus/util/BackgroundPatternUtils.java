package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.apps.plus.R;

/**
 * The background patterns that stand in for a missing cover image: each id is given one of the
 * patterns, always the same one, tiled over the area.
 */
public final class BackgroundPatternUtils {

    private static final int[] PATTERN_IDS = {
            R.drawable.square_background_pattern_1, R.drawable.square_background_pattern_2,
            R.drawable.square_background_pattern_3, R.drawable.square_background_pattern_4
    };

    private static BackgroundPatternUtils sInstance;

    private final BitmapDrawable[] mPatterns;

    private BackgroundPatternUtils(Context context) {
        Resources resources = context.getResources();
        mPatterns = new BitmapDrawable[PATTERN_IDS.length];
        for (int i = 0; i < PATTERN_IDS.length; i++) {
            Bitmap bitmap = ImageUtils.decodeResource(resources, PATTERN_IDS[i]);
            mPatterns[i] = new BitmapDrawable(resources, bitmap);
            mPatterns[i].setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }

    /** Loads the patterns on the first call; later calls keep them. */
    public static BackgroundPatternUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BackgroundPatternUtils(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The pattern of the id (null takes the first); getInstance must have run before. */
    public static BitmapDrawable getBackgroundPattern(String id) {
        int index = id == null ? 0 : (id.hashCode() & Integer.MAX_VALUE) % PATTERN_IDS.length;
        return sInstance.mPatterns[index];
    }
}
