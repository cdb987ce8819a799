/*
 * Wraps one host object and offers helpers whose result depends on what that host is: Resources
 * for formatting reshare and plusOnes counts, a Context for package lookups, an AccountManager
 * from create for listing accounts, or a ComposeActions filled from an activity's intent. Each
 * instance method casts host to the type it needs, so calling one on a helper built around another
 * kind of host throws ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import java.text.NumberFormat;

public final class AccountHelper {
    public final Object host;

    public AccountHelper(Object obj) {
        // getClass() throws NullPointerException on a null argument, so a null host is refused
        // here.
        obj.getClass();
        this.host = obj;
    }

    public AccountHelper(Object obj, byte[] bytes) {
        obj.getClass();
        this.host = obj;
    }

    public AccountHelper(Activity activity) {
        this.host = activity.getResources();
    }

    private AccountHelper(AccountManager accountManager) {
        this.host = accountManager;
    }

    public AccountHelper(HostBinding hostBinding) {
        hostBinding.getClass();
        this.host = hostBinding;
    }

    public AccountHelper(SupplierHolder supplierHolder) {
        this.host = supplierHolder;
    }

    public AccountHelper(Context context) {
        this.host = context;
    }

    public AccountHelper(Activity activity, ComposeActions composeActions, AccountIntentFactory accountIntentFactory) {
        // An intent with no extras leaves the poll closed.
        Bundle extras = activity.getIntent().getExtras();
        // Both flags are written onto composeActions before it becomes the host, so anything
        // reading host later sees them already set.
        composeActions.mediaPickerOpened = accountIntentFactory.isOpened(activity.getIntent());
        composeActions.pollOpened = extras != null && extras.getBoolean("extra_poll_opened");
        this.host = composeActions;
    }

    /** The status text of a card in status 3: the key of the card's page, as it is. */
    public static String formatStatus(String key) {
        return key;
    }

    public static String formatCounts(Resources resources, int reshares, int plusOnes) {
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        String quantityString = resources.getQuantityString(2131886201, reshares, integerInstance.format(reshares));
        String quantityString2 = resources.getQuantityString(2131886199, plusOnes, integerInstance.format(plusOnes));
        // Picks by which counts are positive: reshares 2 and plusOnes 5 give both phrases joined
        // by the combined format string, reshares 0 and plusOnes 1 give the plusOnes phrase alone,
        // and no positive count gives null, which callers must handle.
        if (plusOnes > 0) {
            if (reshares > 0) {
                return resources.getString(2132020023, quantityString, quantityString2);
            }
            return quantityString2;
        } else if (reshares > 0) {
            return quantityString;
        } else {
            return null;
        }
    }

    public static AccountHelper create(Context context) {
        return new AccountHelper(AccountManager.get(context));
    }

    public final String formatCounts(int reshares, int plusOnes) {
        return formatCounts((Resources) this.host, reshares, plusOnes);
    }

    public final ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return ((Context) this.host).getPackageManager().getApplicationInfo(str, i);
    }

    public final Account[] getAccounts2() {
        TraceSpan span = TraceSection.begin("AccountManager.getAccounts");
        Account[] accounts;
        try {
            accounts = ((AccountManager) this.host).getAccounts();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        span.close();
        return accounts;
    }

    public final PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return ((Context) this.host).getPackageManager().getPackageInfo(str, i);
    }
}
