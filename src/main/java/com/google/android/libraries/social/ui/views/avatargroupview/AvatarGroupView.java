/*
 * Arranges up to four avatar views inside a fixed box, picking one square size and arrangement
 * from the current child count. Every constructor calls loadDimensions, which reads four avatar
 * sizes and two offsets from resources, so those fields are set before any measure or layout pass.
 * onMeasure forces the first one to four children to that square size, and onLayout then places
 * them: one avatar at the top-left, two on a diagonal, three in a row, and four or more in the
 * corners. addAvatar appends a new AvatarView child, which changes the count both passes read.
 */
package com.google.android.libraries.social.ui.views.avatargroupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.ViewGeometry;

public final class AvatarGroupView extends ViewGroup {
    /**
     * One pixel size per child count from one to four, indexed by getSizeIndex.
     */
    private int[] avatarSizes;
    /**
     * Vertical offsets for the three-avatar row: sideOffset shifts the two outer avatars and
     * middleOffset the centre one, both replaced by resource values in loadDimensions.
     */
    private Integer sideOffset = middleOffset = 0;
    private Integer middleOffset;

    public AvatarGroupView(Context context) {
        super(context);
        loadDimensions(context);
    }

    public AvatarGroupView(Context context, AttributeSet attribs) {
        super(context, attribs);
        loadDimensions(context);
    }

    public AvatarGroupView(Context context, AttributeSet attribs, int defStyle) {
        super(context, attribs, defStyle);
        loadDimensions(context);
    }

    /**
     * Maps the child count to an index into avatarSizes, capped at the last entry: one child gives
     * 0, three give 2, and five or more give 3. Zero children gives -1, so callers must check for
     * children first.
     */
    private final int getSizeIndex() {
        int childCount = getChildCount();
        int length = avatarSizes.length;
        return Math.min(childCount, 4) - 1;
    }

    private final void loadDimensions(Context context) {
        avatarSizes = new int[] { context.getResources().getDimensionPixelSize(2131165371), context.getResources().getDimensionPixelSize(2131165372), context.getResources().getDimensionPixelSize(2131165374), context.getResources().getDimensionPixelSize(2131165376) };
        middleOffset = context.getResources().getDimensionPixelSize(2131165375);
        sideOffset = context.getResources().getDimensionPixelSize(2131165373);
        ViewGeometry.apply(this);
    }

    /**
     * Absent indices are skipped silently, so the layout cases can position slots that have no
     * child.
     */
    private final void layoutChild(int index, int left, int top, int right, int bottom) {
        View child = getChildAt(index);
        if (child != null) {
            child.layout(left, top, right, bottom);
        }
    }

    /**
     * Each call adds one more child, so the next measure and layout pass switches to the size and
     * arrangement for the new count; a fifth or later child is neither measured nor positioned.
     */
    public final void addAvatar(String accountId, String avatarUrl, int size) {
        AvatarView avatarView = new AvatarView(getContext());
        avatarView.setAvatarSize(size);
        avatarView.invalidate();
        avatarView.autoLoad = true;
        avatarView.setAvatar(accountId, avatarUrl);
        avatarView.avatarShape = 1;
        avatarView.setVisibility(View.VISIBLE);
        addView(avatarView);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int childCount = getChildCount();
        // With no children there is nothing to lay out, and the size index would be -1.
        if (childCount == 0) {
            return;
        }
        int size = avatarSizes[getSizeIndex()];
        switch (childCount) {
            // One child and four or more both land here; with a single child, indices 1 to 3 find
            // no view, so the avatar sits at the top-left.
            default:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, 0, width, size);
                layoutChild(2, 0, height - size, size, height);
                layoutChild(3, width - size, height - size, width, height);
                break;
            case 3:
                // The outer avatars are pushed down by size and raised by sideOffset, while the
                // centre one is centred horizontally and lowered by middleOffset.
                layoutChild(0, 0, size - sideOffset.intValue(), size, height - sideOffset.intValue());
                layoutChild(1, (width - size) / 2, middleOffset.intValue(), (width + size) / 2, size + middleOffset.intValue());
                layoutChild(2, width - size, size - sideOffset.intValue(), width, height - sideOffset.intValue());
                return;
            case 2:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, height - size, width, height);
                return;
        }
        // Reached only through the break above, and places child 0 at the same top-left square
        // again.
        layoutChild(0, 0, 0, size, size);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with a desired size of 0 yields the spec size only under EXACTLY and 0
        // otherwise, so the group expects its parent to fix both dimensions.
        int width = resolveSize(0, widthMeasureSpec);
        int height = resolveSize(0, heightMeasureSpec);
        if (getChildCount() > 0) {
            int sizeIndex = getSizeIndex();
            int index = 0;
            // All visible children share the size chosen for the current child count.
            while (index <= sizeIndex) {
                int size = avatarSizes[sizeIndex];
                View child = getChildAt(index);
                if (child != null) {
                    // EXACTLY, so each avatar is forced to the square size.
                    child.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
                }
                index += 1;
            }
        }
        setMeasuredDimension(width, height);
    }
}
