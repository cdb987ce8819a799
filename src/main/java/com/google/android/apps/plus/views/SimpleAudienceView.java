/*
 * Lists the audience as circle names followed by person names, joined with ", " on one line, with
 * a chevron after the text. replaceAudience stores the audience for getAudience and rebuilds the
 * text in the same call.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.PersonData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the audience of a profile field as one line of circle and person names, with a chevron
 * that marks it as a control that opens the audience picker (the profile edit screens).
 */
public class SimpleAudienceView extends LinearLayout {

    private final TextView mText;
    private final ImageView mChevron;
    private AudienceData mAudience;

    public SimpleAudienceView(Context context) {
        this(context, null);
    }

    public SimpleAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mText = new TextView(context);
        // Zero width with weight 1 gives the text all the room the chevron leaves, so a long list
        // can't push the chevron out.
        addView(mText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mChevron = new ImageView(context);
        mChevron.setImageResource(android.R.drawable.arrow_down_float);
        addView(mChevron, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public AudienceData getAudience() {
        return mAudience;
    }

    /**
     * A null audience clears the text, and getAudience then returns null.
     */
    public void replaceAudience(AudienceData audience) {
        mAudience = audience;
        List<String> names = new ArrayList<String>();
        if (audience != null) {
            for (CircleData circle : audience.getCircles()) {
                // Circles come before people, and a missing name falls back to the id: circles
                // named Friends and Family give "Friends, Family".
                names.add(circle.getName() != null ? circle.getName() : circle.getId());
            }
            for (PersonData person : audience.getUsers()) {
                names.add(person.getName() != null ? person.getName() : person.getObfuscatedId());
            }
        }
        mText.setText(TextUtils.join(", ", names));
    }

    public void setChevronVisibility(int visibility) {
        mChevron.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The text is passed the enabled state so it draws as disabled too; the chevron keeps its
        // own state.
        mText.setEnabled(enabled);
    }
}
