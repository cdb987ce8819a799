package com.google.android.apps.plus.squares.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.R;

/**
 * The hero of a square's stream card (SquareHeroCard): the square's banner over its name and its
 * label (private, or awaiting review), from layout square_card_hero_view.
 */
public final class SquareCardHeroView extends LinearLayout {
    public MediaView bannerView;
    public TextView nameView;
    public TextView labelView;

    public SquareCardHeroView(Context context) {
        super(context);
    }

    public SquareCardHeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bannerView = (MediaView) findViewById(R.id.square_card_hero_banner);
        nameView = (TextView) findViewById(R.id.square_card_hero_name);
        labelView = (TextView) findViewById(R.id.square_card_hero_label);
    }
}
