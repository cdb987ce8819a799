package unnamed;

import android.view.View;

/**
 * The nav drawer's Remove account item: the tap is logged, the drawer closes and the removal of
 * the active account starts (RemoveAccountController, the drawer's account selector, asks first).
 */
final class RemoveAccountClickListener implements View.OnClickListener {
    private final RemoveAccountMenuProvider provider;

    RemoveAccountClickListener(RemoveAccountMenuProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        provider.eventLogger.logInteraction(4, view);
        provider.drawerStateHolder.close();
        ((RemoveAccountController) provider.accountSelector).showRemoveDialog();
    }
}
