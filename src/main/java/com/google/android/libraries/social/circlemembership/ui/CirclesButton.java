/*
 * Renders a clickable compound button with an optional leading icon, a primary label, an optional
 * secondary label and an optional trailing arrow. It draws the two icons itself and places its two
 * TextView children by hand. setStyle picks the background, icon, text appearance and which parts
 * are shown. setText supplies a fixed label; without one, onMeasure builds the label from the
 * names list, dropping the longest names and moving a count of the rest into the secondary label
 * until both fit. Layout relies on the padding, label visibility and measured widths that
 * onMeasure settles, and dispatchDraw relies on the icon bounds that onLayout computes. Dimensions
 * and drawables are loaded once into static fields shared by every instance.
 */
package com.google.android.libraries.social.circlemembership.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionSpec;
import unnamed.ConstantsGroupL;
import unnamed.ConstantsGroupV;
import unnamed.IntUtils;
import unnamed.ThemeProvider;

/**
 * Reports itself to accessibility as a Button and supplies a visual-element spec through
 * ThemeProvider based on the current style.
 */
public final class CirclesButton extends ViewGroup implements ThemeProvider {
    /**
     * Static dimensions and drawables are filled once by whichever constructor runs first, guarded
     * by initialized, and are then reused by all later instances.
     */
    private static int horizontalPadding;
    private static boolean initialized;
    private static int textGap;
    /**
     * Names shown in the primary label when no fixed text is set; onMeasure reads it on every
     * pass, and null is treated as an empty list.
     */
    public List<String> names;
    /**
     * Icon drawn at the start, chosen by setStyle from the shared static drawables; it is only
     * read while showIcon is true.
     */
    private Drawable actionIcon;
    /**
     * Set in onLayout and applied to the shared drawable in dispatchDraw.
     */
    private final Rect actionIconBounds;
    /**
     * Content insets: onMeasure fills them from the background's padding and then forces left and
     * right to horizontalPadding, and onLayout places every part inside them.
     */
    private final Rect actionIconPadding;
    private final Rect arrowBounds;
    /**
     * Set only by refreshLayout and never cleared in this class; the arrow appears only when this
     * and showArrow are both true.
     */
    private boolean arrowVisible;
    /**
     * Reused scratch buffer for building the names label, so each measure pass avoids allocating a
     * new builder.
     */
    private final StringBuilder builder;
    /**
     * Gap after the icon and before the arrow; setStyle resets it to spacingSmall, and only style
     * 6 widens it to spacingLarge.
     */
    private int iconSpacing;

    // --- Drawable fields ---
    private static Drawable memberIcon;
    private static Drawable pendingIcon;
    private static Drawable joinIcon;
    private static Drawable mutedIcon;
    private static Drawable ownerIcon;
    private static Drawable defaultIcon;
    private static Drawable cancelledIcon;
    private static Drawable followingIcon;
    private static Drawable arrowIcon;
    private static Drawable followIcon;

    // --- Spacing / offset fields ---
    private static int spacingSmall;
    private static int spacingLarge;

    // --- State fields ---
    private boolean showIcon;
    private boolean showArrow;
    /**
     * True when setText was given non-empty text, which tells onMeasure to show that text as is
     * instead of building a label from names.
     */
    private boolean hasSubtext;
    /**
     * Last value passed to setStyle; getVisualElement maps it to an action spec.
     */
    private int style;
    private final TextView primaryText;
    private final TextView secondaryText;

