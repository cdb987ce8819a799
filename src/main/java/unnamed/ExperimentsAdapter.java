package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

/**
 * The rows of the experiments browser: each experiment's key and the value that it has for the
 * account (the one the server set, else its default).
 */
public final class ExperimentsAdapter extends ArrayAdapter<Experiment> {
    private final EsAccount account;

    public ExperimentsAdapter(Context context, int rowLayoutId, Experiment[] experiments, String accountName) {
        super(context, rowLayoutId, experiments);
        this.account = accountName == null ? null : EsAccountsData.getAccountByName(context, accountName);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Experiment experiment = getItem(position);
        String value = account == null ? null : EsAccountsData.getExperiment(getContext(), account, experiment.key);
        row.setText(experiment.key + " = " + (value != null ? value : experiment.defaultValue + " (default)"));
        return row;
    }
}
