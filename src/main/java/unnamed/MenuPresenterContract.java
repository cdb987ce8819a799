package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * A part that shows a MenuModel (a list in a dialog, a toolbar's expanded action view): the menu
 * hands it its items' changes, closes and sub-menus.
 */
public interface MenuPresenterContract {
    void initialize(Context context, MenuModel menu);

    /** The menu closes; allClosing when its parents close too. */
    void onClose(MenuModel menu, boolean allClosing);

    Parcelable saveState();

    void restoreState(Parcelable state);

    /** Whether this presenter shows action items (those shown outside the overflow). */
    boolean hasActionItems();

    /** Shows the sub-menu; false when this presenter does not show it. */
    boolean onSubMenuSelected(ItemSubMenu subMenu);

    boolean expandItemView(MenuEntry item);

    boolean collapseItemView(MenuEntry item);

    int getId();

    void setCallback(Selectable callback);

    /** The menu's items changed. */
    void refresh();
}