    /**
     * Creates the two labels as children and applies style 0, which shows the join icon with the
     * arrow enabled.
     */
    public CirclesButton(Context context) {
        super(context);
        this.actionIconBounds = new Rect();
        this.actionIconPadding = new Rect();
        this.arrowBounds = new Rect();
        this.builder = new StringBuilder();
        this.showIcon = true;

        // Runs on the first construction only; later instances reuse the loaded static values.
        if (!initialized) {
            initialized = true;
            Resources resources = getResources();
            spacingSmall = resources.getDimensionPixelSize(2131165490);
            spacingLarge = resources.getDimensionPixelSize(2131165491);
            textGap = resources.getDimensionPixelSize(2131165493);
            horizontalPadding = resources.getDimensionPixelSize(2131165492);
            // Each drawable is a single shared object, so its bounds must be set right before
            // every draw, as dispatchDraw does.
            memberIcon = resources.getDrawable(2131231871);
            pendingIcon = resources.getDrawable(2131231504);
            joinIcon = resources.getDrawable(2131231505);
            mutedIcon = resources.getDrawable(2131232000);
            ownerIcon = resources.getDrawable(2131232001);
            defaultIcon = resources.getDrawable(2131232002);
            cancelledIcon = resources.getDrawable(2131231499);
            followingIcon = resources.getDrawable(2131231500);
            arrowIcon = resources.getDrawable(2131231501);
            followIcon = resources.getDrawable(2131231920);
            // Bitmap filtering smooths these icons when they are drawn at a scaled size.
            memberIcon.setFilterBitmap(true);
            pendingIcon.setFilterBitmap(true);
            joinIcon.setFilterBitmap(true);
            mutedIcon.setFilterBitmap(true);
            cancelledIcon.setFilterBitmap(true);
            followingIcon.setFilterBitmap(true);
            arrowIcon.setFilterBitmap(true);
        }

        // Both labels are single-line and ellipsized at the end, so onMeasure can shrink a label
        // with an AT_MOST width and let the text truncate.
        Context ctx = getContext();

        // Primary label
        this.primaryText = new TextView(ctx);
        this.primaryText.setId(2131427707);
        this.primaryText.setTextAppearance(ctx, 2132083764);
        this.primaryText.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.primaryText.setSingleLine();
        this.primaryText.setEllipsize(TextUtils.TruncateAt.END);
        this.primaryText.setGravity(Gravity.CENTER_VERTICAL);
        addView(this.primaryText);

        // Secondary label
        this.secondaryText = new TextView(ctx);
        this.secondaryText.setId(2131427706);
        this.secondaryText.setTextAppearance(ctx, 2132083754);
        this.secondaryText.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.secondaryText.setGravity(Gravity.CENTER_VERTICAL);
        this.secondaryText.setSingleLine();
        this.secondaryText.setEllipsize(TextUtils.TruncateAt.END);
        addView(this.secondaryText);

        // Must come after both labels exist, because setStyle changes their appearance and
        // visibility.
        setStyle(0);
        setClickable(true);
    }

    /**
     * Same setup as the single-argument constructor, with the XML attributes passed on to
     * ViewGroup.
     */
    public CirclesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.actionIconBounds = new Rect();
        this.actionIconPadding = new Rect();
        this.arrowBounds = new Rect();
        this.builder = new StringBuilder();
        this.showIcon = true;

        if (!initialized) {
            initialized = true;
            Resources resources = getResources();
            spacingSmall = resources.getDimensionPixelSize(2131165490);
            spacingLarge = resources.getDimensionPixelSize(2131165491);
            textGap = resources.getDimensionPixelSize(2131165493);
            horizontalPadding = resources.getDimensionPixelSize(2131165492);
            memberIcon = resources.getDrawable(2131231871);
            pendingIcon = resources.getDrawable(2131231504);
            joinIcon = resources.getDrawable(2131231505);
            mutedIcon = resources.getDrawable(2131232000);
            ownerIcon = resources.getDrawable(2131232001);
            defaultIcon = resources.getDrawable(2131232002);
            cancelledIcon = resources.getDrawable(2131231499);
            followingIcon = resources.getDrawable(2131231500);
            arrowIcon = resources.getDrawable(2131231501);
            followIcon = resources.getDrawable(2131231920);
            memberIcon.setFilterBitmap(true);
            pendingIcon.setFilterBitmap(true);
            joinIcon.setFilterBitmap(true);
            mutedIcon.setFilterBitmap(true);
            cancelledIcon.setFilterBitmap(true);
            followingIcon.setFilterBitmap(true);
            arrowIcon.setFilterBitmap(true);
        }

