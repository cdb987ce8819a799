/*
 * Keeps a Toolbar in step with a set of display-option bits and remembered title, subtitle, icons,
 * custom view and home description. The constructor seeds that state either from styled attributes
 * or from the toolbar's own navigation icon, then sets a home description and a click listener.
 * Setters store a value and call an update method, which pushes it to the toolbar only when its
 * bit is on. setDisplayOptions re-pushes only the groups whose bits changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

public final class ToolbarWrapper {
    public final Toolbar toolbar;
    /**
     * setTabContainer adds its view only when this is 2; the constructor sets it to 0.
     */
    public int defaultNavIndex;
    public View customView;
    public View contentView;
    public Window.Callback windowCallback;
    public jl menuCallback;
    /**
     * Bit 1 prefers logo over icon, bit 2 shows either, bit 4 shows the navigation icon and its
     * description, bit 8 shows title and subtitle, and bit 16 attaches customView.
     */
    public int displayOptions;
    CharSequence title;
    boolean menuPrepared;
    private CharSequence subtitle;
    private Drawable icon;
    private Drawable logo;
    private Drawable navIcon;
    private Drawable defaultNavIcon;
    private int defaultNavResId;
    private CharSequence homeDescription;
    /**
     * True once a title exists at construction or setTitle runs; setTitleIfUnset then does
     * nothing.
     */
    private boolean titleSet;
    public ToolbarWrapper(Toolbar toolbar, boolean useAttributes) {
        displayOptions = 0;
        defaultNavIndex = 0;
        defaultNavResId = 0;
        this.toolbar = toolbar;
        title = toolbar.s;
        subtitle = toolbar.t;
        titleSet = title != null;
        navIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        int[] attrs = gh.a;
        laf styledAttributes = laf.E(context, null, attrs, R.attr.actionBarStyle, 0);
        // Also the non-attribute display options: 15 (bits 1, 2, 4, 8) when the toolbar has a
        // navigation icon, else 11, with bit 4 off.
        int i = 15;
        defaultNavIcon = styledAttributes.s(15);
        if (useAttributes) {
            CharSequence text = styledAttributes.u(27);
            if (!TextUtils.isEmpty(text)) {
                setTitle(text);
            }
            text = styledAttributes.u(25);
            if (!TextUtils.isEmpty(text)) {
                setSubtitle(text);
            }
            Drawable drawable = styledAttributes.s(20);
            if (drawable != null) {
                setIcon(drawable);
            }
            // This drawable goes straight into icon, while setIcon fills logo; updateIcon chooses
            // between them.
            drawable = styledAttributes.s(17);
            if (drawable != null) {
                icon = drawable;
                updateIcon();
            }
            if ((navIcon == null) && (defaultNavIcon != null)) {
                setNavigationIcon(defaultNavIcon);
            }
            // Goes through setDisplayOptions, so each bit differing from the starting 0 triggers
            // its update method.
            setDisplayOptions(styledAttributes.n(10, 0));
            int value = styledAttributes.q(9, 0);
            if (value != 0) {
                // setCustomView attaches the view only if bit 16 is already on; otherwise adding
                // bit 16 next makes setDisplayOptions attach it, so it is added exactly once.
                setCustomView(LayoutInflater.from(toolbar.getContext()).inflate(value, toolbar, false));
                setDisplayOptions(16 | displayOptions);
            }
            value = styledAttributes.p(13, 0);
            if (value > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = value;
                toolbar.setLayoutParams(layoutParams);
            }
            // Both default to -1; insets change only if either is non-negative, a negative one
            // clamped to 0, so 16 and -1 pass 16 and 0.
            value = styledAttributes.l(7, -1);
            int secondValue = styledAttributes.l(3, -1);
            if ((value >= 0) || (secondValue >= 0)) {
                toolbar.ensureContentInsets();
                toolbar.mContentInsets.b(Math.max(value, 0), Math.max(secondValue, 0));
            }
            // The id is stored on the toolbar and also applied at once if its TextView already
            // exists.
            value = styledAttributes.q(28, 0);
            if (value != 0) {
                Context context2 = toolbar.getContext();
                toolbar.k = value;
                TextView textView = toolbar.b;
                if (textView != null) {
                    textView.setTextAppearance(context2, value);
                }
            }
            value = styledAttributes.q(26, 0);
            if (value != 0) {
                Context context2 = toolbar.getContext();
                toolbar.l = value;
                TextView textView = toolbar.c;
                if (textView != null) {
                    textView.setTextAppearance(context2, value);
                }
            }
            value = styledAttributes.q(22, 0);
            if (value != 0) {
                toolbar.setPopupTheme(value);
            }
        } else {
            // The options are assigned directly, so no update method runs and the toolbar keeps
            // its current views.
            if (toolbar.getNavigationIcon() != null) {
                defaultNavIcon = toolbar.getNavigationIcon();
            } else {
                i = 11;
            }
            displayOptions = i;
        }
        styledAttributes.w();
        // defaultNavResId is still 0 here, so this runs for any nonzero resource id. A description
        // is set only if the toolbar has none.
        if (defaultNavResId != R.string.abc_action_bar_up_description) {
            defaultNavResId = R.string.abc_action_bar_up_description;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                setHomeDescription(defaultNavResId != 0 ? getContext().getString(defaultNavResId) : null);
            }
        }
        // Re-read after the possible setHomeDescription so the field matches what the toolbar now
        // reports.
        homeDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new pt(this));
    }

    public static final void setDropdownPositionUnsupported() {
        throw new IllegalStateException("Can't set dropdown selected position without an adapter");
    }

    private final void setTitleInternal(CharSequence charSequence) {
        title = charSequence;
        // title is kept even with bit 8 off so setDisplayOptions can show it later.
        if ((displayOptions & 8) != 0) {
            toolbar.setTitle(charSequence);
            if (titleSet) {
                adz.u(toolbar.getRootView(), charSequence);
            }
        }
    }

    private final void updateHomeAccessibility() {
        if ((displayOptions & 4) != 0) {
            // An empty description falls back to the defaultNavResId string.
            if (TextUtils.isEmpty(homeDescription)) {
                toolbar.setNavigationContentDescription(defaultNavResId);
            } else {
                toolbar.setNavigationContentDescription(homeDescription);
            }
        }
    }

    private final void updateNavigationIcon() {
        if ((displayOptions & 4) != 0) {
            Toolbar toolbar = this.toolbar;
            Drawable drawable = navIcon;
            if (drawable == null) {
                drawable = defaultNavIcon;
            }
            toolbar.setNavigationIcon(drawable);
            return;
        }
        this.toolbar.setNavigationIcon(null);
    }

    private final void updateIcon() {
        Drawable drawable = null;
        if ((displayOptions & 2) != 0) {
            // With bit 2 on, bit 1 picks logo, or icon when logo is null; without bit 1 it is
            // icon. With bit 2 off the logo is set to null.
            drawable = (displayOptions & 1) != 0 ? logo != null ? logo : icon : icon;
        }
        toolbar.setLogo(drawable);
    }

    public final Context getContext() {
        return toolbar.getContext();
    }

    public final void collapseActionView() {
        toolbar.collapseActionView();
    }

    public final void dismissPopupMenus() {
        ActionMenuView actionMenuView = toolbar.mMenuView;
        if (actionMenuView != null) {
            actionMenuView.h();
        }
    }

    public final void setCollapsible(boolean collapsible) {
        Toolbar toolbar = this.toolbar;
        toolbar.B = collapsible;
        // A new layout pass is requested so the changed value is used.
        toolbar.requestLayout();
    }

    public final void setCustomView(View view) {
        // The old view is removed only if bit 16 had it attached.
        if ((customView != null) && ((displayOptions & 16) != 0)) {
            toolbar.removeView(customView);
        }
        customView = view;
        if ((view != null) && ((displayOptions & 16) != 0)) {
            toolbar.addView(customView);
        }
    }

    public final void setDisplayOptions(int i) {
        // XOR keeps just the differing bits: going from 11 to 15 gives 4, so only the home
        // description and navigation icon update.
        int changed = displayOptions ^ i;
        displayOptions = i;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                // The description is refreshed only when bit 4 turns on; turning it off just sets
                // the navigation icon to null.
                if ((i & 4) != 0) {
                    updateHomeAccessibility();
                }
                updateNavigationIcon();
            }
            // Mask 3 covers bits 1 and 2, the two bits updateIcon reads.
            if ((changed & 3) != 0) {
                updateIcon();
            }
            if ((changed & 8) != 0) {
                if ((i & 8) != 0) {
                    toolbar.setTitle(title);
                    toolbar.setSubtitle(subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            if ((changed & 16) != 0) {
                View customView = this.customView;
                if (customView != null) {
                    if ((i & 16) != 0) {
                        toolbar.addView(customView);
                    } else {
                        toolbar.removeView(customView);
                    }
                }
            }
        }
    }

    public final void setTabContainer(or tabContainer) {
        View view = contentView;
        // The previous view is removed only while it is still a child of this toolbar.
        if (view != null) {
            ViewParent parent = view.getParent();
            Toolbar toolbar = this.toolbar;
            if (parent == toolbar) {
                toolbar.removeView(contentView);
            }
        }
        contentView = tabContainer;
        // The new view is always stored, but added at index 0 only when defaultNavIndex is 2.
        if ((tabContainer != null) && (defaultNavIndex == 2)) {
            toolbar.addView(contentView, 0);
            pq layoutParams = (pq) contentView.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.height = -2;
            layoutParams.a = 8388691;
            tabContainer.d = true;
        }
    }

    public final void setIcon(Drawable drawable) {
        // Stored as logo, which is shown only while bits 1 and 2 are both on.
        logo = drawable;
        updateIcon();
    }

    public final void setHomeDescription(CharSequence charSequence) {
        homeDescription = charSequence;
        updateHomeAccessibility();
    }

    public final void setNavigationIcon(Drawable drawable) {
        navIcon = drawable;
        updateNavigationIcon();
    }

    public final void setSubtitle(CharSequence charSequence) {
        subtitle = charSequence;
        if ((displayOptions & 8) != 0) {
            toolbar.setSubtitle(charSequence);
        }
    }

    public final void setTitle(CharSequence charSequence) {
        // Marks the title as chosen, so later setTitleIfUnset calls are ignored.
        titleSet = true;
        setTitleInternal(charSequence);
    }

    public final void setVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    public final void setTitleIfUnset(CharSequence charSequence) {
        if (!titleSet) {
            setTitleInternal(charSequence);
        }
    }

    public final boolean hasExpandedActionView() {
        ActionMenuView actionMenuView = toolbar.mMenuView;
        if (actionMenuView != null) {
            jl presenter = actionMenuView.c;
            // True only when the menu view and its presenter both exist and presenter.l() returns
            // true.
            if ((presenter != null) && presenter.l()) {
                return true;
            }
        }
        return false;
    }

    public final boolean canShowOverflowMenu() {
        return toolbar.B();
    }

    public final boolean isOverflowMenuShowing() {
        return toolbar.isOverflowMenuShowing();
    }

    public final void setDefaultNavigationIcon() {
        setNavigationIcon(gi.a(getContext(), 2131231885));
    }

    public final cev animateToVisibility(int visibility, long duration) {
        cev animator = adz.C(toolbar);
        // Visibility 0, View.VISIBLE, targets 1.0f and any other value 0.0f. The pu listener gets
        // this wrapper and the requested visibility.
        animator.ab(visibility == 0 ? 1.0f : 0.0f);
        animator.ac(duration);
        animator.ae(new pu(this, visibility));
        return animator;
    }

    public final void markMenuPrepared() {
        menuPrepared = true;
    }

    public final boolean hasOverflowMenu() {
        return toolbar.A();
    }
}
