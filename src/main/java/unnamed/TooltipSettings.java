/*
 * Reads and writes a per-account tooltip-acknowledged flag, but only for the account id that
 * AccountStore finds under the "active-plus-account" username. For any other id, writes are
 * skipped and reads return false.
 */
package unnamed;

import android.content.Context;

import java.util.List;

@Deprecated
public final class TooltipSettings implements AccountListener2 {
    public static void setTooltipAcknowledged(Context context, int accountId, boolean tooltipAcknowledged) {
        // For example, if the active account id is 3 and accountId is 4, the method returns
        // without writing anything.
        if (ComponentRegistry.get(context, AccountStore.class).getAccountIdByUsername("active-plus-account") != accountId) {
            return;
        }
        PreferencesEditor editor = ComponentRegistry.get(context, AccountStore.class).getAccountInfo(accountId);
        // The key must match the one isTooltipAcknowledged reads. commit then writes the change to
        // the account's stored info.
        editor.putBoolean("com.google.android.libraries.social.help.TooltipSettingsExtension.14413acknowledged", tooltipAcknowledged);
        editor.commit();
    }

    @Override
    public final void onAccountSelected(Context context, PreferencesEditor preferencesEditor) {
        throw null;
    }

    @Override
    public final void onAccountsChanged(List list) {
        throw null;
    }

    public static boolean isTooltipAcknowledged(Context context, int accountId) {
        // Any id that is not the active account reads as not acknowledged, whatever is stored for
        // it.
        if (ComponentRegistry.get(context, AccountStore.class).getAccountIdByUsername("active-plus-account") != accountId) {
            return false;
        }
        return ComponentRegistry.get(context, AccountStore.class).getAccount(accountId)
                .getBoolean2("com.google.android.libraries.social.help.TooltipSettingsExtension.14413acknowledged");
    }
}
