package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.oob.OobUtils;

/**
 * A step of the out-of-box flow that sets up the device (after the account's own sign-up): the
 * screen's continue button (continue_button) opens the next step that {@link OobUtils} names for
 * the step's state ("oob_state"), or, after the last one, the screen that the flow was started
 * for ("intent"). Going back past the first device step signs the account out.
 */
public abstract class OobDeviceActivity extends EsFragmentActivity {

    /** This step's place in the flow, as Intents gives it. */
    protected int getOobState() {
        return getIntent().getIntExtra("oob_state", 0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View continueButton = findViewById(R.id.continue_button);
        if (continueButton != null) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContinuePressed();
                }
            });
        }
    }

    /**
     * Opens the next step above this one (back returns here), or, after the last step, the
     * screen that the flow was started for in place of the whole flow.
     */
    public void onContinuePressed() {
        EsAccount account = getAccount();
        Intent originalIntent = (Intent) getIntent().getParcelableExtra("intent");
        Intent nextIntent = OobUtils.getNextIntent(this, getOobState(), account, originalIntent);
        if (nextIntent != null) {
            startActivity(nextIntent);
            return;
        }
        Intent endIntent = originalIntent != null ? new Intent(originalIntent)
                : Intents.getRootIntent(this, account);
        endIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(endIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        EsAccount account = getAccount();
        if (account != null && OobUtils.shouldClearAccountBeforeGoingBack(getOobState())) {
            EsAccountsData.deactivateAccount(this, account.getName());
        }
        super.onBackPressed();
    }
}
