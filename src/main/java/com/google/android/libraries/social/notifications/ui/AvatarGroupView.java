/*
 * Shows one to four avatar images as a compact group, with the size and arrangement chosen by how
 * many there are. setAvatars rebuilds the children, one AvatarView per PhotoInfo. onMeasure gives
 * every child the same square size, taken from a shared table of pixel sizes indexed by child
 * count. onLayout places the children in fixed patterns for one, two, three or four-plus avatars.
 * The size table and the two insets are static, so every instance shares the values read by the
 * first one constructed.
 */
package com.google.android.libraries.social.notifications.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.Dimens;
import unnamed.PhotoInfo;
import unnamed.ViewGeometry;

public final class AvatarGroupView
        extends ViewGroup {

    /**
     * Pixel sizes for groups of 1, 2, 3 and 4+ avatars, loaded once in loadDimensions. A null
     * value means it has not been loaded yet.
     */
    private static int[] avatarSizes;

    private static Integer topInset = 0;

    private static Integer bottomInset = 0;

    public AvatarGroupView(Context context) {
        super(context);
        loadDimensions(context);
    }

    public AvatarGroupView(Context context, AttributeSet set) {
        super(context, set);
        loadDimensions(context);
    }

    public AvatarGroupView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        loadDimensions(context);
    }

    /**
     * Always clears the existing children first, so a null or empty array leaves the group empty.
     * The dither flag ends up as each avatar's outline setting, and overlay as its plus indicator.
     */
    public final void setAvatars(PhotoInfo[] photoInfos, boolean dither, boolean overlay) {
        int length;

        removeAllViews();

        if (photoInfos == null || photoInfos.length <= 0) {
            return;
        }

        length = photoInfos.length;

        // A single avatar is shown large, several are shown small.
        if (length == 1) {
            addAvatar(photoInfos[0], 2, dither, overlay);
            return;
        }

        int i = 0;
        for (int length2 = length; i < length2; ++i) {
            addAvatar(photoInfos[i], 1, dither, overlay);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        int count;
        int largestSize;

        // resolveSize with a desired size of 0 takes the parent's size under EXACTLY or AT_MOST,
        // and 0 when unspecified. The group never sizes itself from its children.
        width = resolveSize(0, widthMeasureSpec);
        height = resolveSize(0, heightMeasureSpec);
        count = getChildCount();
        if (count > 0) {
            // This is an index into avatarSizes, capped at 3. It is also the last child index
            // measured. With 3 children it is 2, so children 0 to 2 are all measured at
            // avatarSizes[2]; with 6 children it is 3, so only children 0 to 3 are measured, at
            // avatarSizes[3].
            largestSize = Math.min(getChildCount(), avatarSizes.length) - 1;

            for (int i = 0; i <= largestSize; ++i) {
                int childWidth = avatarSizes[largestSize];
                int childHeight = avatarSizes[largestSize];

                View child = getChildAt(i);
                if (child == null) {
                    continue;
                }

                child.measure(MeasureSpec.makeMeasureSpec(childWidth,
                        MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight,
                        MeasureSpec.EXACTLY));
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int realChildCount = getChildCount();
        // Needs at least one child; with none this index would be -1, so an empty group returns.
        if (realChildCount == 0) {
            return;
        }
        // The same capped index as in onMeasure, so the layout boxes match the measured child
        // size.
        realChildCount = Math.min(getChildCount(), avatarSizes.length) - 1;
        int size = avatarSizes[realChildCount];
        // Two avatars go in opposite corners, top-left and bottom-right. Three form a triangle:
        // the two lower ones sit bottomInset up from the bottom edge, and the third is centred
        // horizontally, topInset down from the top. Four or more fill the four corners.
        switch (getChildCount()) {
            case 1:
                layoutChild(0, 0, 0, size, size);
                return;
            case 2:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, height - size, width, height);
                return;
            case 3:
                layoutChild(0, 0, size - bottomInset, size, height - bottomInset);
                layoutChild(1,
                        (width - size) / 2,
                        topInset,
                        (width + size) / 2,
                        topInset + size);
                layoutChild(2, width - size, size - bottomInset, width, height - bottomInset);
                return;
            default:
                break;
        }

        layoutChild(0, 0, 0, size, size);
        layoutChild(1, width - size, 0, width, size);
        layoutChild(2, 0, height - size, size, height);
        layoutChild(3, width - size, height - size, width, height);
    }

    /**
     * Only the first call reads the dimension resources; later instances reuse the static values
     * even if their Context differs. ViewGeometry.apply still runs for every instance.
     */
    private void loadDimensions(Context context) {
        if (avatarSizes == null) {
            Resources resources = context.getResources();
            avatarSizes = new int[] {
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize1),
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize2),
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize3),
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize4)
            };

            topInset = resources.getDimensionPixelSize(Dimens.avatarGroupTopInset);
            bottomInset = resources.getDimensionPixelSize(Dimens.avatarGroupBottomInset);
        }
        ViewGeometry.apply(this);
    }

    private void addAvatar(PhotoInfo photoInfo, int size, boolean dither, boolean showPlus) {
        AvatarView view = new AvatarView(getContext());
        view.setAvatarSize(size);
        view.outlined = dither;
        view.invalidate();
        view.autoLoad = true;
        view.setAvatar(photoInfo.id, photoInfo.url);
        // The boolean is turned into the int flag the avatar view stores: 1 when the plus
        // indicator is wanted, 0 otherwise.
        int showPlusInternal;
        if (!showPlus) {
            showPlusInternal = 0;
        } else {
            showPlusInternal = 1;
        }
        view.plusIndicator = showPlusInternal;
        view.setVisibility(View.VISIBLE);
        addView(view);
    }

    /**
     * Skips quietly when there is no child at the index, which matters for the fixed four-corner
     * pattern.
     */
    private void layoutChild(int index, int left, int top, int right, int bottom) {
        View view;
        if ((view = getChildAt(index)) != null) {
            view.layout(left, top, right, bottom);
        }
    }
}
