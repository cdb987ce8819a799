package unnamed;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

/**
 * Adapts a platform ActionProvider to the wrapper base. View creation and visibility queries are
 * forwarded to it, and its visibility-change events are relayed to the menu that owns the
 * registered callback.
 */
final class ActionProviderWrapper extends ActionProviderWrapperBase implements ActionProvider.VisibilityListener {
    private ObjectDelegate callback;

    public ActionProviderWrapper(MenuItemWrapper itemWrapper, Context context, ActionProvider actionProvider) {
        super(itemWrapper, actionProvider);
    }

    @Override
    public final View createActionView(MenuItem menuItem) {
        return actionProvider.onCreateActionView(menuItem);
    }

    @Override
    public final boolean isVisible() {
        return actionProvider.isVisible();
    }

    @Override
    public final boolean overridesVisibility() {
        return actionProvider.overridesItemVisibility();
    }

    @Override
    public final void setVisibilityCallback(ObjectDelegate delegate) {
        // Registering this object as the platform listener routes later changes to
        // onActionProviderVisibilityChanged, which reads the callback stored just before.
        callback = delegate;
        actionProvider.setVisibilityListener(this);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        // The new visibility value is ignored; any change makes the owning menu re-read its items.
        // With no callback nothing happens, and a delegate that is not a MenuEntry makes the cast
        // throw.
        ObjectDelegate delegate = callback;
        if (delegate != null) {
            ((MenuEntry) delegate.delegate).menu.onItemsChanged();
        }
    }
}
