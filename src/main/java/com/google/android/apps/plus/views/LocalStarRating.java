package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A rating shown as five stars, as many filled as the rating gives (rounded to whole stars). The
 * rating is in thousandths of a star (4500: 4.5 stars).
 */
public class LocalStarRating extends TextView {
    private static final int STARS = 5;

    public LocalStarRating(Context context) {
        super(context);
    }

    public LocalStarRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalStarRating(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRating(Integer rating) {
        int filled = rating == null ? 0 : Math.max(0, Math.min(STARS, Math.round(rating / 1000f)));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < STARS; i++) {
            stars.append(i < filled ? '\u2605' : '\u2606');
        }
        setText(stars);
        setContentDescription(rating == null ? null
                : String.format("%.1f", rating / 1000f));
    }
}
