/*
 * When a layout change is reported as changed, this listener sets the current account in the
 * activity's account event registry. It then removes every ComponentHolder fragment in one
 * transaction and calls each registered AccountLifecycle in insertion order. The listeners list is
 * public so that LoginHandlerHolder can add to it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class FragmentAccountChangeListener implements LayoutListener {

    public final List listeners = new ArrayList();
    private final FragmentActivity activity;
    private final AccountStateSource account;

    public FragmentAccountChangeListener(FragmentActivity activity, AccountStateSource accountPickerManagementFragment) {
        this.activity = activity;
        this.account = accountPickerManagementFragment;
    }

    @Override
    public final void onLayoutChanged(boolean changed, int previous, int status, int current) {
        if (changed) {
            // The count from the state source is used as the account id, so a count of 3 becomes
            // ProfileData.of(3).
            ComponentRegistry.get(activity, AccountStoreProvider.class).getAccountEvents().setAccount(ProfileData.of(account.getCount()));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // When getFragments() returns null, no transaction is committed, but the listeners
            // still run.
            if (fragmentManager.getFragments() != null) {
                // Drops the component-holding fragments of the previous account.
                for (Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment != null && (fragment instanceof ComponentHolder)) {
                        transaction.remove(fragment);
                    }
                }
                TraceScope trace = TraceSection.begin();
                try {
                    transaction.commit();
                } catch (Throwable e) {
                    try {
                        trace.close();
                    } catch (Throwable suppressed) {
                        Utils.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                trace.close();
            }
            // Listeners run only after the commit has returned, and only when changed is true.
            for (AccountLifecycle lifecycle : (List<AccountLifecycle>) listeners) {
                lifecycle.onComplete();
            }
        }
    }
}
