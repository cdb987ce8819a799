package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import java.util.Locale;

/**
 * A row of the circle list: the circle's name and member count, a strip with the avatars of its
 * first members, and a note when the account may not share with the circle.
 */
public class CircleListItemView extends LinearLayout {
    private static final int MAX_AVATARS = 8;

    private final TextView mNameView;
    private final TextView mCountView;
    private final TextView mRestrictedView;
    private final LinearLayout mAvatarStrip;
    private final AvatarView[] mAvatars = new AvatarView[MAX_AVATARS];
    private String mCircleName;
    private int mMemberCount;
    /** The text that shows in bold in the circle's name (a search's query), or null. */
    private String mHighlightedText;

    public CircleListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mNameView = new TextView(context);
        addView(mNameView);
        mCountView = new TextView(context);
        addView(mCountView);
        mRestrictedView = new TextView(context);
        mRestrictedView.setText(R.string.circles_membership_domain_restricted);
        mRestrictedView.setVisibility(View.GONE);
        addView(mRestrictedView);
        mAvatarStrip = new LinearLayout(context);
        mAvatarStrip.setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_AVATARS; i++) {
            mAvatars[i] = new AvatarView(context);
            mAvatarStrip.addView(mAvatars[i]);
        }
        addView(mAvatarStrip);
    }

    /** The circle, as a search lists it: the account may share with it. */
    public void setCircle(String circleId, int circleType, String circleName, int memberCount) {
        setCircle(circleId, circleType, circleName, memberCount, false);
    }

    public void setCircle(String circleId, int circleType, String circleName, int memberCount,
            boolean restricted) {
        mCircleName = circleName;
        mMemberCount = memberCount;
        bindName();
        mCountView.setText(getResources().getQuantityString(R.plurals.circle_people_count,
                memberCount, memberCount));
        mRestrictedView.setVisibility(restricted ? View.VISIBLE : View.GONE);
    }

    /** Shows the text in bold where the circle's name holds it (case aside). */
    public void setHighlightedText(String text) {
        mHighlightedText = text;
        bindName();
    }

    private void bindName() {
        String name = mCircleName;
        if (name == null || TextUtils.isEmpty(mHighlightedText)) {
            mNameView.setText(name);
            return;
        }
        SpannableString text = new SpannableString(name);
        int start = name.toLowerCase(Locale.getDefault())
                .indexOf(mHighlightedText.toLowerCase(Locale.getDefault()));
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + mHighlightedText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mNameView.setText(text);
    }

    public void setAvatarStripVisible(boolean visible) {
        mAvatarStrip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the avatars of the members whose ids packedMemberIds joins with '|'. */
    public void setPackedMemberIds(String packedMemberIds) {
        String[] ids = TextUtils.isEmpty(packedMemberIds) ? new String[0]
                : packedMemberIds.split("\\|");
        for (int i = 0; i < MAX_AVATARS; i++) {
            if (i < ids.length) {
                String id = ids[i];
                mAvatars[i].setGaiaId(id.startsWith("g:") ? id.substring(2) : id);
                mAvatars[i].setVisibility(View.VISIBLE);
            } else {
                mAvatars[i].setGaiaId(null);
                mAvatars[i].setVisibility(View.GONE);
            }
        }
    }

    public void updateContentDescription() {
        setContentDescription(mCircleName + ", " + mCountView.getText());
    }
}
