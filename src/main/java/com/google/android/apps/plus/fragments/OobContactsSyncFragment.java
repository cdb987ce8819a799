package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.AndroidContactsSync;

/**
 * The out-of-box step that asks whether the people in the account's circles are kept in the
 * device's contacts: a check box, showing the account's contacts sync setting (the one the
 * settings screen changes), whose choice {@link #commit} saves.
 */
public class OobContactsSyncFragment extends Fragment {

    private CheckBox mSyncCheckBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oob_contacts_sync_fragment, container, false);
        mSyncCheckBox = (CheckBox) view.findViewById(R.id.contacts_sync_checkbox);
        EsAccount account = getAccount();
        if (savedInstanceState == null && account != null) {
            mSyncCheckBox.setChecked(EsAccountsData.isContactsSyncEnabled(getActivity(), account));
        }
        return view;
    }

    private EsAccount getAccount() {
        return (EsAccount) getActivity().getIntent().getParcelableExtra("account");
    }

    /**
     * Saves the choice for the activity's account and, when it turns sync on, asks for a sync.
     * Answers false when there is nothing to save it for (no account, or no view yet).
     */
    public boolean commit() {
        EsAccount account = getAccount();
        if (account == null || mSyncCheckBox == null) {
            return false;
        }
        boolean enabled = mSyncCheckBox.isChecked();
        EsAccountsData.saveContactsSyncPreference(getActivity(), account, enabled);
        if (enabled) {
            AndroidContactsSync.requestSync(getActivity());
        }
        return true;
    }
}
