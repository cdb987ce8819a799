/*
 * Runs the add-account flow and returns its outcome to the caller. onCreate hands the intent's
 * account key to the login helper and starts adding an account. The helper then reports state
 * changes to onLoginStateChanged, which sets the result and finishes the activity.
 */
package com.google.android.libraries.social.login.impl;

import android.content.Intent;
import android.os.Bundle;

import unnamed.LoginHelper;
import unnamed.LoginListener;
import unnamed.LoginState;
import unnamed.BaseActivity3;

public class InteractiveAddAccountActivity extends BaseActivity3 implements LoginListener
{
    private LoginHelper loginHelper;

    public InteractiveAddAccountActivity()
    {
        // The helper is built in the constructor, so it exists before onCreate uses it, and this
        // activity registers as its listener.
        this.loginHelper = new LoginHelper(this, lifecycle).setListener(this);
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        switch (state) {
            default: {
                break;
            }
            // Cancel returns RESULT_CANCELED (0) with no data. States other than cancel and
            // logged-in are ignored, and the activity stays open.
            case LOGIN_CANCELED: {
                this.setResult(0);
                this.finish();
                break;
            }
            case LOGGED_IN:
                Intent intent = new Intent();
                intent.putExtra("selected_account_id", this.loginHelper.getAccountId());
                // -1 is RESULT_OK, and the caller reads the new account's id from the
                // selected_account_id extra.
                this.setResult(-1, intent);
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.loginHelper.setAccountKey(this.getIntent().getStringExtra("account_key"));
        this.loginHelper.addAccount(this.getResources().getString(2131297381));
    }
}
