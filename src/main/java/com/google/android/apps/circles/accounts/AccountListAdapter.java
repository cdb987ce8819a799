/*
 * Shows the device's accounts from Accounts.getAccounts as one-line list rows, each displaying the
 * account name.
 */
package com.google.android.apps.circles.accounts;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * List adapter that wraps
 * {@link android.accounts.AccountManager#getAccountsByType(String)} and presents the names of
 * the accounts to the user.
 */
public class AccountListAdapter extends ArrayAdapter<Account> {
    public AccountListAdapter(Context context) {
        // The account list is read only here, so accounts added later appear only in a newly built
        // adapter.
        super(context, android.R.layout.simple_list_item_1, Accounts.getAccounts(context));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and fills it from toString(). The text is then
        // replaced with just the account name.
        convertView = super.getView(position, convertView, parent);
        Account account = getItem(position);
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        String acctName = account.name;
        tv.setText(acctName);
        return convertView;
    }
}
