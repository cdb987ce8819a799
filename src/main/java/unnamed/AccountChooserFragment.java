/*
 * Shows a button above a list of the store's enabled accounts. A tap on a row passes that
 * account's id to listener, which onCreate takes from the registry or else sets to openAccount,
 * and the button clicks addAccountItem. onAttach must give accountHandle its context and registry
 * before the item acts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the accounts on the device to choose one; "Add account" signs in a new one (ActionHandler3
 * case 6, whose result ActivityResultHandler case 7 reads). The chosen account goes to the
 * listener found in the registry and, when the arguments name an "account_intent", starts that
 * intent with the account's id.
 */
public final class AccountChooserFragment extends BaseFragment {
    public final AccountHandle accountHandle = new AccountHandle();
    public final FragmentViewBinder launcher;
    public AccountSelectionListener listener;
    /**
     * Declared after accountHandle, so the handle already exists when this initializer runs.
     */
    private final ActionItem addAccountItem = new ActionItem(accountHandle);
    private final List<Integer> accountIds = new ArrayList<>();

    public AccountChooserFragment() {
        this.launcher = new FragmentViewBinder(super.lifecycle);
        // Registered in the constructor, so the result handler is in place before the add-account
        // item can start anything.
        this.launcher.register(2131428989, new ActivityResultHandler(this, 7));
        this.addAccountItem.clickListener = new ActionHandler3(this, 6);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.accountHandle.attachBaseContext(context);
        this.accountHandle.attach(ComponentRegistry.getRegistry(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountSelectionListener target = super.binder.getOptional(AccountSelectionListener.class);
        if (target == null) {
            target = this::openAccount;
        }
        this.listener = target;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(super.context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(super.context);
        AccountStore store = ComponentRegistry.get(super.context, AccountStore.class);
        List<String> names = new ArrayList<>();
        // Cleared because the view can be created again; without it the ids would be appended
        // twice and rows would map to the wrong accounts.
        this.accountIds.clear();
        for (Object id : store.getAllAccounts()) {
            int accountId = (Integer) id;
            // Disabled accounts go into neither list, which keeps the two lists aligned: with
            // accounts 3 (enabled), 5 (disabled) and 7 (enabled), accountIds is [3, 7] and tapping
            // row 1 gives 7.
            if (store.isAccountEnabled(accountId)) {
                this.accountIds.add(accountId);
                names.add(store.getAccount(accountId).getString2("account_name"));
            }
        }
        list.setAdapter(new ArrayAdapter<>(super.context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listener is read at tap time, so it is the one that onCreate chose.
                listener.setAccountId(accountIds.get(position));
            }
        });
        Button addAccount = new Button(super.context);
        addAccount.setText(R.string.account_chooser_add_account);
        addAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAccountItem.performClick();
            }
        });
        // The button is full width and as tall as its text, and it sits above the list, which
        // fills the rest.
        root.addView(addAccount, new LinearLayout.LayoutParams(-1, -2));
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        return root;
    }

    /** With no listener in the registry, the chosen account opens the "account_intent" argument. */
    private void openAccount(int accountId) {
        Bundle args = getArguments();
        // Without arguments or an intent, the choice does nothing here.
        Intent intent = args != null ? (Intent) args.getParcelable("account_intent") : null;
        if (intent != null) {
            // The copy keeps the extra off the argument's own intent; the chooser's activity then
            // ends.
            startActivity(new Intent(intent).putExtra("account_id", accountId));
            getActivity().finish();
        }
    }
}
