/*
 * A view group that shows up to four avatars in one tile. setAvatars rebuilds the children, using
 * avatar size 2 for a lone person and size 1 for each of several. Pixel sizes and two margins are
 * read once into static fields shared by every instance. onMeasure gives the first children one
 * square size chosen by child count, and onLayout places them in corners or, for three, in a
 * triangle.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.List;

import unnamed.AvatarUtils;
import unnamed.PersonAvatar;
import unnamed.ViewUtils;

public class AvatarsView extends ViewGroup {
    /**
     * Both margins stay 0 until loadSizes reads the real values.
     */
    private static Integer topMargin;
    private static Integer bottomMargin;

    /**
     * Index n-1 holds the child size used when n children are shown, for n from 1 to 4.
     */
    private static int avatarSizes[] = null;

    static {
        bottomMargin = topMargin = Integer.valueOf(0);
    }

    public AvatarsView(Context context) {
        super(context);
        loadSizes(context);
    }

    public AvatarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadSizes(context);
    }

    public AvatarsView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        loadSizes(context);
    }

    /**
     * Sizes load once per process, from whichever context gets here first; setupView still runs
     * for every instance.
     */
    private void loadSizes(Context context) {
        if (avatarSizes == null) {
            Resources resources = context.getResources();
            avatarSizes = (new int[] {
                    resources.getDimensionPixelSize(2131493243),
                    resources.getDimensionPixelSize(2131493244), resources.getDimensionPixelSize(2131493245), resources.getDimensionPixelSize(2131493246)
            });
            topMargin = Integer.valueOf(resources.getDimensionPixelSize(2131493247));
            bottomMargin = Integer.valueOf(resources.getDimensionPixelSize(2131493248));
        }

        ViewUtils.setupView(this);
    }

    /**
     * A null or empty list leaves the group empty. Every avatar is added as a child, but only the
     * first four are measured and placed.
     */
    public final void setAvatars(List<PersonAvatar> list, boolean frontAvatar) {
        removeAllViews();
        if (list != null && !list.isEmpty()) {
            int count = list.size();
            if (count == 1) {
                addAvatar(list.get(0), 2, frontAvatar, true);
            } else {
                for (int i = 0; i < count; i++) {
                    addAvatar(list.get(i), 1, frontAvatar, true);
                }
            }
        }
    }

    private void addAvatar(PersonAvatar avatar, int size, boolean frontAvatar, boolean showSpinner) {
        AvatarView avatarView = new AvatarView(getContext());
        avatarView.setAvatarSize(size);
        avatarView.outlined = frontAvatar;
        avatarView.autoLoad = true;
        avatarView.setAvatar(avatar.ownerId, AvatarUtils.toAvatarUrl(avatar.avatarUrl));
        avatarView.avatarShape = 1;
        avatarView.setVisibility(View.VISIBLE);
        avatarView.showPlaceholder = showSpinner;
        addView(avatarView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize(0, spec) gives the spec size only for EXACTLY and 0 for AT_MOST or
        // UNSPECIFIED, so the view has a size only when the parent fixes one.
        int width = resolveSize(0, widthMeasureSpec);
        int height = resolveSize(0, heightMeasureSpec);

        if (getChildCount() > 0) {
            int sizeIdx = getLastSizeIndex();
            // The first sizeIdx + 1 children are measured at one exact square size
            // (EXACTLY). Children past the fourth stay unmeasured.
            for (int i = 0; i <= sizeIdx; i++) {
                int childWidth = avatarSizes[sizeIdx];
                int childHeight = avatarSizes[sizeIdx];
                View child = getChildAt(i);
                if (child != null) {
                    child.measure(android.view.View.MeasureSpec.makeMeasureSpec(childWidth, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(childHeight, android.view.View.MeasureSpec.EXACTLY));
                }
            }

        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // All children share this size, chosen by the total child count.
        int size = avatarSizes[getLastSizeIndex()];

        // One child sits top-left and two sit in opposite corners. Three form a lower pair with
        // one centred above, shifted by the margins, and four or more fill the corners. Example: a
        // 100 by 100 view with size 40 and both margins 4 places three children at (0,36,40,96),
        // (30,4,70,44) and (40,36,100,96).
        switch (childCount) {
            case 2:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, height - size, width, height);
                
                break;

            case 1:
                layoutChild(0, 0, 0, size, size);
                
                break;

            case 3:
                layoutChild(0, 0, size - bottomMargin.intValue(), size, height - bottomMargin.intValue());
                layoutChild(1, (width - size) / 2, topMargin.intValue(), (width + size) / 2, size + topMargin.intValue());
                layoutChild(2, size, size - bottomMargin.intValue(), width, height - bottomMargin.intValue());
                
                break;

           default:
                layoutChild(0, 0, 0, size, size);
                layoutChild(1, width - size, 0, width, size);
                layoutChild(2, 0, height - size, size, height);
                layoutChild(3, width - size, height - size, width, height);
                break;
             
        }
    }

    /**
     * Gives 0 for one child and 3 for four or more; with no children it would be -1, so both
     * callers check the count first.
     */
    private int getLastSizeIndex() {
        return Math.min(getChildCount(), avatarSizes.length) - 1;
    }

    /**
     * Does nothing for an index with no child.
     */
    private void layoutChild(int index, int left, int top, int right, int bottom) {
        View view = getChildAt(index);
        if (view != null) {
            view.layout(left, top, right, bottom);
        }
    }
}
