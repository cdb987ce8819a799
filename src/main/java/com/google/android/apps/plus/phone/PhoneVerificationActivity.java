/*
 * Hosts a phone-verification fragment and two buttons: skip closes the screen, and continue asks
 * the fragment to send its verification request. The fragment reports back through a listener,
 * enabling continue only while its parameters are valid and closing the activity once the SMS has
 * been sent.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.PhoneVerificationFragment;
import com.google.wireless.tacotruck.proto.Logging;

public class PhoneVerificationActivity extends EsFragmentActivity implements View.OnClickListener,
        PhoneVerificationFragment.PhoneVerificationFragmentListener {

    private PhoneVerificationFragment mFragment;
    private View mContinueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_verification_activity);

        String title = getString(R.string.phone_verification_title);
        // On API 11 and up, up navigation is turned off; older releases use the app's title bar
        // instead.
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar bar = getActionBar();
            bar.setDisplayHomeAsUpEnabled(false);
            bar.setTitle(title);
        } else {
            showTitlebar(false);
            setTitlebarTitle(R.drawable.ic_menu_home, title);
        }

        findViewById(R.id.skip_button).setOnClickListener(this);
        mContinueButton = findViewById(R.id.continue_button);
        mContinueButton.setOnClickListener(this);
        // This is also called from onAttachFragment; the null check on the button covers the case
        // where the fragment attaches before the button is found here.
        onParametersChanged();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PhoneVerificationFragment) {
            mFragment = (PhoneVerificationFragment) fragment;
            // Registering the listener here connects the fragment to the activity whenever it
            // attaches, including when the activity is recreated.
            mFragment.setListener(this);
            onParametersChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.skip_button:
                finish();
                break;
            case R.id.continue_button:
                sendPhoneVerificationRequest();
                break;
        }
    }

    private void sendPhoneVerificationRequest() {
        // Continue does nothing until the fragment has attached.
        if (mFragment != null) {
            mFragment.sendPhoneVerificationRequest();
        }
    }

    @Override
    public void onPhoneVerificationSmsSent() {
        // Sending the SMS ends this screen.
        finish();
    }

    @Override
    public void onParametersChanged() {
        if (mContinueButton != null) {
            mContinueButton.setEnabled(mFragment.hasValidParameters());
        }
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.VERIFY_PHONE;
    }
}
