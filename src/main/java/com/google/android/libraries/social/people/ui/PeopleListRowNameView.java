/*
 * Lays out a person's name, an optional subtitle and an optional icon as one row block. The title
 * takes up to two lines, with a marker drawable at its end. Below it, the icon and the subtitle
 * sit side by side. setNameAndSubtitle records hasIcon and hasSubtitle. onMeasure then uses those
 * flags to split up to three lines between title and subtitle, and onLayout places the children by
 * hand, mirrored for right-to-left. The padding, marker and icon drawables are static and shared
 * by all instances.
 */
package com.google.android.libraries.social.people.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.PeopleListStyleable;

public final class PeopleListRowNameView extends RelativeLayout {

    /**
     * Loaded by the first constructor that finds it zero, together with stateIcon and
     * iconDrawable.
     */
    private static int iconPadding;
    private static Drawable stateIcon;
    private static Drawable iconDrawable;
    public boolean forceSingleLine;
    private boolean hasIcon;
    private boolean hasSubtitle;
    private ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    
    private void layoutView(View view, int l, int t, int r, int b) {
        // Direction 1 is View.LAYOUT_DIRECTION_RTL, so the horizontal span is mirrored: with width
        // 300, l 0 and r 40, the view goes to 260 to 300.
        if (getLayoutDirection() == 1) {
            view.layout(getMeasuredWidth() - r, t, getMeasuredWidth() - l, b);
        } else {
            view.layout(l, t, r, b);
        } 
    }

    private static void setViewStartAlignment(View view) {
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text begins on the leading side in either
        // direction.
        view.setTextAlignment(5);
    }

    /**
     * The name (with the verified marker), the subtitle, else the secondary subtitle; the icon shows
     * for a circle row or a page.
     */
    public final void bind(String name, boolean verified, String subtitle, CharSequence secondarySubtitle,
            boolean showCircleIcon, boolean isPage) {
        // A non-null subtitle wins even when empty; an empty one then hides the subtitle row
        // rather than falling back.
        setNameAndSubtitle(name, verified, subtitle != null ? subtitle : secondarySubtitle, showCircleIcon || isPage);
    }

    public final void setNameAndSubtitle(String title, boolean showMarker, CharSequence subtitle, boolean showIcon) {
        hasIcon = showIcon;

        // The marker is drawn at the end of the title, spaced by the shared padding.
        if (showMarker) {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, stateIcon, null);
            this.titleView.setCompoundDrawablePadding(iconPadding);
        } else {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } 
        this.titleView.setText(title);
        boolean subtitleIsSet = !TextUtils.isEmpty(subtitle);
        // TextUtils.isEmpty(null) is true, so this is false and hasSubtitle depends only on
        // subtitle.
        boolean subtitleIsNull = !TextUtils.isEmpty(null);
        hasSubtitle = subtitleIsSet || subtitleIsNull;
        // hasSubtitle ^ true is its negation, giving GONE when there is no subtitle.
        subtitleView.setVisibility(hasSubtitle ^ true ? View.GONE: View.VISIBLE);

