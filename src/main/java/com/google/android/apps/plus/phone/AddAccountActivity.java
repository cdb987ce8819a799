/*
 * Runs account setup on creation only when ServiceAvailability.check returns 0, without needing an
 * existing account. When an account is added, it returns result -1 to the caller and closes.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.AccountStatus;
import unnamed.AccountSetupActivity;
import unnamed.ServiceAvailability;

public class AddAccountActivity
extends AccountSetupActivity
{
    public AddAccountActivity() {}

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        if(ServiceAvailability.check(this) == 0)
            startAccountSetup(bundle);
    }

    protected final boolean requiresExistingAccount()
    {
        return false;
    }

    protected final void onAccountAdded(AccountStatus account)
    {
        setResult(-1);
        finish();
    }
}
