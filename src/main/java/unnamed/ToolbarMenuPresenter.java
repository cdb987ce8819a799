/*
 * Shows one menu item's action view expanded inside a Toolbar and restores the Toolbar when it
 * collapses. expandItemView attaches a lazily built collapse button and the item's action view,
 * moves every other child except the menu view into toolbar.mHiddenViews, and records the item in
 * expandedItem. collapseItemView detaches both views, puts the hidden children back and clears
 * expandedItem. initialize and refresh collapse the tracked item when the menu is swapped or no
 * longer contains it, and most other callbacks return fixed values or do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.CollapsibleActionView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;

public final class ToolbarMenuPresenter implements MenuPresenterContract {

    final Toolbar toolbar;
    /**
     * Set by expandItemView and reset to null by collapseItemView; the collapse button's listener
     * and refresh read it.
     */
    public MenuEntry expandedItem;
    /**
     * The last menu passed to initialize; while it is null, refresh collapses any expanded item.
     */
    MenuModel menu;

    public ToolbarMenuPresenter(final Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void initialize(final Context context, final MenuModel menu) {
        // Before adopting the new menu, asks the old menu's collapseItemActionView to collapse the
        // expanded item, so the Toolbar does not keep showing a view from a menu it no longer
        // tracks.
        final MenuModel menu2 = this.menu;
        if (menu2 != null) {
            final MenuEntry expandedItem = this.expandedItem;
            if (expandedItem != null) {
                menu2.collapseItemActionView(expandedItem);
            }
        }
        this.menu = menu;
    }

    /**
     * This presenter always reports id 0.
     */
    @Override
    public final int getId() {
        return 0;
    }

    /**
     * Nothing is saved, which matches restoreState doing nothing.
     */
    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void restoreState(final Parcelable parcelable) {
    }

    @Override
    public final boolean hasActionItems() {
        return false;
    }

    @Override
    public final void setCallback(final Selectable callback) {
        throw null;
    }

    @Override
    public final boolean onSubMenuSelected(final ItemSubMenu subMenu) {
        return false;
    }

    @Override
    public final void onClose(final MenuModel item, final boolean b) {
    }

    @Override
    public final boolean collapseItemView(final MenuEntry item) {
        // The action view is told it is collapsing before it is removed, while it is still a
        // Toolbar child.
        final View h = this.toolbar.mExpandedActionView;
        if (h instanceof CollapsibleActionView) {
            ((CollapsibleActionView)h).onActionViewCollapsed();
        }
        final Toolbar toolbar = this.toolbar;
        toolbar.removeView(toolbar.mExpandedActionView);
        final Toolbar toolbar2 = this.toolbar;
        toolbar2.removeView(toolbar2.mCollapseButtonView);
        final Toolbar toolbar3 = this.toolbar;
        toolbar3.mExpandedActionView = null;
        // expandItemView filled mHiddenViews while walking children from last to first, so the
        // list holds them in reverse order, and walking it backwards re-adds them in their
        // original relative order. Example: children A, B, C hidden as [C, B, A] come back as A,
        // B, C.
        for (int i = toolbar3.mHiddenViews.size() - 1; i >= 0; --i) {
            toolbar3.addView(toolbar3.mHiddenViews.get(i));
        }
        // Clearing the list stops a later collapse from adding the same views a second time.
        toolbar3.mHiddenViews.clear();
        this.expandedItem = null;
        this.toolbar.requestLayout();
        // The item is marked not expanded, and the method always returns true.
        item.setActionViewExpanded(false);
        this.toolbar.z();
        return true;
    }

    @Override
    public final boolean expandItemView(final MenuEntry expandedItem) {
        Toolbar toolbar;
        // The collapse button is built once and reused on later expansions; the third constructor
        // argument is the default style attribute.
        if ((toolbar = this.toolbar).mCollapseButtonView == null) {
            toolbar.mCollapseButtonView = new ImageButton(toolbar.getContext(), null, 2130970123);
            toolbar.mCollapseButtonView.setImageDrawable(toolbar.mCollapseIcon);
            toolbar.mCollapseButtonView.setContentDescription(toolbar.mCollapseDescription);
            final Toolbar.ActionViewLayoutParams params = Toolbar.E();
            // Keeps only the bits of mButtonGravity under mask 0x70 and ORs in 0x800003; for
            // example, an mButtonGravity of 0x33 gives 0x800033.
            params.gravity = (toolbar.mButtonGravity & 0x70) | 0x800003;
            // viewType 2 marks the view as one that the hide loop below keeps in the Toolbar.
            params.viewType = 2;
            toolbar.mCollapseButtonView.setLayoutParams(params);
            // Reads expandedItem at click time, so a click that comes after a collapse, when the
            // field is null, does nothing.
            toolbar.mCollapseButtonView.setOnClickListener(view -> {
                if (this.expandedItem != null) {
                    this.expandedItem.collapseActionView();
                }
            });
        }
        final ViewParent parent = this.toolbar.mCollapseButtonView.getParent();
        final Toolbar toolbar2 = this.toolbar;
        // A View can have only one parent, so the button is detached from any other ViewGroup
        // before it is added; if it is already a Toolbar child it is left in place.
        if (parent != toolbar2) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(toolbar2.mCollapseButtonView);
            }
            final Toolbar toolbar3 = this.toolbar;
            toolbar3.addView(toolbar3.mCollapseButtonView);
        }
        this.toolbar.mExpandedActionView = expandedItem.getActionView();
        // expandedItem is recorded before the hide loop and the CollapsibleActionView callback
        // run.
        this.expandedItem = expandedItem;
        final ViewParent parent2 = this.toolbar.mExpandedActionView.getParent();
        final Toolbar toolbar4 = this.toolbar;
        // Same reparenting as for the button; layout params are assigned only when the view is not
        // already a child of the Toolbar.
        if (parent2 != toolbar4) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup)parent2).removeView(toolbar4.mExpandedActionView);
            }
            final Toolbar.ActionViewLayoutParams actionViewParams = Toolbar.E();
            final Toolbar toolbar5 = this.toolbar;
            actionViewParams.gravity = (0x800003 | (toolbar5.mButtonGravity & 0x70));
            actionViewParams.viewType = 2;
            toolbar5.mExpandedActionView.setLayoutParams(actionViewParams);
            final Toolbar toolbar6 = this.toolbar;
            toolbar6.addView(toolbar6.mExpandedActionView);
        }
        final Toolbar toolbar7 = this.toolbar;
        // Walks from the last index down, so removeViewAt does not shift the indices still to be
        // visited. A child stays only if it carries ActionViewLayoutParams with viewType 2 or is
        // mMenuView; every other child moves to mHiddenViews.
        for (int i = toolbar7.getChildCount() - 1; i >= 0; --i) {
            final View child = toolbar7.getChildAt(i);
            if (!(child.getLayoutParams() instanceof Toolbar.ActionViewLayoutParams && ((Toolbar.ActionViewLayoutParams) child.getLayoutParams()).viewType == 2) && child != toolbar7.mMenuView) {
                toolbar7.removeViewAt(i);
                toolbar7.mHiddenViews.add(child);
            }
        }
        this.toolbar.requestLayout();
        expandedItem.setActionViewExpanded(true);
        final View h = this.toolbar.mExpandedActionView;
        // The action view is notified only after it is attached and a layout has been requested.
        if (h instanceof CollapsibleActionView) {
            ((CollapsibleActionView)h).onActionViewExpanded();
        }
        this.toolbar.z();
        // Always returns true once the view is shown.
        return true;
    }

    @Override
    public final void refresh() {
            // Does nothing when no item is expanded. Otherwise it keeps the expansion only if the
            // item is, by identity, one of the current menu's items, and with a null menu or no
            // match it collapses. Example: for a three-item menu without expandedItem, the loop
            // runs three times and then the collapse runs.
            if (this.expandedItem != null) {
                final MenuModel menu = this.menu;
                if (menu != null) {
                    for (int size = menu.size(), i = 0; i < size; ++i) {
                        if (this.menu.getItem(i) == this.expandedItem) {
                            return;
                        }
                    }
                }
                this.collapseItemView(this.expandedItem);
            }
    }
}
