package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.api.services.plusi.model.ScrapbookInfoCoverLayoutCoordinate;

import java.util.ArrayList;

/**
 * The top of a profile page: the cover photo (which scrolls slower than the page), the avatar,
 * the name, up to three lines of details, the circles and +1 buttons, the follower and in-common
 * counts, the page's tabs and the message shown when a tab has nothing to show.
 */
public class OneProfileHeader extends LinearLayout implements View.OnClickListener {

    /** Hears of taps on the parts of the header. */
    public interface OnClickListener {
        void onAvatarClicked();

        void onCoverPhotoClicked();

        void onCirclesButtonClicked();

        void onPlusOneButtonClicked();

        /** The third detail line, when it tells where the person is. */
        void onLocationClicked();
    }

    private EsImageView mCoverPhoto;
    private EsImageView mAvatar;
    private TextView mName;
    private View mVerified;
    private final TextView[] mDetails = new TextView[3];
    private Button mCirclesButton;
    private Button mPlusOneButton;
    private TextView mFollowers;
    private HeaderTabBar mTabBar;
    private TextView mNoContent;
    private Button mNoContentAddToCircles;
    private OnClickListener mOnClickListener;
    private String mCoverPhotoDefaultUrl;
    private boolean mCoverPhotoClickable;
    private boolean mDetailItem3IsLocation;
    /** The cover photo's own vertical offset (a full bleed photo's), in pixels. */
    private int mCoverPhotoOffset;

    public OneProfileHeader(Context context) {
        super(context);
    }

