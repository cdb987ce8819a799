package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.api.services.plusi.model.SimpleProfile;

/**
 * The "story" section of a person's about tab: their tagline and bragging rights. The owner of a
 * personal profile sees it even when empty, to fill it in; local business pages have none.
 */
public class OneProfileAboutMyStoryView extends OneProfileAboutView {
    private TextView mTagline;
    private TextView mBraggingRights;

    public OneProfileAboutMyStoryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public OneProfileAboutMyStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static String getTagline(SimpleProfile profile) {
        return profile == null || profile.content == null || profile.content.tagLine == null ? null
                : profile.content.tagLine.value;
    }

    private static String getBraggingRights(SimpleProfile profile) {
        return profile == null || profile.user == null || profile.user.braggingRights == null ? null
                : profile.user.braggingRights.value;
    }

    public static boolean willDisplaySomething(SimpleProfile profile, boolean isMyProfile,
            boolean isPlusPage, boolean isLocalPlusPage) {
        if (isLocalPlusPage) {
            return false;
        }
        return (isMyProfile && !isPlusPage) || !TextUtils.isEmpty(getTagline(profile))
                || !TextUtils.isEmpty(getBraggingRights(profile));
    }

    @Override
    public void bind(SimpleProfile profile) {
        if (mTagline == null) {
            mTagline = new TextView(getContext());
            addView(mTagline);
            mBraggingRights = new TextView(getContext());
            addView(mBraggingRights);
        }
        show(mTagline, getTagline(profile));
        show(mBraggingRights, getBraggingRights(profile));
    }

    /** Shows the text, or hides the row when there is none. */
    private void show(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            styleContent(view);
            view.setVisibility(VISIBLE);
        } else {
            view.setText("");
            view.setVisibility(GONE);
        }
    }
}
