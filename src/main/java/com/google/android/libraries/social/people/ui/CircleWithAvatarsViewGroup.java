package com.google.android.libraries.social.people.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.ui.views.avatargroupview.AvatarGroupView;

import unnamed.CircleIconView;
import unnamed.R;

/**
 * A row of the circles list: the avatars of the circle's people (or, for an empty circle, the
 * circle's icon in its colour) beside the circle's name and the kind of circle. The adapter that
 * binds it keeps the circle's id and name on it.
 */
public final class CircleWithAvatarsViewGroup extends LinearLayout {
    public final AvatarGroupView avatars;
    public final CircleIconView icon;
    public final TextView nameView;
    public final TextView typeView;
    public String circleName;
    public String circleId;
    /** The colour that the circle's icon is filled with. */
    public final int color;

    public CircleWithAvatarsViewGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        setPadding(padding, dp(8), padding, dp(8));
        color = context.getResources().getColor(R.color.google_blue);

        FrameLayout badge = new FrameLayout(context);
        int size = dp(48);
        avatars = new AvatarGroupView(context);
        badge.addView(avatars, new FrameLayout.LayoutParams(size, size));
        icon = new CircleIconView(context);
        badge.addView(icon, new FrameLayout.LayoutParams(size, size));
        addView(badge, new LinearLayout.LayoutParams(size, size));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(nameView);
        typeView = new TextView(context);
        typeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(typeView);
        LinearLayout.LayoutParams textParams =
                new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textParams.leftMargin = padding;
        addView(texts, textParams);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
