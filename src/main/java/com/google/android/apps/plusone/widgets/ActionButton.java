/*
 * Button that uses one text color and shadow when enabled and another when disabled, and reapplies
 * them on every drawable-state change. Colors and shadow sizes are read from resources once, in
 * the constructor.
 */
package com.google.android.apps.plusone.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.apps.plus.R;

/**
 * Button whose text color and shadow follow its enabled state.
 */
public class ActionButton extends Button {
    /**
     * Fixed at construction, so a text color set from outside is overwritten on the next state
     * change.
     */
    private final int mEnabledTextColor;
    private final int mDisabledTextColor;

    private final float mShadowRadius;
    private final float mShadowOffsetX;
    private final float mShadowOffsetY;
    private final int mShadowColor;

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = context.getResources();

        // Taken from the text colors set by the style or layout before this point, and kept as a
        // single color for the enabled state.
        mEnabledTextColor = getTextColors().getDefaultColor();
        mDisabledTextColor = resources.getColor(R.color.widgets_action_button_disabled_text_color);

        mShadowRadius = resources.getDimension(R.dimen.widgets_action_button_shadow_radius);
        mShadowOffsetX = resources.getDimension(R.dimen.widgets_action_button_shadow_offset_x);
        mShadowOffsetY = resources.getDimension(R.dimen.widgets_action_button_shadow_offset_y);
        mShadowColor = resources.getColor(R.color.widgets_action_button_shadow_color);

        updateTextProperties();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateTextProperties();
    }

    private void updateTextProperties() {
        if (isEnabled()) {
            setTextColor(mEnabledTextColor);
            // Black enabled text gets no shadow; any other enabled color gets the configured
            // shadow layer.
            setShadowLayerEnabled(mEnabledTextColor != Color.BLACK);
        } else {
            setTextColor(mDisabledTextColor);
            setShadowLayerEnabled(false);
        }
    }

    private void setShadowLayerEnabled(boolean enabled) {
        if (enabled) {
            setShadowLayer(mShadowRadius, mShadowOffsetX, mShadowOffsetY, mShadowColor);
        } else {
            // A zero radius turns the shadow layer off.
            setShadowLayer(0.0f, 0.0f, 0.0f, android.R.color.transparent);
        }
    }
}
