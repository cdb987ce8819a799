package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.api.services.plusi.model.ProfilesLink;
import com.google.api.services.plusi.model.SimpleProfile;

import java.util.List;

/**
 * The links section of a profile's about tab: one row per link that the profile lists (its label,
 * or its url without one); a tap hands the url to the listener.
 */
public class OneProfileAboutLinksView extends OneProfileAboutView {
    /** Hears of taps on a link. */
    public interface OnClickListener {
        void onLinkClicked(String link);
    }

    private OnClickListener mOnClickListener;

    public OneProfileAboutLinksView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public OneProfileAboutLinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    private static List<ProfilesLink> getLinks(SimpleProfile profile) {
        return profile == null || profile.content == null || profile.content.links == null ? null
                : profile.content.links.link;
    }

    /** Whether the profile lists a link with a url. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        List<ProfilesLink> links = getLinks(profile);
        if (links != null) {
            for (ProfilesLink link : links) {
                if (link != null && !TextUtils.isEmpty(link.url)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void bind(SimpleProfile profile) {
        // The rows of an earlier profile go; the title (from the layout) stays.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mTitle && getChildAt(i) != mEditLayout) {
                removeViewAt(i);
            }
        }
        List<ProfilesLink> links = getLinks(profile);
        if (links == null) {
            return;
        }
        for (ProfilesLink link : links) {
            if (link == null || TextUtils.isEmpty(link.url)) {
                continue;
            }
            final String url = link.url;
            TextView row = new TextView(getContext());
            row.setText(TextUtils.isEmpty(link.label) ? url : link.label);
            styleContent(row);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onLinkClicked(url);
                    }
                }
            });
            addView(row);
        }
    }
}
