package unnamed;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

/**
 * Tells whether an experiment is on for an account: a system property of its key decides, else the
 * value that the server gave the account for it, else its default; on for "true" or a number other
 * than 0, as Property.getBoolean reads them. Bound by ExperimentsModule.
 */
public final class ExperimentChecker {
    private final Context context;

    public ExperimentChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    /** As isEnabled(experiment, account), for the account of that id (-1: none). */
    public boolean isEnabled(Experiment experiment, int accountId) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        return isEnabled(experiment, accountId != -1 && store.isAccountPresent(accountId)
                ? new AccountStatus(accountId, store.getAccount(accountId)) : null);
    }

    public boolean isEnabled(Experiment experiment, AccountStatus account) {
        String value = System.getProperty(experiment.key);
        if (value == null && account != null) {
            EsAccount esAccount = EsAccountsData.getAccountByName(context, account.accountName);
            if (esAccount != null) {
                value = EsAccountsData.getExperiment(context, esAccount, experiment.key);
            }
        }
        if (value == null) {
            value = experiment.defaultValue;
        }
        if (Boolean.parseBoolean(value)) {
            return true;
        }
        try {
            return value != null && Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
