/*
 * Signs the user in, then either forwards to a redirect activity or returns the account id to the
 * caller. onCreate passes the account key to the login helper and starts login, and the helper's
 * state callbacks decide the outcome. On success, a redirect intent from the extras is used only
 * if it resolves to an activity in this app's own package. Otherwise the account id is returned as
 * a RESULT_OK result.
 */
package com.google.android.libraries.social.login.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import unnamed.LoginHelper;
import unnamed.LoginListener;
import unnamed.LoginState;
import unnamed.BaseActivity3;

public class InteractiveLoginActivity extends BaseActivity3 implements LoginListener
{
    private LoginHelper loginHelper;

    public InteractiveLoginActivity() {
        this.loginHelper = new LoginHelper(this, lifecycle).setListener(this);
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        switch (state) {
            default: {
                break;
            }
            case LOGIN_CANCELED: {
                this.setResult(0);
                this.finish();
                break;
            }
            case LOGGED_IN:
                // A redirect that resolves to no activity, or to one in another package, is set to
                // null, and the flow falls back to returning a result.
                Intent intent = (Intent)this.getIntent().getParcelableExtra("redirect_intent");
                if (intent != null) {
                    ComponentName component = intent.resolveActivity(this.getPackageManager());
                    if (component == null || !this.getPackageName().equals(component.getPackageName())) {
                        intent = null;
                    }
                    else {
                        // Pinning the resolved component makes the later start target exactly the
                        // activity that was checked. Clearing the four grant flags means the
                        // forwarded intent passes on no URI read, write, persistable or prefix
                        // permission.
                        intent.setComponent(component);
                        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    }
                }
                if (intent != null) {
                    intent.putExtra("account_id", this.loginHelper.getAccountId());
                    // FORWARD_RESULT hands this activity's result target to the redirect activity,
                    // so its result reaches the original caller. EXCLUDE_FROM_RECENTS keeps the
                    // redirect out of the recent tasks list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    this.startActivity(intent);
                }
                else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("selected_account_id", this.loginHelper.getAccountId());
                    this.setResult(-1, intent2);
                }
                // Every logged-in path finishes here, after either starting the redirect or
                // setting RESULT_OK.
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.loginHelper.setAccountKey(this.getIntent().getStringExtra("account_key"));
        this.loginHelper.login(this.getResources().getString(2131297381), true);
    }
}
