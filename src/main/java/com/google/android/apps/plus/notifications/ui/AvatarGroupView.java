/*
 * Shows up to four actor avatars in one fixed square and arranges them by how many there are. One
 * avatar goes in the top-left corner. Two go in opposite corners. Three form a triangle with the
 * middle one raised, and four fill the corners. setAvatars rebuilds the children, and onMeasure
 * gives each child one square size taken from avatarSizes by child count. onLayout then places the
 * children by that count. The sizes and offsets come from resources once, when the view is built.
 */
package com.google.android.apps.plus.notifications.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.Actor;
import unnamed.Dimens;
import unnamed.ViewGeometry;

public final class AvatarGroupView extends ViewGroup {
    /**
     * These vertical pixel offsets are used only by the three-avatar layout: middleRowOffset
     * pushes the middle avatar down, and sideRowOffset lifts the two side avatars.
     */
    private Integer middleRowOffset = 0;
    private Integer sideRowOffset = 0;
    /**
     * Square edge lengths in pixels for one to four avatars, indexed by child count minus one and
     * filled once by initDimensions.
     */
    private int[] avatarSizes;

    public AvatarGroupView(Context context) {
        super(context);
        initDimensions(context);
    }

    public AvatarGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions(context);
    }

    public AvatarGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions(context);
    }

    /**
     * Drops the current children and adds one AvatarView per actor, in array order. A lone actor
     * gets avatar size 2 and several actors get size 1. A null or empty array leaves the group
     * empty.
     */
    public final void setAvatars(Actor[] actors, boolean circularize, boolean roundTopEdges) {
        removeAllViews();

        if (actors != null && actors.length > 0) {
            int numSenders = actors.length;
            if (numSenders == 1) {
                addAvatar(actors[0], 2, circularize, true);
            } else {
                for (int i = 0; i < numSenders; i++) {
                    addAvatar(actors[i], 1, circularize, true);
                }
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with a wanted size of zero returns the parent's size only for an EXACTLY
        // spec; AT_MOST and UNSPECIFIED give 0, so the parent has to fix both dimensions.
        int width = resolveSize(0, widthMeasureSpec);
        int height = resolveSize(0, heightMeasureSpec);

        if (getChildCount() > 0) {
            // Every measured child gets the same square side, picked by child count capped at
            // four; three children each use avatarSizes[2]. Children past the fourth are neither
            // measured nor laid out.
            int highestIndex = Math.min(getChildCount(), avatarSizes.length) - 1;
            int i = 0;
            while (true) {
                int childWidth;
                int childHeight;
                if (i > highestIndex) {
                    break;
                }
                childWidth = avatarSizes[highestIndex];
                childHeight = avatarSizes[highestIndex];
                View v = getChildAt(i);
                if (v != null) {
                    v.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                }
                i++;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int count = getChildCount();
        if (count == 0) {
            return;
        }

        int highestIndex = Math.min(getChildCount(), avatarSizes.length) - 1;
        int size = avatarSizes[highestIndex];

        switch (count) {
            case 1:
                layoutChild(0, 0, 0, size, size);
                return;
            case 2:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, height - size, width, height);
                return;
            case 3:
                // Three avatars form a triangle. With width 100, size 40 and middleRowOffset 5,
                // the middle one spans x 30 to 70 and y 5 to 45. The side ones sit at the left and
                // right edges and start at y 40 minus sideRowOffset.
                layoutChild(0, 0, size - sideRowOffset, size, height - sideRowOffset);
                layoutChild(1, (width - size) / 2, middleRowOffset,
                        (width + size) / 2, size + middleRowOffset);
                layoutChild(2, width - size, size - sideRowOffset, width, height - sideRowOffset);
                return;
            // Four or more children fill the four corners, and children after index 3 get no
            // layout.
            default:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, 0, width, size);
                layoutChild(2, 0, height - size, size, height);
                layoutChild(3, width - size, height - size, width, height);
        }
    }

    private void initDimensions(Context context) {
        // The null check means only the first call reads resources, even though every constructor
        // calls this.
        if (avatarSizes == null) {
            Resources resources = context.getResources();
            avatarSizes = new int[] {
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize1),
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize2),
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize3),
                    resources.getDimensionPixelSize(Dimens.avatarGroupSize4)
            };
            middleRowOffset = resources.getDimensionPixelSize(Dimens.avatarGroupTopInset);
            sideRowOffset = resources.getDimensionPixelSize(Dimens.avatarGroupBottomInset);
        }

        ViewGeometry.apply(this);
    }

    private void addAvatar(Actor avatar, int color,boolean circularize, boolean roundTopEdges) {
        AvatarView v = new AvatarView(getContext());
        v.setAvatarSize(color);
        v.outlined = circularize;
        v.invalidate();
        v.autoLoad = true;
        v.setAvatar(avatar.id, avatar.avatarUrl);
        // A true roundTopEdges selects avatarShape 1; otherwise 0.
        v.avatarShape = roundTopEdges ? 1 : 0;
        v.setVisibility(View.VISIBLE);
        addView(v);
    }

    private void layoutChild(int index, int left, int top, int right, int bottom) {
        View v = getChildAt(index);
        // getChildAt returns null for an index past the child count, so a missing child is skipped
        // instead of throwing.
        if (v != null) {
            v.layout(left, top, right, bottom);
        }
    }
}
