/*
 * Builds a circle's stream card: a top row of square avatar tiles ending in a member-count tile,
 * with a full-width settings bar below it that carries a notification icon. init creates every
 * child view once and, on the first construction only, loads shared resources into statics. bind
 * fills the views from a CircleSettingsStreamCursor and its avatars cursor. onMeasure picks the
 * tile size and how many avatar slots fit, and onLayout places the children using the mBlockSize
 * and mAvatarDisplayed values that onMeasure stored, so measuring must come before layout. Taps go
 * to the listener passed to bind, which onRecycle clears.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.fragments.HostedStreamFragment;

public class CircleSettingsStreamView extends ViewGroup implements ColumnGridView.PressedHighlightable, Recyclable {
    /**
     * Shared by every instance and filled by the first init call; later instances reuse the same
     * Drawable objects as their backgrounds.
     */
    private static boolean sInitialized;
    private static Drawable sCardBackground;
    private static int sPaddingLeft;
    private static int sPaddingTop;
    private static int sPaddingRight;
    private static int sPaddingBottom;
    private static int sXPadding;
    private static int sYPadding;
    private static int sAvatarMinSize;
    private static int sSettingsAreaMaxHeight;
    private static BitmapDrawable sAvatarsBackground;
    private static Drawable sSettingsBackground;
    private static int sCountBackgroundColor;
    private static float sSettingsTextSize;
    private static int sSettingsTextColor;
    private static Drawable sNotificationsEnabled;
    private static Drawable sNotificationsDisabled;
    private static int sSettingsTextIconPadding;

    /**
     * Side length in pixels of one avatar tile and the height of the top row, set in onMeasure.
     */
    private int mBlockSize;
    /**
     * bind overwrites this and mIsSubscribed only when the cursor has a first row; otherwise the
     * previous values stay in place.
     */
    private int mMemberCount;
    private boolean mIsSubscribed;
    private MemberCountView mMemberCountView;
    private TextView mSettingsView;
    /**
     * Nine fixed slots; every loop over avatars in this class uses the same bound of 9.
     */
    private AvatarView[] mAvatarViews = new AvatarView[9];
    private CircleSettingsClickListener mOnClickListener;
    /**
     * Number of avatar slots placed in the top row: 9 or 5, minus one when the member count
     * exceeds 999.
     */
    private int mAvatarDisplayed;
    private ImageView mAvatarsBackground;
    /**
     * Number of avatars actually bound, from 0 to 9.
     */
    private int mAvatarCount;
    private FrameLayout mSettingsLayout;

    public interface CircleSettingsClickListener {
        void onAvatarClicked(String gaiaId);
        void onCircleCountClicked();
        void onSettingsClicked();
    }

    public CircleSettingsStreamView(Context context) {
        super(context);
        init(context);
    }

    public CircleSettingsStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleSettingsStreamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        Resources resources = getResources();
        // Resources are loaded once per process, so any later resource change does not reach these
        // statics.
        if (!sInitialized) {
            sPaddingLeft = (int) resources.getDimension(R.dimen.card_border_left_padding);
            sPaddingTop = (int) resources.getDimension(R.dimen.card_border_top_padding);
            sPaddingRight = (int) resources.getDimension(R.dimen.card_border_right_padding);
            sPaddingBottom = (int) resources.getDimension(R.dimen.card_border_bottom_padding);
            // Combined horizontal and vertical card borders, subtracted from the width and added
            // to the height in onMeasure.
            sXPadding = sPaddingLeft + sPaddingRight;
            sYPadding = sPaddingTop + sPaddingBottom;
            sAvatarMinSize = resources.getDimensionPixelSize(R.dimen.stream_circle_min_avatar_size);
            sSettingsAreaMaxHeight = resources.getDimensionPixelSize(
                    R.dimen.stream_circle_settings_max_size);
            sNotificationsEnabled = resources.getDrawable(R.drawable.icn_notification_enabled);
            sNotificationsDisabled = resources.getDrawable(R.drawable.icn_notification_disabled);
            sCardBackground = resources.getDrawable(R.drawable.bg_tacos);
            sAvatarsBackground = (BitmapDrawable) resources.getDrawable(R.drawable.bg_blue_tile);
            // Repeat tiling lets the bitmap fill a placeholder area of any size without
            // stretching.
            sAvatarsBackground.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            sSettingsBackground = resources.getDrawable(R.drawable.circle_settings_background);
            sCountBackgroundColor = resources.getColor(R.color.stream_circle_count_bg);
            sSettingsTextSize = resources.getDimension(R.dimen.stream_circle_settings_size);
            sSettingsTextColor = resources.getColor(R.color.stream_circle_settings_text);
            sSettingsTextIconPadding = resources.getDimensionPixelOffset(
                    R.dimen.stream_circle_settings_padding);
            sInitialized = true;
        }

        // The height is left open here because onMeasure writes lp.height itself.
        StreamGridView.LayoutParams lp = new StreamGridView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        mAvatarsBackground = new ImageView(context);
        mAvatarsBackground.setBackgroundDrawable(sAvatarsBackground);
        addView(mAvatarsBackground);

        // The click listener reads the gaia id from the tapped view when the click happens, so
        // rebinding needs no new listeners.
        for (int i = 0; i < 9; i++) {
            mAvatarViews[i] = new AvatarView(context);
            mAvatarViews[i].setAvatarSize(2);
            mAvatarViews[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check covers clicks that arrive after onRecycle or before bind.
                    if (mOnClickListener != null) {
                        AvatarView avatarView = (AvatarView) view;
                        mOnClickListener.onAvatarClicked(avatarView.getGaiaId());
                    }
                }
            });
            addView(mAvatarViews[i]);
        }

        mMemberCountView = new MemberCountView(context);
        mMemberCountView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCircleCountClicked();
                }
            }
        });
        addView(mMemberCountView);

        mSettingsView = new TextView(context);
        mSettingsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sSettingsTextSize);
        mSettingsView.setTextColor(sSettingsTextColor);
        mSettingsView.setSingleLine();
        mSettingsView.setGravity(Gravity.CENTER_VERTICAL);
        mSettingsView.setText(R.string.stream_circle_settings);
        mSettingsView.setEllipsize(TextUtils.TruncateAt.END);
        mSettingsView.setCompoundDrawablePadding(sSettingsTextIconPadding);

        // The wrapper centers the single-line text and owns the click handling and background, so
        // the whole bar is tappable, not just the text.
        mSettingsLayout = new FrameLayout(context);
        mSettingsLayout.setPadding(sSettingsTextIconPadding, 0, sSettingsTextIconPadding, 0);
        mSettingsLayout.addView(mSettingsView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        mSettingsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onSettingsClicked();
                }
            }
        });
        mSettingsLayout.setBackgroundDrawable(sSettingsBackground);

        addView(mSettingsLayout);

        setBackgroundDrawable(sCardBackground);
    }

    @Override
    public void onRecycle() {
        // Clearing the ids and the listener keeps a recycled card from reporting taps for a
        // previous circle.
        for (int i = 0; i < 9; i++) {
            mAvatarViews[i].setGaiaId(null);
        }
        mMemberCount = 0;
        mOnClickListener = null;
    }

    /**
     * The cursor must be a CircleSettingsStreamCursor, or the cast throws. Column 0 holds the
     * member count, and any nonzero value in column 1 means subscribed.
     */
    public final void bind(Cursor cursor, CircleSettingsClickListener onClickListener) {
        HostedStreamFragment.CircleSettingsStreamCursor circleSettingsCursor =
                (HostedStreamFragment.CircleSettingsStreamCursor)cursor;
        if (circleSettingsCursor.moveToFirst()) {
            mMemberCount = circleSettingsCursor.getInt(0);
            mIsSubscribed = circleSettingsCursor.getInt(1) != 0;
        }
        mMemberCountView.bindMemberCount(mMemberCount);

        final Cursor avatarsCursor = circleSettingsCursor.getCircleAvatarsCursor();
        // A null or closed avatars cursor is treated as having no avatars.
        final int count = avatarsCursor == null || avatarsCursor.isClosed() ? 0 :
            avatarsCursor.getCount();

        // Capped at nine. For example, 12 avatar rows fill all nine slots and the rest are
        // ignored.
        mAvatarCount = Math.min(count, 9);
        if (mAvatarCount > 0) {
            avatarsCursor.moveToFirst();
            for (int i = 0; i < mAvatarCount; i++) {
                // Column 1 is the gaia id reported on a tap, and column 2 is a compressed avatar
                // URL that is expanded before use.
                mAvatarViews[i].setGaiaIdAndAvatarUrl(avatarsCursor.getString(1),
                        EsAvatarData.uncompressAvatarUrl(avatarsCursor.getString(2)));
                mAvatarViews[i].setVisibility(View.VISIBLE);
                avatarsCursor.moveToNext();
            }
        }
        // Unused slots are cleared and set to GONE so they show nothing left over from an earlier
        // bind.
        for (int i = mAvatarCount; i < 9; i++) {
            mAvatarViews[i].setGaiaId(null);
            mAvatarViews[i].setVisibility(View.GONE);
        }
        // The bar's left icon shows whether the circle is subscribed.
        Drawable drawable = mIsSubscribed ? sNotificationsEnabled : sNotificationsDisabled;
        mSettingsView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mOnClickListener = onClickListener;
    }

    /**
     * Example: with a width of 720, sXPadding of 20 and a minimum avatar size of 60, the block is
     * 70 and nine avatars fit, leaving 720-20-630 = 70 for the count tile. If the block falls
     * below the minimum, the width is split into 6 instead and five avatars are shown. A count
     * above 999 drops one avatar, which gives the count tile two blocks of width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout params set in init are replaced here by a concrete height.
        StreamGridView.LayoutParams lp = (StreamGridView.LayoutParams)getLayoutParams();
        int width = MeasureSpec.getSize(widthMeasureSpec);

        mBlockSize = (width - sXPadding) / 10;
        if (mBlockSize < sAvatarMinSize) {
            mBlockSize = (width - sXPadding) / 6;
            mAvatarDisplayed = 5;
        } else {
            mAvatarDisplayed = 9;
        }
        if (mMemberCount > 999) {
            mAvatarDisplayed--;
        }
        // The settings bar is normally one block tall. Once that exceeds the maximum it becomes
        // 75% of the block; for example, a block of 120 with a maximum of 100 gives 90.
        int settingsAreaHeight = mBlockSize;
        if (settingsAreaHeight > sSettingsAreaMaxHeight) {
            settingsAreaHeight = Math.round(mBlockSize * 0.75f);
        }

        int height = mBlockSize + settingsAreaHeight + sYPadding;
        lp.height = height;

        // Whatever is left after the avatars goes to the count tile, including the remainder
        // pixels from the integer division.
        final int countAreaWidth = width - sXPadding - mBlockSize * mAvatarDisplayed;

        // Only the slots that will be laid out are measured.
        for (int i = 0; i < mAvatarDisplayed; i++) {
            mAvatarViews[i].measure(MeasureSpec.makeMeasureSpec(mBlockSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mBlockSize, MeasureSpec.EXACTLY));
        }
        mMemberCountView.measure(
                MeasureSpec.makeMeasureSpec(countAreaWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mBlockSize, MeasureSpec.EXACTLY));
        mSettingsLayout.measure(
                MeasureSpec.makeMeasureSpec(width - sXPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(settingsAreaHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;

        int left = sPaddingLeft;
        int top = sPaddingTop;
        int right;
        int bottom = top + mBlockSize;
        // Avatars sit side by side from the left border, one block each.
        for (int i = 0; i < mAvatarDisplayed; i++) {
            mAvatarViews[i].layout(left, top, left + mBlockSize, bottom);
            left += mBlockSize;
        }

        // Where the count tile begins: just after the last displayed slot, whether or not an
        // avatar fills it.
        left = sPaddingLeft + mAvatarDisplayed * mBlockSize;
        int topAndBottomY = top;

        right = width - sPaddingRight;
        bottom = topAndBottomY + mBlockSize;

        // Displayed slots with no avatar are covered by the tiled background. For example, 3
        // avatars among 9 slots puts the background across slots 3 to 8.
        if (mAvatarCount < mAvatarDisplayed) {
            mAvatarsBackground.layout(sPaddingLeft + mAvatarCount * mBlockSize, top, left, bottom);
            mAvatarsBackground.setVisibility(View.VISIBLE);
        } else {
            mAvatarsBackground.setVisibility(View.GONE);
        }

        // The count tile runs to the right border, matching countAreaWidth from onMeasure.
        mMemberCountView.layout(left, top, right, bottom);

        // The settings bar fills the space from under the top row down to the bottom border.
        mSettingsLayout.layout(sPaddingLeft, bottom, right, height - sPaddingBottom);
    }

    @Override
    public final boolean shouldHighlightOnPress() {
        // The card as a whole never shows a pressed highlight; each tappable child has its own
        // background.
        return false;
    }

    /**
     * Shows the member count as a number stacked over a pluralized noun, with the pair centered
     * vertically in the tile.
     */
    private static class MemberCountView extends ViewGroup {
        private static int sLineHeightReduction;
        private static int sCountTextColor;
        private static float sNumberTextSize;
        private static float sUnitTextSize;

        private static Drawable sSelectorBackground;

        private TextView mCountNumberView;
        private TextView mCountUnitView;

        public MemberCountView(Context context) {
            super(context);

            // A null selector drawable marks these statics as not yet loaded.
            if (sSelectorBackground == null) {
                Resources resources = getResources();
                sSelectorBackground = resources.getDrawable(R.drawable.circle_member_count_background);
                sLineHeightReduction = resources.getDimensionPixelSize(
                        R.dimen.stream_circle_line_height_reduction);
                sCountTextColor = resources.getColor(android.R.color.white);
                sNumberTextSize = resources.getDimension(R.dimen.stream_circle_count_number_size);
                sUnitTextSize = resources.getDimension(R.dimen.stream_circle_count_unit_size);
            }

            mCountNumberView = new TextView(context);
            mCountNumberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sNumberTextSize);
            mCountNumberView.setTextColor(sCountTextColor);
            mCountNumberView.setSingleLine();
            mCountNumberView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            addView(mCountNumberView);

            mCountUnitView = new TextView(context);
            mCountUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sUnitTextSize);
            mCountUnitView.setTextColor(sCountTextColor);
            mCountUnitView.setSingleLine();
            mCountUnitView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            addView(mCountUnitView);

            setBackgroundColor(sCountBackgroundColor);
            setBackgroundDrawable(sSelectorBackground);
        }

        /**
         * The plural form of the noun follows the count, for example singular for 1 and plural for
         * 5.
         */
        final void bindMemberCount(int memberCount) {
            mCountNumberView.setText(Integer.toString(memberCount));
            mCountUnitView.setText(getResources().getQuantityString(
                    R.plurals.stream_circle_settings_members_noun, memberCount));
        }

        /**
         * Example: a height of 70 with natural heights of 40 for the number and 20 for the unit
         * leaves 10 spare, so paddingTop is 5. The number view becomes 45 tall with its text
         * bottom-aligned, and the unit view gets 70-45 plus the reduction.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            // A MeasureSpec value of 0 means UNSPECIFIED, which yields each text's natural height.
            mCountNumberView.measure(0, 0);
            mCountUnitView.measure(0, 0);

            int numberHeight = mCountNumberView.getMeasuredHeight();
            int unitHeight = mCountUnitView.getMeasuredHeight();

            int textHeight = numberHeight + unitHeight;
            int paddingTop = 0;

            // When the texts are taller than the tile, no padding is added and the unit view takes
            // only what remains.
            if (height > textHeight) {
                paddingTop = (height - textHeight) / 2;
            }

            numberHeight += paddingTop;
            unitHeight = height - numberHeight + sLineHeightReduction;

            mCountNumberView.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(numberHeight, MeasureSpec.EXACTLY));
            mCountUnitView.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(unitHeight, MeasureSpec.EXACTLY));

            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            final int width = r - l;
            final int height = b - t;

            int left = 0;
            int top = 0;
            int right = width;
            int bottom = mCountNumberView.getMeasuredHeight();

            mCountNumberView.layout(left, top, right, bottom);

            // The unit view starts sLineHeightReduction above the number's bottom, so the two
            // lines overlap and sit closer together; this offset matches the extra height given to
            // the unit view in onMeasure.
            top = bottom - sLineHeightReduction;
            bottom = height;

            mCountUnitView.layout(left, top, right, bottom);
        }
    }
}
