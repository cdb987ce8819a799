package com.google.android.libraries.social.experiments.debug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import unnamed.AccountStore;
import unnamed.ClearFieldClickListener;
import unnamed.ComponentContextManager;
import unnamed.ComponentRegistry;
import unnamed.ConfigFlag;
import unnamed.FilterTextWatcher;
import unnamed.FlagAdapter;
import unnamed.Fragment;
import unnamed.ProfileData;
import unnamed.R;
import unnamed.ViewRecycler;

/**
 * The debug screen of the app's experiment flags: each registered flag with its value for the
 * fragment's account, a filter by name, and a button that clears the overrides set here.
 */
public final class ExperimentsBrowserFragment extends Fragment {
    public FlagAdapter adapter;
    /** The overrides store and the parts that are told when it changes. */
    public ViewRecycler overrides;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        overrides = new ViewRecycler(context, (char[]) null);
        List flags = ComponentRegistry.getAll(context, ConfigFlag.class);
        ProfileData account = ComponentContextManager.getProfileData(this);
        String accountName = ComponentRegistry.get(context, AccountStore.class)
                .getAccount(account.accountId).getString2("account_name");
        adapter = new FlagAdapter(context, (ConfigFlag[]) flags.toArray(new ConfigFlag[0]), accountName, overrides);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText filter = new EditText(context);
        filter.addTextChangedListener(new FilterTextWatcher(this, filter, 0));
        root.addView(filter);
        Button clear = new Button(context);
        clear.setText(R.string.clear_experiment_overrides);
        clear.setOnClickListener(new ClearFieldClickListener(this));
        root.addView(clear);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        root.addView(list);
        return root;
    }
}
