package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

/**
 * A menu item's action provider as the app's menus take it, over the framework ActionProvider
 * (actionProvider) of an item (MenuItemWrapper): the item's action view, whether the provider
 * decides the item's visibility, and whom to tell when that changes. By default the provider's own
 * view is used and the item decides its visibility.
 */
abstract class ActionProviderWrapperBase {
    final MenuItemWrapper itemWrapper;
    public final ActionProvider actionProvider;

    ActionProviderWrapperBase(MenuItemWrapper itemWrapper, ActionProvider actionProvider) {
        this.itemWrapper = itemWrapper;
        this.actionProvider = actionProvider;
    }

    public View createActionView(MenuItem menuItem) {
        return actionProvider.onCreateActionView();
    }

    public boolean isVisible() {
        return true;
    }

    public boolean overridesVisibility() {
        return false;
    }

    /** The callback's delegate is the item (a MenuEntry) whose menu is told of a change. */
    public void setVisibilityCallback(ObjectDelegate delegate) {
    }
}
