/*
 * Reuses the circle-settings stream view as a bare avatar strip. After the base class sets up its
 * options, this turns off the member count, settings and bottom bar, sets every padding to zero
 * and uses a white background.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;

public class OneProfileAboutPeopleAvatarsView extends CircleSettingsStreamView {
    public OneProfileAboutPeopleAvatarsView(Context context) {
        super(context);
    }

    public OneProfileAboutPeopleAvatarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutPeopleAvatarsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void initLayoutOptions() {
        // The base options are set up first so that the overrides below take effect.
        super.initLayoutOptions();

        mIncludeMemberCount = false;
        mIncludeSettings = false;
        mIncludeBottomBar = false;
        mPaddingLeft = 0;
        mPaddingTop = 0;
        mPaddingRight = 0;
        mPaddingBottom = 0;

        // The derived totals are computed from the zeroed side paddings so they stay consistent;
        // both come out as 0.
        mXPadding = mPaddingLeft + mPaddingRight;
        mYPadding = mPaddingTop + mPaddingBottom;

        mSettingsWidth = 0;
        mSettingsPadding = 0;

        mBackgroundColor = getResources().getColor(android.R.color.white);
    }
}