        if (hasSubtitle) {
            if (subtitleIsSet) {
                subtitleView.setText(subtitle);
            } else {
                subtitleView.setText(null);
            } 
        } 
        this.iconView.setVisibility(hasIcon ^ true ? View.GONE: View.VISIBLE);
    }

    @Override
    protected final void onLayout(boolean flag, int l, int t, int r, int b) {
        // The title goes at the top; the subtitle spans from the title's bottom down by its own
        // height.
        int i = titleView.getMeasuredHeight();
        int j = i + subtitleView.getMeasuredHeight();
        TextView vieww = titleView;
        layoutView(vieww, 0, 0, vieww.getMeasuredWidth(), i);
        int subtitleLeft = 0;
        if (hasIcon) {
            int iconWidth = iconDrawable.getIntrinsicWidth();
            // The icon runs from the title's bottom to the full height of this view.
            layoutView(iconView, 0, i, iconWidth, b - t);
            // With an icon 24 wide and padding 8, the subtitle starts at x=32.
            subtitleLeft = iconWidth + iconPadding;
        } 
        layoutView(subtitleView, subtitleLeft, i, r - l, j);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int j = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
        // The title may use at most the full width.
        int k = MeasureSpec.makeMeasureSpec(i, MeasureSpec.AT_MOST);
        int l;
        // 0 is MeasureSpec.UNSPECIFIED and 0x80000000 is AT_MOST, so a zero height leaves the
        // title unbounded, and otherwise it may use at most j.
        if (j == 0) {
            l = 0;
        } else {
            l = 0x80000000;
        } 
        titleView.measure(k, MeasureSpec.makeMeasureSpec(j, l));

        k = titleView.getMeasuredHeight();
        // The icon is measured at its drawable's exact size; l becomes the width held back left of
        // the subtitle, and the icon height is added below the title.
        if (hasIcon) {
            l = iconDrawable.getIntrinsicWidth();
            iconView.measure(MeasureSpec.makeMeasureSpec(l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(iconDrawable.getIntrinsicHeight(), MeasureSpec.EXACTLY));

            l += iconPadding;
            k += iconView.getMeasuredHeight();
        } else {
            l = 0;
        } 
        if (hasSubtitle) {
            int available = j - k;
            int subtitlelinescount = titleView.getLineCount();

            // When the title already fills two lines, the subtitle gets the remaining width and an
            // AT_MOST height of zero.
            if (subtitlelinescount >= 2) {
                subtitleView.measure(MeasureSpec.makeMeasureSpec(i - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.AT_MOST));
            } else {
                // Title and subtitle share three lines, or two at a larger font scale.
                int totalLines = 3;
                if (getResources().getConfiguration().fontScale > 1.0f) 
                    totalLines = 2;

                // Lines left for the subtitle: a one-line title leaves 2 at normal scale and 1 at
                // a larger scale.
                subtitlelinescount = totalLines - subtitlelinescount;
                boolean lines = true;
                // One line left forces single-line; otherwise single-line holds when there is an
                // icon or forceSingleLine is set, and wrapping is allowed only when neither holds.
                if (subtitlelinescount != 1) {
                    if (hasIcon) {
                        lines = true;
                    } else if (forceSingleLine) {
                        lines = true;
                    } else {
                        lines = false;
                    } 
                }

                subtitleView.setSingleLine(lines);
                subtitleView.setMaxLines(subtitlelinescount);
                // available is the height left after title and icon; when it is exactly zero, the
                // subtitle's height is unconstrained.
                subtitleView.measure(MeasureSpec.makeMeasureSpec(i - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(available, 
            				available != 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED));
            }

            int subtitleHeight = subtitleView.getMeasuredHeight();
            // The icon sits beside the subtitle and k already counts it, so only the extra height
            // is added: icon 24 and subtitle 40 add 16.
            if (hasIcon) {
                int iconHeight = iconView.getMeasuredHeight();

                if (subtitleHeight > iconHeight) {
                    k += subtitleHeight - iconHeight;
                }
            } else {
                k += subtitleHeight;
            } 
        } 
        // The width is the full size from the spec, whatever the children need.
        setMeasuredDimension(i, k);
    }

    public PeopleListRowNameView(Context context) {
        this(context, null);
    }

    public PeopleListRowNameView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public PeopleListRowNameView(Context context, AttributeSet attributeset, int dimension) {
        super(context, attributeset, dimension);

        // Attribute 0 picks between the two title text appearances.
        TypedArray attr = context.obtainStyledAttributes(attributeset, PeopleListStyleable.rowNameView);
        
        boolean flag = attr.getBoolean(0, false);
        attr.recycle();
        
        // The statics load once per process; later instances reuse them.
        if (iconPadding == 0) {
            Resources r = getContext().getResources();
            iconPadding = r.getDimensionPixelSize(2131167691);
            stateIcon = r.getDrawable(2131231456);
            iconDrawable = r.getDrawable(2131231125);
        }

        // Children are built with the same attribute set and style as this view.
        titleView = new TextView(context, attributeset, dimension);
        titleView.setId(2131428775);

        int text_appearance = 2132083750;
        if (flag)
            text_appearance = 2132083749;
        titleView.setTextAppearance(context, text_appearance);

        // The title is capped at two lines and ends in an ellipsis when cut.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setIncludeFontPadding(false);

        setViewStartAlignment(titleView);
        addView(titleView);

        iconView = new ImageView(context, attributeset, dimension);
        iconView.setId(2131428771);
        // The icon always shows the shared drawable; onMeasure uses that drawable's size for it.
        iconView.setImageDrawable(iconDrawable);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams lparams = new LayoutParams(-2, -2);
        iconView.setLayoutParams(lparams);

        addView(iconView);
        subtitleView = new TextView(context, attributeset, dimension);
        subtitleView.setId(2131428774);
        lparams = new LayoutParams(-2, -2);
        lparams.addRule(16, 2131428771);

        subtitleView.setLayoutParams(lparams);
        subtitleView.setTextAppearance(context, 2132083779);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);

        setViewStartAlignment(subtitleView);
        addView(subtitleView);
    }
}
