package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;

/**
 * The content of the mini share screen (MiniShareActivity): a prompt that, tapped, opens a new post
 * for the screen's account (its older form, when it has one).
 */
public final class MiniShareFragment extends BaseFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView prompt = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        prompt.setPadding(padding, padding, padding, padding);
        prompt.setText(R.string.post_compose_hint);
        prompt.setOnClickListener(this);
        return prompt;
    }

    @Override
    public void onClick(View view) {
        AccountStatus status = ((FragmentHostActivity) getActivity()).getAccount();
        EsAccount esAccount = status == null ? null : EsAccountsData.getAccountByName(context, status.accountName);
        startActivity(Intents.getPostActivityIntent(context, esAccount, (String) null));
    }
}
