package com.google.android.libraries.social.acl2;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.AccountActivityDelegate;
import unnamed.AclPickerFragment;
import unnamed.AclPickerHost;
import unnamed.BaseActivity3;
import unnamed.ColorPickerController;
import unnamed.ColorPickerControllerImpl;

/**
 * The audience picker screen: AclPickerFragment, given the intent's extras (AclPickerUtils puts
 * the account, the audience mode and the first selection there), over the selection that its
 * chips and lists share. v ends it: with -1 (confirm) the result holds the chosen items under
 * "acl.AclPickerActivity.SELECTION", with 0 (cancel) nothing. The account is the intent's
 * "account_id" (AccountActivityDelegate); the picker's lists end it through AclPickerHost.
 */
public class AclPickerActivity extends BaseActivity3 implements AclPickerHost {
    private final ColorPickerController selection = new ColorPickerControllerImpl(this);

    public AclPickerActivity() {
        new AccountActivityDelegate(this, lifecycle).register(binder);
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        binder.bind(ColorPickerController.class, selection);
        binder.bind(AclPickerHost.class, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AclPickerFragment fragment = new AclPickerFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, "AclPickerActivity")
                    .commit();
        }
    }

    /** Ends the picker with resultCode: -1 hands back the selection, any other code nothing. */
    public final void v(int resultCode) {
        if (resultCode == RESULT_OK) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("acl.AclPickerActivity.SELECTION",
                    new ArrayList(selection.getSelection()));
            setResult(resultCode, data);
        } else {
            setResult(resultCode);
        }
        finish();
    }

    @Override
    public final void finishWithResult(int resultCode) {
        v(resultCode);
    }
}