    public OneProfileHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCoverPhoto = (EsImageView) findViewById(R.id.cover_photo);
        mAvatar = (EsImageView) findViewById(R.id.avatar);
        mName = (TextView) findViewById(R.id.name);
        mVerified = findViewById(R.id.verified);
        mDetails[0] = (TextView) findViewById(R.id.detail_item_1);
        mDetails[1] = (TextView) findViewById(R.id.detail_item_2);
        mDetails[2] = (TextView) findViewById(R.id.detail_item_3);
        mCirclesButton = (Button) findViewById(R.id.circles_button);
        mPlusOneButton = (Button) findViewById(R.id.plus_one_button);
        mFollowers = (TextView) findViewById(R.id.followers);
        mTabBar = (HeaderTabBar) findViewById(R.id.header_tab_bar);
        mNoContent = (TextView) findViewById(R.id.no_content_message);
        mNoContentAddToCircles = (Button) findViewById(R.id.add_to_circles_button);
        mCoverPhoto.setOnClickListener(this);
        mAvatar.setOnClickListener(this);
        mCirclesButton.setOnClickListener(this);
        mPlusOneButton.setOnClickListener(this);
        mDetails[2].setOnClickListener(this);
        mNoContentAddToCircles.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mOnClickListener == null) {
            return;
        }
        if (view == mAvatar) {
            mOnClickListener.onAvatarClicked();
        } else if (view == mCoverPhoto) {
            if (mCoverPhotoClickable) {
                mOnClickListener.onCoverPhotoClicked();
            }
        } else if (view == mCirclesButton || view == mNoContentAddToCircles) {
            mOnClickListener.onCirclesButtonClicked();
        } else if (view == mPlusOneButton) {
            mOnClickListener.onPlusOneButtonClicked();
        } else if (view == mDetails[2] && mDetailItem3IsLocation) {
            mOnClickListener.onLocationClicked();
        }
    }

    /**
     * Binding the header starts here: the listeners are set and the tabs are cleared, for the
     * binding to add them again.
     */
    public void setOnClickListeners(OnClickListener onClickListener,
            HeaderTabBar.OnClickListener onTabClickListener) {
        mOnClickListener = onClickListener;
        mTabBar.onRecycle();
        mTabBar.setOnClickListener(onTabClickListener);
    }

    public void addTab(String title, int tabId) {
        mTabBar.addTab(title, tabId);
    }

    public void setActiveTab(int tabId) {
        mTabBar.setActiveTab(tabId);
    }

    /**
     * The header's top as the page scrolls (0 or less): the cover photo moves half as fast as the
     * page.
     */
    public void setCoverPhotoScroll(int top) {
        mCoverPhoto.setTranslationY(-top / 2f - mCoverPhotoOffset);
    }

    public void setDisplayName(String name, boolean verified) {
        mName.setText(name);
        mVerified.setVisibility(verified ? View.VISIBLE : View.GONE);
    }

    public void setAvatarUrl(String url) {
        mAvatar.setUrl(url);
    }

    public void setAvatarToDefault() {
        mAvatar.setUrl(null);
        mAvatar.setImageResource(R.drawable.default_avatar);
    }

    /** The cover photo that the profile shows when it has none of its own; null for the app's. */
    public void setCoverPhotoDefaultUrl(String url) {
        mCoverPhotoDefaultUrl = url;
    }

    public void setCoverPhotoToDefault() {
        mCoverPhotoOffset = 0;
        mCoverPhotoClickable = false;
        mCoverPhoto.setRotation(0);
        if (!TextUtils.isEmpty(mCoverPhotoDefaultUrl)) {
            mCoverPhoto.setUrl(mCoverPhotoDefaultUrl);
        } else {
            mCoverPhoto.setUrl(null);
            mCoverPhoto.setImageResource(R.drawable.active_account_cover);
        }
    }

    /** Shows the photo at the url as the cover; null lets the shown photo go. */
    public void setCoverPhotoUrl(String url) {
        mCoverPhoto.setUrl(url);
    }

    /**
     * Shows the cover photo cropped to the given part (the url serves that part), turned by the
     * rotation in degrees.
     */
    public void setCoverPhotoUrl(String url, ScrapbookInfoCoverLayoutCoordinate coordinates,
            int rotation, boolean animated, boolean notClickable) {
        mCoverPhotoOffset = 0;
        mCoverPhoto.setRotation(rotation);
        mCoverPhoto.setUrl(url);
        mCoverPhotoClickable = !notClickable;
    }

    /** A cover photo known by its id only: the default cover shows, tapping opens the photo. */
    public void setCoverPhotoId(String ownerId, String photoId, boolean animated,
            boolean notClickable) {
        setCoverPhotoToDefault();
        mCoverPhotoClickable = !notClickable;
    }

    /** Shows a photo across the whole header, moved up by the offset in pixels. */
    public void setFullBleedCoverPhotoUrl(String url, int offset, boolean notClickable) {
        mCoverPhoto.setRotation(0);
        mCoverPhoto.setUrl(url);
        mCoverPhotoOffset = offset;
        mCoverPhoto.setTranslationY(-offset);
        mCoverPhotoClickable = !notClickable;
    }

    public void setFullBleedCoverPhotoId(String ownerId, String photoId, int offset,
            boolean notClickable) {
        setCoverPhotoToDefault();
        mCoverPhotoClickable = !notClickable;
    }

    /** Starts the detail lines afresh: a person's, or a page's (which has the +1 button). */
    public void initDetails(boolean isPerson, boolean isPlusPage) {
        for (TextView detail : mDetails) {
            detail.setText(null);
            detail.setVisibility(View.GONE);
        }
        mDetailItem3IsLocation = false;
        mPlusOneButton.setVisibility(isPlusPage ? View.VISIBLE : View.GONE);
    }

    public void setDetailItem1(String text) {
        setDetail(0, text);
    }

    public void setDetailItem2(String text) {
        setDetail(1, text);
    }

    public void setDetailItem3(String text) {
        setDetail(2, text);
    }

    private void setDetail(int index, String text) {
        mDetails[index].setText(text);
        mDetails[index].setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Whether the third detail line tells where the person is (a tap opens the map). */
    public void setDetailItem3IsLocation(boolean isLocation) {
        mDetailItem3IsLocation = isLocation;
    }

    /** The button names the viewer's circles that the person is in. */
    public void setCirclesButtonModeInCircles(ArrayList<String> circleNames) {
        setCirclesButton(circleNames == null ? null : TextUtils.join(", ", circleNames), true);
    }

    public void setCirclesButtonModeNotInCircles(boolean isPlusPage) {
        setCirclesButton(getContext().getString(isPlusPage ? R.string.profile_header_follow
                : R.string.profile_header_add_to_circles), true);
    }

    public void setCirclesButtonModeBlocked() {
        setCirclesButton(getContext().getString(R.string.profile_header_blocked), false);
    }

    /** A change of the person's circles is on its way. */
    public void setCirclesButtonModeProgress() {
        setCirclesButton(getContext().getString(R.string.people_profile_blocked_progress), false);
    }

    public void setCirclesButtonModeGone() {
        mCirclesButton.setVisibility(View.GONE);
    }

    private void setCirclesButton(String text, boolean enabled) {
        mCirclesButton.setText(text);
        mCirclesButton.setEnabled(enabled);
        mCirclesButton.setVisibility(View.VISIBLE);
    }

    /** The +1 button's count text (null hides it), checked when the viewer has +1'd. */
    public void setPlusOneData(String plusOneText, boolean plusOnedByMe) {
        if (plusOneText == null) {
            mPlusOneButton.setVisibility(View.GONE);
            return;
        }
        mPlusOneButton.setText(plusOneText);
        mPlusOneButton.setSelected(plusOnedByMe);
        mPlusOneButton.setVisibility(View.VISIBLE);
    }

    /** How many follow the person and how many of the viewer's people they have in common. */
    public void setFollowerAndInCommon(Integer followerCount, Integer inCommonCount) {
        StringBuilder text = new StringBuilder();
        if (followerCount != null) {
            text.append(getContext().getString(R.string.profile_header_followers, followerCount));
        }
        if (inCommonCount != null && inCommonCount > 0) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(getContext().getString(R.string.profile_header_in_common, inCommonCount));
        }
        mFollowers.setText(text);
        mFollowers.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows the message of a tab that has nothing to show, with the add-to-circles button. */
    public void updateNoContent(boolean show, boolean showAddToCircles, String message) {
        mNoContent.setText(message);
        mNoContent.setVisibility(show ? View.VISIBLE : View.GONE);
        mNoContentAddToCircles.setVisibility(show && showAddToCircles ? View.VISIBLE : View.GONE);
    }
}
