/*
 * Presents a menu's items as a list: the adapter is created lazily and refreshed whenever the menu
 * is initialized or refreshed, and a list click hands the item at that position back to the menu.
 * Selecting a submenu with visible items opens a dialog backed by a second presenter of this
 * class, whose callback is the dialog helper. The list view's hierarchy state is saved into and
 * restored from a Bundle under one shared key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.view.menu.ExpandedMenuView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenterContract {
    public FilteredItemAdapter adapter;
    /**
     * Assigned directly, as onSubMenuSelected does for the nested presenter; it may be null, and
     * each use checks for that.
     */
    public Selectable callback;
    Context context;
    MenuModel menuBuilder;
    public ExpandedMenuView menuView;
    public LayoutInflater inflater;

    public ExpandedMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void initialize(Context context, MenuModel menu) {
        // The context is replaced only when one is already held, which the constructor sets; the
        // inflater is created only if missing, so one made earlier is kept.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The adapter, when it exists, is refreshed after the new menu is stored so it reads the
        // new items.
        this.menuBuilder = menu;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onClose(MenuModel menu, boolean allClosing) {
        Selectable callback = this.callback;
        if (callback != null) {
            callback.setChecked(menu, allClosing);
        }
    }

    @Override
    public final Parcelable saveState() {
        // Returns null when no list view is attached, as there is no state to save.
        if (this.menuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        View view = this.menuView;
        if (view != null) {
            view.saveHierarchyState(sparseArray);
        }
        // restoreState reads the array back under this same key.
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final boolean hasActionItems() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(ItemSubMenu subMenu) {
        // A submenu with no visible items is declined and no dialog is shown.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper dialogHelper = new MenuDialogHelper(subMenu);
        MenuModel menu = dialogHelper.menu;
        AlertDialogBuilder builder = new AlertDialogBuilder(menu.context);
        // The nested presenter uses the dialog builder's context, and its adapter becomes the
        // dialog's list.
        dialogHelper.presenter = new ExpandedMenuPresenter(builder.getContext());
        dialogHelper.presenter.callback = dialogHelper;
        dialogHelper.menu.addPresenter(dialogHelper.presenter);
        builder.setAdapter(dialogHelper.presenter.getAdapter(), dialogHelper);
        View view = menu.headerView;
        // A custom header view takes precedence; only without one are the header icon and title
        // used.
        if (view != null) {
            builder.setCustomView(view);
        } else {
            builder.setIcon(menu.headerIcon);
            builder.setMessage(menu.headerTitle);
        }
        builder.params.mOnKeyListener = dialogHelper;
        dialogHelper.dialog = builder.create();
        dialogHelper.dialog.setOnDismissListener(dialogHelper);
        Window window = dialogHelper.dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        dialogHelper.dialog.show();
        // This presenter's own callback is told about the submenu only after the dialog is shown.
        Selectable callback = this.callback;
        if (callback != null) {
            callback.isChecked(subMenu);
        }
        return true;
    }

    @Override
    public final boolean collapseItemView(MenuEntry item) {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void setCallback(Selectable callback) {
        throw null;
    }

    @Override
    public final boolean expandItemView(MenuEntry item) {
        return false;
    }

    @Override
    public final void refresh() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the adapter on the first call and returns that same one afterwards.
     */
    public final ListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new FilteredItemAdapter(this);
        }
        return this.adapter;
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        Bundle bundle = (Bundle) parcelable;
        SparseArray<Parcelable> sparseParcelableArray = bundle.getSparseParcelableArray("android:menu:list");
        // State is applied only when the key is present; menuView must be set by then.
        if (sparseParcelableArray != null) {
            this.menuView.restoreHierarchyState(sparseParcelableArray);
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long itemId) {
        this.menuBuilder.performItemAction(this.adapter.getItem(position), this, 0);
    }
}
