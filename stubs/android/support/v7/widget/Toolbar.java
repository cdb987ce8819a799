// Stand-in for android.support.v7.widget.Toolbar (Android support library, not fetched): the
// framework's android.widget.Toolbar. The app's minified callers also call some of its members
// under short names; those are listed at the end and hand on to the framework's own.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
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

    /** setTitle. */
    public void x(CharSequence title) {
        setTitle(title);
    }

    /** setTitle from a string resource. */
    public void w(int resId) {
        setTitle(resId);
    }

    /** setSubtitle. */
    public void v(CharSequence subtitle) {
        setSubtitle(subtitle);
    }

    /** setTitleTextColor. */
    public void y(ColorStateList color) {
        setTitleTextColor(color.getDefaultColor());
    }

    /** setNavigationIcon from a drawable resource. */
    public void q(int resId) {
        setNavigationIcon(resId);
    }

    /** setNavigationIcon. */
    public void r(Drawable icon) {
        setNavigationIcon(icon);
    }

    /** getNavigationIcon. */
    public Drawable e() {
        return getNavigationIcon();
    }

    /** setNavigationContentDescription from a string resource. */
    public void o(int resId) {
        setNavigationContentDescription(resId);
    }

    /** setNavigationContentDescription. */
    public void p(CharSequence description) {
        setNavigationContentDescription(description);
    }

    /** getNavigationContentDescription. */
    public CharSequence h() {
        return getNavigationContentDescription();
    }

    /** setNavigationOnClickListener. */
    public void s(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    /** setOverflowIcon. */
    public void t(Drawable icon) {
        setOverflowIcon(icon);
    }

    /** setLogo. */
    public void n(Drawable logo) {
        setLogo(logo);
    }

    /** setPopupTheme. */
    public void u(int resId) {
        setPopupTheme(resId);
    }

    /** inflateMenu. */
    public void m(int resId) {
        inflateMenu(resId);
    }

    /** getMenu. */
    public Menu f() {
        return getMenu();
    }

    /** collapseActionView. */
    public void j() {
        collapseActionView();
    }

    /** isOverflowMenuShowing. */
    public boolean C() {
        return isOverflowMenuShowing();
    }

    /** The content insets (RtlSpacingHelper): a(left, right) sets them absolute. */
    public final ContentInsets r = new ContentInsets();

    /** ensureContentInsets: the framework Toolbar keeps its insets itself, so r is always there. */
    public void k() {
    }

    /** The toolbar's content insets. */
    public final class ContentInsets {
        public void a(int left, int right) {
            setContentInsetsAbsolute(left, right);
        }
    }

    // The parts of the toolbar's expanded action view that ToolbarMenuPresenter (the presenter of
    // an app MenuModel's action views) reads and sets, under the short names it uses.

    /** The expanded action view, or null. */
    public View h;
    /** The collapse button shown with the expanded action view. */
    public ImageButton g;
    /** The collapse button's icon and description. */
    public Drawable e;
    public CharSequence f;
    /** The gravity of the toolbar's buttons. */
    public int m = Gravity.START | Gravity.CENTER_VERTICAL;
    /** The views hidden while an action view is expanded. */
    public final ArrayList<View> u = new ArrayList<>();
    /** The menu view, which stays shown with an expanded action view. */
    public View a;

    /** The expanded action view came or went: the toolbar lays out and draws again. */
    public void z() {
        requestLayout();
        invalidate();
    }

    /** generateDefaultLayoutParams, as the action view parts are laid out. */
    public static ActionViewLayoutParams E() {
        return new ActionViewLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** The menu items that the providers of D added last, and the providers. */
    public ArrayList v = new ArrayList();
    public final MenuHost D = new MenuHost();
    /** The callback that hears the menu's mode changes. */
    public unnamed.MenuBuilderCallback A;
    /** The listener of the clicks on the menu's items. */
    public unnamed.MenuItemClickHandler w;

    /** The items of the toolbar's menu, in order. */
    public ArrayList i() {
        ArrayList items = new ArrayList();
        android.view.Menu menu = getMenu();
        for (int index = 0; index < menu.size(); index++) {
            items.add(menu.getItem(index));
        }
        return items;
    }

    /** The inflater of the toolbar's menus. */
    public android.view.MenuInflater g() {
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

    /** The menu providers of the toolbar (D): each adds its items when the menu is made. */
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

        /** onPrepareMenu: each provider prepares its items. */
        public void r(android.view.Menu menu) {
            for (MenuProvider provider : new ArrayList<>(providers)) {
                provider.onPrepareMenu(menu);
            }
        }

        /** onMenuItemSelected: whether a provider took the choice of the item. */
        public boolean s(android.view.MenuItem item) {
            for (MenuProvider provider : new ArrayList<>(providers)) {
                if (provider.onMenuItemSelected(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
