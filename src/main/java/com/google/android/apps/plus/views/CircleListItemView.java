package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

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

    public void setCircle(String circleId, int circleType, String circleName, int memberCount,
            boolean restricted) {
        mCircleName = circleName;
        mMemberCount = memberCount;
        mNameView.setText(circleName);
        mCountView.setText(getResources().getQuantityString(R.plurals.circle_people_count,
                memberCount, memberCount));
        mRestrictedView.setVisibility(restricted ? View.VISIBLE : View.GONE);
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
