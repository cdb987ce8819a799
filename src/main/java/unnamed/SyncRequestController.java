/*
 * Requests a sync for an activity id unless a matching request is already pending. initialize must
 * run before requestSync, because it supplies the context and the account source. A pending intent
 * with op 16 or 17 and the same aid stops the call. Otherwise an immediate call sends a plus-one
 * command, and a deferred call sends an activity request whose flag marks a restricted account
 * that was shown the tooltip.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.plus.service.EsService;

import java.util.Collection;

public final class SyncRequestController implements BooleanStringCallback, Attachable, ContextInitializer {
    AccountStateSource accountController;
    private Context context;

    /**
     * The activity is cast to ActivityBase and initialized before registering, so any other
     * activity type throws ClassCastException.
     */
    public SyncRequestController(Activity activity, ComponentRegistrar3 registrar) {
        ((ActivityBase) activity).initialize();
        registrar.register(this);
    }

    @Override
    public final void requestSync(String aid, boolean insertActivityOnly, boolean immediate, CardBaseView origin) {
        boolean isActive = false;
        for (Intent checkIntent : EsService.sPendingIntents.values()) {
            Bundle extras = checkIntent.getExtras();
            // Intents without extras get op -1000, which matches neither 16 nor 17, so getString
            // is never reached on null extras.
            int op = extras != null ? extras.getInt("op") : -1000;
            if ((op == 16 || op == 17) && TextUtils.equals(extras.getString("aid"), aid)) {
                isActive = true;
            }
        }
        if (!isActive) {
            int accountId = this.accountController.getCount();
            if (immediate) {
                EsService.startCommand(this.context, EsService.createPlusOneIntent(this.context, accountId, aid, true));
                return;
            }
            Context context2 = this.context;
            AccountStore accountManager = ComponentRegistry.get(context2, AccountStore.class);
            int accountId2 = this.accountController.getCount();
            AccountDataReader accountData = accountManager.getAccount(accountId2);
            boolean showTooltipIsRestricted = accountData.getBoolean2("is_default_restricted") || accountData.getBoolean2("is_child");
            // The restricted view is shown only for a default-restricted or child account, and
            // only when insertActivityOnly is set and the tooltip is not acknowledged; isActive
            // then becomes the request's true flag.
            if (showTooltipIsRestricted && insertActivityOnly && !TooltipSettings.isTooltipAcknowledged(context2, accountId2)) {
                origin.showRestricted();
                isActive = true;
            }
            Context context3 = this.context;
            EsService.startCommand(context3, EsService.buildActivityRequest(context3, accountId, aid, isActive));
        }
    }

    @Override
    public final void initialize(Context context2, ComponentRegistry componentRegistry, Bundle bundle) {
        this.accountController = componentRegistry.get(AccountStateSource.class);
        this.context = context2;
    }

    public SyncRequestController(Fragment fragment, ComponentRegistrar3 compReg) {
        android.support.v4.app.FragmentManager manager = fragment.fragmentManager;
        compReg.register(this);
    }
}
