/*
 * Shows a circle as a card: one large avatar on the left, a two-by-two grid of four small avatars
 * beside it, and the circle name underneath. bind fills the children from a cursor row and
 * onRecycle clears them. onMeasure derives both avatar sizes from the offered width and stores
 * them, and onLayout reads those stored sizes, so a measure pass must come before layout.
 * Dimensions, colour and background are read from resources once, by the first instance, into
 * static fields that every later instance reuses. A selector drawable is painted over the children
 * while the card is pressed or focused.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAvatarData;

public final class CircleAvatarGridView extends ViewGroup implements Recyclable {
    private Context mContext;
    private TextView mCircleNameView;
    private ImageResourceView mMainAvatar;
    /**
     * Grid order taken from onLayout: index 0 is top-left, 1 top-right, 2 bottom-left and 3
     * bottom-right of the two small columns.
     */
    private AvatarView[] mSmallAvatars;
    /**
     * Both sizes are written in onMeasure and read in onLayout; before the first measure they are
     * zero.
     */
    private int mMainAvatarSize;
    private int mSecondaryAvatarSize;
    private Drawable mSelector;
    private String mCircleId;
    private String mCircleName;

    /**
     * Static flag shared by all instances, so the resources of the first context to construct a
     * card fill every static below, and later contexts are not re-read.
     */
    private static boolean sInitialized;
    private static int sOutsidePadding;
    private static int sNameAreaHeight;
    private static int sIntraAvatarPadding;
    private static int sCircleNameTextColor;
    private static float sNameTextSize;
    private static int sCardBorderLeftPadding;
    private static int sCardBorderRightPadding;
    private static int sCardBorderTopPadding;
    private static int sCardBorderBottomPadding;
    private static int sCircleNameTweak;
    private static int sCardBorderWidthPadding;
    private static int sCardBorderHeightPadding;
    private static Drawable sBackground;

    public CircleAvatarGridView(Context context) {
        this(context, null);
    }

    public CircleAvatarGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAvatarGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final String getCircleId() {
        return mCircleId;
    }

    public final String getCircleName() {
        return mCircleName;
    }

    private void init(Context context) {
        mContext = context;

        if (!sInitialized) {
            Resources resources = context.getResources();
            sCardBorderLeftPadding = resources.getDimensionPixelSize(R.dimen.card_border_left_padding);
            sCardBorderRightPadding = resources.getDimensionPixelSize(R.dimen.card_border_right_padding);
            sCardBorderTopPadding = resources.getDimensionPixelSize(R.dimen.card_border_top_padding);
            sCardBorderBottomPadding = resources.getDimensionPixelSize(R.dimen.card_border_bottom_padding);
            // Summed once here so onMeasure can subtract the horizontal border and add the
            // vertical border without recomputing.
            sCardBorderWidthPadding = sCardBorderLeftPadding + sCardBorderRightPadding;
            sCardBorderHeightPadding = sCardBorderTopPadding + sCardBorderBottomPadding;
            sOutsidePadding = resources.getDimensionPixelSize(R.dimen.circle_outside_padding);
            sNameAreaHeight = resources.getDimensionPixelSize(R.dimen.circle_name_area_height);
            sIntraAvatarPadding = resources.getDimensionPixelSize(R.dimen.circle_intra_avatar_padding);
            sNameTextSize = resources.getDimension(R.dimen.circle_name_size);
            sCircleNameTweak = resources.getDimensionPixelSize(R.dimen.circle_name_tweak);
            sCircleNameTextColor = resources.getColor(R.color.stream_link);
            sBackground = resources.getDrawable(R.drawable.bg_tacos);
            sInitialized = true;
        }

        mSelector = getResources().getDrawable(R.drawable.stream_list_selector);
        // The callback lets the selector invalidate this view; verifyDrawable below must accept it
        // for those invalidations to take effect.
        mSelector.setCallback(this);

        setBackgroundDrawable(sBackground);
        // The bottom padding leaves out sOutsidePadding, matching onMeasure, which adds the
        // outside gap only once to the height. onLayout computes positions from the same statics
        // instead of reading this padding back.
        setPadding(sCardBorderLeftPadding + sOutsidePadding, sCardBorderTopPadding + sOutsidePadding,
                sCardBorderRightPadding + sOutsidePadding, sCardBorderBottomPadding);

        mMainAvatar = new ImageResourceView(context);
        mMainAvatar.setSizeCategory(0);
        mMainAvatar.setId(100);
        mMainAvatar.setResourceLoadingDrawable(R.drawable.ic_avatar);
        mMainAvatar.setResourceMissingDrawable(R.drawable.ic_avatar);
        // Starts in the missing state so the placeholder shows until bind supplies a media ref.
        mMainAvatar.setResourceMissing(true);
        addView(mMainAvatar);

        mSmallAvatars = new AvatarView[4];
        for (int i = 0; i < 4; i++) {
            mSmallAvatars[i] = new AvatarView(context);
            // Gives ids 101 to 104, following the main avatar's 100, so each child has its own id.
            mSmallAvatars[i].setId(101 + i);
            mSmallAvatars[i].enableScale(true);
            addView(mSmallAvatars[i]);
        }

        mCircleNameView = new TextView(context);
        mCircleNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sNameTextSize);
        mCircleNameView.setTextColor(sCircleNameTextColor);
        // Fixed at two lines, and longer names are cut with an ellipsis at the end.
        mCircleNameView.setLines(2);
        mCircleNameView.setEllipsize(TextUtils.TruncateAt.END);
        mCircleNameView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mCircleNameView);
    }

    @Override
    public final void onRecycle() {
        // Clears the ids so getCircleId and getCircleName return null while the view waits to be
        // reused.
        mCircleId = null;
        mCircleName = null;

        mCircleNameView.setText(null);

        mMainAvatar.setMediaRef(null);

        for (int i = 0; i < 4; i++) {
            mSmallAvatars[i].setGaiaId(null);
        }
    }

    /**
     * Expects the cursor on a row: column 0 id, 1 name, 4 gaia id and 5 compressed avatar URL for
     * the main avatar, then small-avatar pairs in columns 6 to 13. With no URL, the main avatar
     * stays on its placeholder and is dimmed only if the gaia id is also null.
     */
    public final void bind(Cursor cursor) {
        mCircleId = cursor.getString(0);
        mCircleName = cursor.getString(1);
        mCircleNameView.setText(mCircleName);

        String avatarUrl = EsAvatarData.uncompressAvatarUrl(cursor.getString(5));
        if (avatarUrl != null) {
            mMainAvatar.setMediaRef(new MediaRef(avatarUrl, MediaRef.MediaType.IMAGE));
            mMainAvatar.setDimmed(false);
        } else {
            mMainAvatar.setResourceMissing(true);
            String gaiaId = cursor.getString(4);
            mMainAvatar.setDimmed(gaiaId == null);
        }

        // Each small avatar uses a (gaia id, avatar url) column pair, starting at column 6.
        for (int i = 1; i <= 4; i++) {
            // For i = 1 this gives columns 6 and 7; for i = 4 it gives 12 and 13.
            int entryOffset = i * 2 + 4;
            String gaiaId = cursor.getString(entryOffset + 0);
            avatarUrl = EsAvatarData.uncompressAvatarUrl(cursor.getString(entryOffset + 1));
            mSmallAvatars[i - 1].setGaiaIdAndAvatarUrl(gaiaId, avatarUrl);
            // A slot whose gaia id is null is dimmed, whatever URL it got.
            if (gaiaId != null) {
                mSmallAvatars[i - 1].setDimmed(false);
            } else {
                mSmallAvatars[i - 1].setDimmed(true);
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Four small widths fill the space left after borders and gaps. For example, with width
        // 400, outside 8, intra 4 and border 10: (400 - 16 - 12 - 10) / 4 = 90 after integer
        // division, and the main avatar is 2 * 90 + 4 = 184, matching two small rows plus the gap
        // between them.
        mSecondaryAvatarSize =
                (parentWidth - 2 * sOutsidePadding - 3 * sIntraAvatarPadding
                        - sCardBorderWidthPadding)
                / 4;
        mMainAvatarSize = 2 * mSecondaryAvatarSize + sIntraAvatarPadding;
        // The height ignores the height spec: it is the top outside gap, the main avatar, the name
        // area and both borders.
        int parentHeight = sOutsidePadding +
                mMainAvatarSize +
                sNameAreaHeight +
                sCardBorderHeightPadding;

        mMainAvatar.measure(MeasureSpec.makeMeasureSpec(mMainAvatarSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mMainAvatarSize, MeasureSpec.EXACTLY));

        int avatarSize;
        // Picks size category 0, 1 or 2 by comparing the computed small-avatar size with the tiny
        // and small thresholds.
        if (mSecondaryAvatarSize <= EsAvatarData.getTinyAvatarSize(mContext)) {
            avatarSize = 0;
        } else if (mSecondaryAvatarSize <= EsAvatarData.getSmallAvatarSize(mContext)) {
            avatarSize = 1;
        } else {
            EsAvatarData.getMediumAvatarSize(mContext);
            avatarSize = 2;
        }

        for (int i = 0; i < 4; i++) {
            mSmallAvatars[i].setAvatarSize(avatarSize);
            mSmallAvatars[i].measure(
                    MeasureSpec.makeMeasureSpec(mSecondaryAvatarSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mSecondaryAvatarSize, MeasureSpec.EXACTLY));
        }

        // This width equals col3Right minus col1Left in onLayout, so the name spans all three
        // columns.
        mCircleNameView.measure(
                MeasureSpec.makeMeasureSpec(
                        mMainAvatarSize + 2 * mSecondaryAvatarSize + 2 * sIntraAvatarPadding,
                        MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(sNameAreaHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(parentWidth, parentHeight);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Coordinates are relative to this view's own top-left corner, so left and top are used
        // only to derive the height.
        int col1Left = sCardBorderLeftPadding + sOutsidePadding;
        int col2Left = col1Left + mMainAvatarSize + sIntraAvatarPadding;
        int col3Left = col2Left + mSecondaryAvatarSize + sIntraAvatarPadding;
        int col1Right = col1Left + mMainAvatarSize;
        int col2Right = col2Left + mSecondaryAvatarSize;
        int col3Right = col3Left + mSecondaryAvatarSize;

        int row1Top = sCardBorderTopPadding + sOutsidePadding;
        int row2Top = row1Top + mSecondaryAvatarSize + sIntraAvatarPadding;
        int row1Bottom = row1Top + mSecondaryAvatarSize;
        int row2Bottom = row2Top + mSecondaryAvatarSize;

        // The name fills from the bottom of the avatars down to just above the bottom border,
        // raised further by sCircleNameTweak.
        int nameBottom = bottom - top - sCardBorderBottomPadding;

        mMainAvatar.layout(col1Left, row1Top, col1Right, row2Bottom);
        mSmallAvatars[0].layout(col2Left, row1Top, col2Right, row1Bottom);
        mSmallAvatars[1].layout(col3Left, row1Top, col3Right, row1Bottom);
        mSmallAvatars[2].layout(col2Left, row2Top, col2Right, row2Bottom);
        mSmallAvatars[3].layout(col3Left, row2Top, col3Right, row2Bottom);
        mCircleNameView.layout(col1Left, row2Bottom, col3Right, nameBottom - sCircleNameTweak);

        // The selector covers the whole card, border included.
        mSelector.setBounds(0, 0, right - left, bottom - top);
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the pressed or focused highlight overlays the avatars and
        // name.
        if (isPressed() || isFocused()) {
            mSelector.draw(canvas);
        }
    }

    @Override
    protected final boolean verifyDrawable(Drawable dr) {
        return dr == mSelector || super.verifyDrawable(dr);
    }

    @Override
    protected final void drawableStateChanged() {
        // Copies the view's pressed or focused state onto the selector and redraws so the
        // highlight follows it.
        mSelector.setState(getDrawableState());
        invalidate();
        super.drawableStateChanged();
    }

    @Override
    public final void requestLayout() {
        forceLayout();
    }
}