        Context ctx = getContext();

        // Primary label
        this.primaryText = new TextView(ctx);
        this.primaryText.setId(2131427707);
        this.primaryText.setTextAppearance(ctx, 2132083764);
        this.primaryText.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.primaryText.setSingleLine();
        this.primaryText.setEllipsize(TextUtils.TruncateAt.END);
        this.primaryText.setGravity(Gravity.CENTER_VERTICAL);
        addView(this.primaryText);

        // Secondary label
        this.secondaryText = new TextView(ctx);
        this.secondaryText.setId(2131427706);
        this.secondaryText.setTextAppearance(ctx, 2132083754);
        this.secondaryText.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.secondaryText.setGravity(Gravity.CENTER_VERTICAL);
        this.secondaryText.setSingleLine();
        this.secondaryText.setEllipsize(TextUtils.TruncateAt.END);
        addView(this.secondaryText);

        setStyle(0);
        setClickable(true);
    }

    /**
     * Same setup as the single-argument constructor, also passing the default style attribute to
     * ViewGroup.
     */
    public CirclesButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.actionIconBounds = new Rect();
        this.actionIconPadding = new Rect();
        this.arrowBounds = new Rect();
        this.builder = new StringBuilder();
        this.showIcon = true;

        if (!initialized) {
            initialized = true;
            Resources resources = getResources();
            spacingSmall = resources.getDimensionPixelSize(2131165490);
            spacingLarge = resources.getDimensionPixelSize(2131165491);
            textGap = resources.getDimensionPixelSize(2131165493);
            horizontalPadding = resources.getDimensionPixelSize(2131165492);
            memberIcon = resources.getDrawable(2131231871);
            pendingIcon = resources.getDrawable(2131231504);
            joinIcon = resources.getDrawable(2131231505);
            mutedIcon = resources.getDrawable(2131232000);
            ownerIcon = resources.getDrawable(2131232001);
            defaultIcon = resources.getDrawable(2131232002);
            cancelledIcon = resources.getDrawable(2131231499);
            followingIcon = resources.getDrawable(2131231500);
            arrowIcon = resources.getDrawable(2131231501);
            followIcon = resources.getDrawable(2131231920);
            memberIcon.setFilterBitmap(true);
            pendingIcon.setFilterBitmap(true);
            joinIcon.setFilterBitmap(true);
            mutedIcon.setFilterBitmap(true);
            cancelledIcon.setFilterBitmap(true);
            followingIcon.setFilterBitmap(true);
            arrowIcon.setFilterBitmap(true);
        }

        Context ctx = getContext();

        // Primary label
        this.primaryText = new TextView(ctx);
        this.primaryText.setId(2131427707);
        this.primaryText.setTextAppearance(ctx, 2132083764);
        this.primaryText.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.primaryText.setSingleLine();
        this.primaryText.setEllipsize(TextUtils.TruncateAt.END);
        this.primaryText.setGravity(Gravity.CENTER_VERTICAL);
        addView(this.primaryText);

        // Secondary label
        this.secondaryText = new TextView(ctx);
        this.secondaryText.setId(2131427706);
        this.secondaryText.setTextAppearance(ctx, 2132083754);
        this.secondaryText.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.secondaryText.setGravity(Gravity.CENTER_VERTICAL);
        this.secondaryText.setSingleLine();
        this.secondaryText.setEllipsize(TextUtils.TruncateAt.END);
        addView(this.secondaryText);

        setStyle(0);
        setClickable(true);
    }

    /**
     * Resolves the theme's borderless selectable background, following references because
     * resolveRefs is true, and returns the resulting resource id.
     */
    private int getBorderlessBackgroundResId() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Draws the icon and the arrow before the children, so the labels are painted on top of them.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Bounds are re-applied on each draw because the drawables are shared by every instance
        // and another button may have changed them.
        if (this.showIcon) {
            this.actionIcon.setBounds(this.actionIconBounds);
            this.actionIcon.draw(canvas);
        }
        if (this.arrowVisible && this.showArrow) {
            arrowIcon.setBounds(this.arrowBounds);
            arrowIcon.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Appends count names separated by ", ", keeping their original order. When count is below the
     * list size, it removes the longest remaining name from a copy, one at a time, until count are
     * left, and then adds ",…". For example, with names Ann, Robert, Li and count 2, Robert is
     * removed, giving "Ann, Li,…"; with count 1, Ann is also removed, giving "Li,…".
     */
    private void appendNames(StringBuilder builder, int count) {
        int namesSize = this.names == null ? 0 : this.names.size();
        List<String> sorted;
        // When every name is used, the list is read directly and nothing is copied.
        if (count == namesSize) {
            sorted = this.names;
        } else {
            sorted = new ArrayList<>(this.names);
            while (sorted.size() > count) {
                // Remove the longest name (the last one on ties)
                int longestIndex = -1;
                int longestLen = 0;
                for (int i = 0; i < sorted.size(); i++) {
                    int len = sorted.get(i).length();
                    // Because the comparison is >=, a name of equal length found later replaces
                    // the earlier one, so on a tie the last of the longest names is removed; for
                    // Bob and Amy with count 1, Amy goes.
                    if (len >= longestLen) {
                        longestIndex = i;
                    }
                    if (len >= longestLen) {
                        longestLen = len;
                    }
                }
                sorted.remove(longestIndex);
            }
        }
        int i2 = 0;
        while (i2 < count) {
            if (i2 > 0) {
                builder.append(", ");
            }
            builder.append(sorted.get(i2));
            i2++;
        }
        // The trailing ",…" marks that some names were left out; onMeasure puts the count of those
        // names in the secondary label.
        if (count < namesSize) {
            builder.append(",\u2026"); // "\u2026" is the ellipsis character "..."
        }
    }

    /**
     * Styles 11, 13 and 14 get their own action specs; every other style reports the default
     * circles button spec.
     */
    @Override
    public final ActionSpec getVisualElement() {
        switch (this.style) {
            case 11:
                return new ActionSpec(ConstantsGroupV.TEXT_BUTTON);
            case 13:
                return new ActionSpec(ConstantsGroupL.LIST_UNDO_BUTTON);
            case 14:
                return new ActionSpec(ConstantsGroupL.LIST_ADD_BUTTON);
            default:
                return new ActionSpec(ConstantsGroupV.CIRCLES_BUTTON);
        }
    }

    /**
     * Keeps the spoken description in step with the visible label.
     */
    private void setLabel(String label) {
        this.primaryText.setText(label);
        setContentDescription(label);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(Button.class.getName());
    }

    /**
     * Centers the combined width of the icon, labels and arrow inside the padded area, clamped so
     * the content never starts left of the left padding. The icon is placed at the start and the
     * arrow at the end, the secondary label sits just before the arrow, and the primary label
     * fills what is left. For example, with a width of 232, padding of 16 on each side, a primary
     * label of 80 and an icon of 24 plus a gap of 8, the total is 112 and offsetX is 16 + 44 = 60,
     * so the icon spans 60 to 84 and the label 92 to 172.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Inner width and height inside the padding; right and bottom are the inner edges in the
        // view's own coordinates.
        int width = (r - l) - this.actionIconPadding.left - this.actionIconPadding.right;
        int height = (b - t) - this.actionIconPadding.top - this.actionIconPadding.bottom;
        int right = (r - l) - this.actionIconPadding.right;
        int bottom = (b - t) - this.actionIconPadding.bottom;

        int textWidth = this.primaryText.getMeasuredWidth();
        int textHeight = this.primaryText.getMeasuredHeight();

        int iconWidth = 0;
        if (this.showIcon) {
            iconWidth = this.actionIcon.getIntrinsicWidth();
            // The gap after the icon is only counted when the
            // primary label is shown.
            if (this.primaryText.getVisibility() == View.VISIBLE) {
                iconWidth += this.iconSpacing;
            }
        }

        int subtextWidth = 0;
        if (this.secondaryText.getVisibility() == View.VISIBLE) {
            subtextWidth = this.secondaryText.getMeasuredWidth() + textGap;
        }

        int totalWidth = textWidth + iconWidth + subtextWidth;

        int arrowWidth = 0;
        if (this.arrowVisible && this.showArrow) {
            int arrowSize = arrowIcon.getIntrinsicWidth();
            totalWidth += this.iconSpacing + arrowSize;
            arrowWidth = arrowSize;
        }

        // When the content is wider than the space, the division goes negative, and the clamp
        // keeps the start at the left padding.
        int offsetX = this.actionIconPadding.left + ((width - totalWidth) / 2);
        if (offsetX < this.actionIconPadding.left) {
            offsetX = this.actionIconPadding.left;
        }

        // The labels are only as tall as the primary label's measured height, centered vertically,
        // and never taller than the view.
        int actualHeight = Math.min(b - t, textHeight);
        int offsetY = this.actionIconPadding.top + ((height - textHeight) / 2);
        if (offsetY < this.actionIconPadding.top) {
            offsetY = this.actionIconPadding.top;
        }

        // The end edge is capped at the right padding, so wide text is squeezed and ellipsized
        // rather than drawn past the edge.
        int endX = offsetX + totalWidth;
        if (endX > right) {
            endX = right;
        }

        int endY = actualHeight + offsetY;
        if (endY > bottom) {
            endY = bottom;
        }

        int curX = offsetX;

        if (this.showIcon) {
            // The icon is centered in the full inner height, separately from the text, so icons
            // and text of different heights both line up on the middle.
            int iconH = this.actionIcon.getIntrinsicHeight();
            int iconW = this.actionIcon.getIntrinsicWidth();
            int iconY = this.actionIconPadding.top + ((height - iconH) / 2);
            this.actionIconBounds.set(curX, iconY, curX + iconW, iconY + iconH);
            curX += iconW + this.iconSpacing;
        }

        // The arrow is anchored to the end edge, and the space left for the labels then ends one
        // iconSpacing before it.
        if (this.arrowVisible && this.showArrow) {
            int arrowH = arrowIcon.getIntrinsicHeight();
            int arrowY = this.actionIconPadding.top + ((height - arrowH) / 2);
            int arrowL = endX - arrowWidth;
            int arrowR = arrowL + arrowWidth;
            this.arrowBounds.set(arrowL, arrowY, arrowR, arrowY + arrowH);
            endX = arrowL - this.iconSpacing;
        }

        if (this.secondaryText.getVisibility() == View.VISIBLE) {
            // With both labels showing, the secondary label is right-aligned at its measured width
            // and the primary label ends textGap before it; with the primary hidden, the secondary
            // takes the whole span.
            if (this.primaryText.getVisibility() == View.VISIBLE) {
                int secondaryWidth = this.secondaryText.getMeasuredWidth();
                this.secondaryText.layout(
                        endX - secondaryWidth,
                        offsetY,
                        (endX - secondaryWidth) + secondaryWidth,
                        endY);
                endX = (endX - secondaryWidth) - textGap;
            } else {
                this.secondaryText.layout(curX, offsetY, endX, endY);
            }
        }

        if (this.primaryText.getVisibility() == View.VISIBLE) {
            this.primaryText.layout(curX, offsetY, endX, endY);
        }
    }

    /**
     * Uses a fixed label from setText as its measured size, or, in names mode, claims the
     * available width and then fits the names label into it. Also records the padding that
     * onLayout uses and decides which labels are visible.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable background = getBackground();
        int bgWidth = background != null ? background.getMinimumWidth() : 0;
        int bgHeight = background != null ? background.getMinimumHeight() : 0;
        int primaryVisibility = this.primaryText.getVisibility();

        // Vertical insets come from the background's padding, while the horizontal ones are always
        // the shared horizontalPadding.
        if (background != null) {
            background.getPadding(this.actionIconPadding);
        }
        this.actionIconPadding.left = horizontalPadding;
        this.actionIconPadding.right = horizontalPadding;

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth;
        // An unspecified mode is treated as unbounded, so the width later becomes
        // Integer.MAX_VALUE.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        }

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight;
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        }

        // A primary label hidden by setStyle turns this into an icon-only button, so no text width
        // and no icon gap are counted.
        boolean textVisible = primaryVisibility != View.GONE;

        int iconWidth = 0;
        int iconHeight = 0;
        if (this.showIcon) {
            iconWidth = this.actionIcon.getIntrinsicWidth();
            if (textVisible) {
                iconWidth += this.iconSpacing;
            }
            iconHeight = this.actionIcon.getIntrinsicHeight();
        }

        int arrowWidth = 0;
        if (this.arrowVisible && this.showArrow) {
            arrowWidth = arrowIcon.getIntrinsicWidth() + this.iconSpacing;
        }

        int availableWidth = 0;
        if (textVisible) {
            availableWidth = (maxWidth - iconWidth) - this.actionIconPadding.left - this.actionIconPadding.right;
        }

        // AT_MOST, so the labels may be at most maxHeight tall.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);

        // A fixed label is measured against the space left after the icon, and its measured width
        // then drives the desired width. The secondary label is hidden because the count is only
        // used for name lists.
        if (textVisible && this.hasSubtext) {
            this.secondaryText.setVisibility(View.GONE);
            this.primaryText.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST), heightSpec);
            availableWidth = this.primaryText.getMeasuredWidth();
        }

        // Compute desired dimensions
        int desiredWidth;
        // In names mode availableWidth still holds the whole space, so the button asks for all of
        // it. The sum is done in long because, when the mode is unspecified, it starts near
        // Integer.MAX_VALUE and adding the icon and arrow widths would overflow an int; the result
        // is then clamped back.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            desiredWidth = maxWidth;
        } else {
            desiredWidth = (int) Math.min(Integer.MAX_VALUE,
                    Math.max(bgWidth, (long) availableWidth + iconWidth + arrowWidth)
                    + this.actionIconPadding.left + this.actionIconPadding.right);
        }

        int desiredHeight;
        if (heightMode == View.MeasureSpec.EXACTLY) {
            desiredHeight = maxHeight;
        } else {
            // The height fits the tallest of the background's minimum, the icon and the primary
            // label, plus the vertical padding.
            desiredHeight = IntUtils.max(bgHeight, iconHeight, this.primaryText.getMeasuredHeight())
                    + this.actionIconPadding.top + this.actionIconPadding.bottom;
        }

        int finalWidth = Math.max(desiredWidth, getSuggestedMinimumWidth());
        int finalHeight = Math.max(desiredHeight, getSuggestedMinimumHeight());

        int availableForLabel;
        // The label fitting below works against these resolved sizes, which are the ones finally
        // passed to setMeasuredDimension.
        int labelWidth = resolveSize(finalWidth, widthMeasureSpec);
        int labelHeight = resolveSize(finalHeight, heightMeasureSpec);
        // Names mode: tries the full list first, then a single ellipsized name, then fewer names
        // plus a count, and finally a summary string.
        if (textVisible && !this.hasSubtext) {
            // Space for text is the resolved width minus the icon, its gap, the padding and, when
            // the arrow is shown, the arrow's width and spacing.
            availableForLabel = (labelWidth - iconWidth) - this.actionIconPadding.left - this.actionIconPadding.right;
            if (this.arrowVisible && this.showArrow) {
                availableForLabel -= arrowWidth + this.iconSpacing;
            }
            this.builder.setLength(0);
            int nameCount = this.names == null ? 0 : this.names.size();
            appendNames(this.builder, nameCount);
            setLabel(this.builder.toString());
            // A zero spec is UNSPECIFIED, which measures the label's natural width so it can be
            // compared with the space available.
            this.primaryText.measure(0, heightSpec);

            if (this.primaryText.getMeasuredWidth() <= availableForLabel) {
                this.secondaryText.setVisibility(View.GONE);
            } else if (nameCount == 1) {
                this.primaryText.measure(
                        View.MeasureSpec.makeMeasureSpec(availableForLabel, View.MeasureSpec.AT_MOST),
                        heightSpec);
                this.secondaryText.setVisibility(View.GONE);
            } else {
                Resources resources = getResources();
                this.secondaryText.setVisibility(View.VISIBLE);
                int totalTextWidth = Integer.MAX_VALUE;
                // Starts at one name fewer and keeps dropping names, with the secondary label
                // counting the rest, until both labels and the gap fit. For example, with Ann,
                // Robert and Li, the first try is "Ann, Li,…" with a count of 1, and the next is
                // "Li,…" with a count of 2.
                int displayCount = nameCount - 1;
                // Show fewer names plus a count of the rest until both fit
                while (displayCount > 0) {
                    this.builder.setLength(0);
                    appendNames(this.builder, displayCount);
                    String newLabel = this.builder.toString();
                    setLabel(newLabel);
                    this.primaryText.measure(0, heightSpec);
                    int primaryW = this.primaryText.getMeasuredWidth();
                    // The difference nameCount - displayCount serves as both the plural quantity
                    // and the format argument.
                    this.secondaryText.setText(resources.getQuantityString(
                            2131886094,
                            nameCount - displayCount,
                            nameCount - displayCount));
                    this.secondaryText.measure(0, heightSpec);
                    int secondaryW = this.secondaryText.getMeasuredWidth();
                    totalTextWidth = primaryW + textGap + secondaryW;
                    if (totalTextWidth <= availableForLabel) {
                        break;
                    }
                    displayCount--;
                }
                // When even one name plus a count is too wide, both labels are replaced by a
                // single string formatted with the total count, ellipsized if needed.
                if (totalTextWidth > availableForLabel) {
                    this.secondaryText.setVisibility(View.GONE);
                    setLabel(resources.getString(2132017565, nameCount));
                    this.primaryText.measure(
                            View.MeasureSpec.makeMeasureSpec(availableForLabel, View.MeasureSpec.AT_MOST),
                            heightSpec);
                }
            }
        }

        setMeasuredDimension(labelWidth, labelHeight);
    }

    /**
     * Turns the arrow on the first time it is called and triggers a new layout and redraw; later
     * calls do nothing because the flag is never reset.
     */
    @Deprecated
    public final void refreshLayout() {
        if (!this.arrowVisible) {
            this.arrowVisible = true;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Resets the shared state first, so switching between styles does not carry over the arrow, a
     * wider gap or a hidden primary label from an earlier style. The secondary label is left alone
     * here because onMeasure decides whether it shows.
     */
    public final void setStyle(int style) {
        Collections.emptyList();
        this.style = style;
        this.showArrow = false;
        this.iconSpacing = spacingSmall;
        this.primaryText.setVisibility(View.VISIBLE);

        // A default description is set only when none exists, so one set by setLabel or a caller
        // is kept.
        if (TextUtils.isEmpty(getContentDescription())) {
            setContentDescription(getResources().getString(2132017564));
        }

        switch (style) {
            case 0:
            case 14:
                setBackgroundResource(2131232343);
                this.primaryText.setTextAppearance(getContext(), 2132083757);
                this.showIcon = true;
                this.actionIcon = joinIcon;
                this.showArrow = true;
                break;
            // Styles 1, 2, 3, 8 and 9 and any unlisted value hide both labels and give an
            // icon-only button.
            case 1:
                setBackgroundResource(2131232343);
                this.primaryText.setTextAppearance(getContext(), 2132083757);
                this.showIcon = true;
                this.actionIcon = pendingIcon;
                this.showArrow = true;
                this.primaryText.setVisibility(View.GONE);
                this.secondaryText.setVisibility(View.GONE);
                break;
            case 2:
                setBackgroundResource(2131232343);
                this.primaryText.setTextAppearance(getContext(), 2132083757);
                this.showIcon = true;
                this.actionIcon = memberIcon;
                this.showArrow = true;
                this.primaryText.setVisibility(View.GONE);
                this.secondaryText.setVisibility(View.GONE);
                break;
            case 3:
                setBackgroundResource(getBorderlessBackgroundResId());
                this.showIcon = true;
                this.actionIcon = followIcon;
                this.primaryText.setVisibility(View.GONE);
                this.secondaryText.setVisibility(View.GONE);
                // Without a label, the description written here is what accessibility services
                // announce for this style.
                setContentDescription(getResources().getString(2132017888));
                break;
            case 4:
            case 10:
            case 13:
                setBackgroundResource(2131232093);
                this.primaryText.setTextAppearance(getContext(), 2132083764);
                this.showIcon = true;
                this.actionIcon = followingIcon;
                break;
            case 5:
                setBackgroundResource(2131232343);
                this.primaryText.setTextAppearance(getContext(), 2132083764);
                this.showIcon = true;
                this.actionIcon = mutedIcon;
                break;
            case 6:
                setBackgroundResource(2131232093);
                this.primaryText.setTextAppearance(getContext(), 2132083764);
                this.showIcon = true;
                this.actionIcon = followingIcon;
                this.iconSpacing = spacingLarge;
                break;
            case 7:
                setBackgroundResource(2131232093);
                this.primaryText.setTextAppearance(getContext(), 2132083764);
                this.showIcon = true;
                this.actionIcon = followingIcon;
                break;
            case 8:
                setBackgroundResource(2131232093);
                this.primaryText.setTextAppearance(getContext(), 2132083764);
                this.showIcon = true;
                this.actionIcon = followingIcon;
                this.primaryText.setVisibility(View.GONE);
                this.secondaryText.setVisibility(View.GONE);
                break;
            case 9:
                setBackgroundResource(getBorderlessBackgroundResId());
                this.showIcon = true;
                this.actionIcon = ownerIcon;
                this.primaryText.setVisibility(View.GONE);
                this.secondaryText.setVisibility(View.GONE);
                break;
            // Styles 11 and 12 show text without an icon; setText sets hasSubtext, so the fixed
            // text is used instead of the names list.
            case 11:
                setBackgroundResource(2131232343);
                setText(getResources().getString(2132017566));
                this.primaryText.setTextAppearance(getContext(), 2132083757);
                this.showIcon = false;
                break;
            case 12: {
                // Resolves the theme's bordered selectable background the same way
                // getBorderlessBackgroundResId resolves the borderless one.
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(
                        android.R.attr.selectableItemBackground, typedValue, true);
                setBackgroundResource(typedValue.resourceId);
                setText(getResources().getString(2132017566));
                this.primaryText.setTextAppearance(getContext(), 2132083773);
                this.primaryText.setAllCaps(true);
                this.showIcon = false;
                break;
            }
            default:
                setBackgroundResource(getBorderlessBackgroundResId());
                this.showIcon = true;
                this.actionIcon = defaultIcon;
                this.primaryText.setVisibility(View.GONE);
                this.secondaryText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Non-empty text switches onMeasure to fixed-label mode, while empty or null text switches
     * back to building the label from names. The flag is updated even when the text is unchanged,
     * and a new layout is requested only when the visible text actually changes.
     */
    public final void setText(String text) {
        this.hasSubtext = !android.text.TextUtils.isEmpty(text);
        if (!android.text.TextUtils.equals(this.primaryText.getText(), text)) {
            setLabel(text);
            requestLayout();
        }
    }
}
