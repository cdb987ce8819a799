// Stand-in for android.support.v7.widget.Toolbar (Android support library, not fetched): the
// framework's android.widget.Toolbar, with the support toolbar's own members that the app's
// callers use at the end.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The framework toolbar takes the title's colour as one colour: the list's default. */
    public void setTitleTextColor(ColorStateList color) {
        setTitleTextColor(color.getDefaultColor());
    }

    /** The content insets (RtlSpacingHelper): setAbsolute(left, right) sets them absolute. */
    public final ContentInsets mContentInsets = new ContentInsets();

    /** The framework Toolbar keeps its insets itself, so mContentInsets is always there. */
    public void ensureContentInsets() {
    }

    /** The toolbar's content insets. */
    public final class ContentInsets {
        public void setAbsolute(int left, int right) {
            setContentInsetsAbsolute(left, right);
        }
    }

    // The parts of the toolbar's expanded action view that ToolbarMenuPresenter (the presenter of
    // an app MenuModel's action views) reads and sets.

    /** The expanded action view, or null. */
    public View mExpandedActionView;
    /** The collapse button shown with the expanded action view. */
    public ImageButton mCollapseButtonView;
    /** The collapse button's icon and description. */
    public Drawable mCollapseIcon;
    public CharSequence mCollapseDescription;
    /** The gravity of the toolbar's buttons. */
    public int mButtonGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /** The views hidden while an action view is expanded. */
    public final ArrayList<View> mHiddenViews = new ArrayList<>();
    /** The menu view, which stays shown with an expanded action view. */
    public View mMenuView;

    /** The expanded action view came or went: the toolbar lays out and draws again. */
    public void z() {
        requestLayout();
        invalidate();
    }

    /** generateDefaultLayoutParams, as the action view parts are laid out. */
    public static ActionViewLayoutParams E() {
        return new ActionViewLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** The menu items that the providers of mMenuHostHelper added last, and the providers. */
    public ArrayList mProvidedMenuItems = new ArrayList();
    public final MenuHost mMenuHostHelper = new MenuHost();
    /** The callback that hears the menu's mode changes. */
    public unnamed.MenuBuilderCallback mMenuBuilderCallback;
    /** The listener of the clicks on the menu's items. */
    public unnamed.MenuItemClickHandler mOnMenuItemClickListener;

    /** The items of the toolbar's menu, in order. */
    public ArrayList getCurrentMenuItems() {
        ArrayList items = new ArrayList();
        android.view.Menu menu = getMenu();
        for (int index = 0; index < menu.size(); index++) {
            items.add(menu.getItem(index));
        }
        return items;
    }

    /** The inflater of the toolbar's menus. */
    public android.view.MenuInflater getMenuInflater() {
        return new android.view.MenuInflater(getContext());
    }

    /** The layout of a child that belongs to the expanded action view (viewType 2). */
    public static class ActionViewLayoutParams extends android.widget.Toolbar.LayoutParams {
        public int viewType;

        public ActionViewLayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** Adds its items to the toolbar's menu when the menu is made. */
    public interface MenuProvider {
        void onCreateMenu(android.view.Menu menu, android.view.MenuInflater inflater);

        /** The menu is about to show; nothing by default. */
        default void onPrepareMenu(android.view.Menu menu) {
        }

        /** Whether the provider took the choice of the item; not by default. */
        default boolean onMenuItemSelected(android.view.MenuItem item) {
            return false;
        }
    }

    /** The menu providers of the toolbar (mMenuHostHelper): each adds its items when the menu is made. */
    public static final class MenuHost {
        private final ArrayList<MenuProvider> providers = new ArrayList<>();

        public void addMenuProvider(MenuProvider provider) {
            providers.add(provider);
        }

        public void onCreateMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
            for (MenuProvider provider : new ArrayList<>(providers)) {
                provider.onCreateMenu(menu, inflater);
            }
        }

        /** Each provider prepares its items. */
        public void onPrepareMenu(android.view.Menu menu) {
            for (MenuProvider provider : new ArrayList<>(providers)) {
                provider.onPrepareMenu(menu);
            }
        }

        /** Whether a provider took the choice of the item. */
        public boolean onMenuItemSelected(android.view.MenuItem item) {
            for (MenuProvider provider : new ArrayList<>(providers)) {
                if (provider.onMenuItemSelected(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
