/*
 * Shows a screen for picking people to remove from a circle and hands their ids back to the
 * caller. The "circle_name" extra fills the title, and the "circle_id" extra is passed to the
 * embedded RemovePeopleFragment when it attaches. The fragment reports selection changes back
 * here, and the OK button is enabled only while at least one person is selected. OK returns the
 * selected ids with RESULT_OK. Cancel finishes without setting a result.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.RemovePeopleFragment;
import com.google.wireless.tacotruck.proto.Logging;

public class RemovePeopleActivity extends EsFragmentActivity implements View.OnClickListener,
        RemovePeopleFragment.OnSelectionChangedListener {

    private View mPositiveButton;
    /**
     * Set in onAttachFragment. updatePositiveButtonEnabled reads it without a null check, so the
     * fragment must be attached before onResume or any selection change.
     */
    private RemovePeopleFragment mRemovePeopleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_people_activity);

        String circleName = getIntent().getStringExtra("circle_name");
        final String title = getString(R.string.title_remove_people, circleName);

        // On API 11 and up the platform action bar shows the title with the home icon hidden.
        // Older releases use the activity's own title bar instead.
        if (Build.VERSION.SDK_INT >= 11) {
            final ActionBar actionBar = getActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle(title);
        } else {
            showTitlebar(false);
            setTitlebarTitle(0, title);
        }

        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);
        View negativeButton = findViewById(R.id.cancel);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Only a RemovePeopleFragment is wired up; any other fragment that attaches is ignored.
        if (fragment instanceof RemovePeopleFragment) {
            mRemovePeopleFragment = (RemovePeopleFragment) fragment;

            String circleId = getIntent().getStringExtra("circle_id");
            mRemovePeopleFragment.setCircleId(circleId);
            mRemovePeopleFragment.setOnSelectionChangedListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the account from the intent is no longer active, the screen closes instead of
        // refreshing the button state.
        if (isIntentAccountActive()) {
            updatePositiveButtonEnabled();
        } else {
            finish();
        }
    }

    @Override
    public void onSelectionChange() {
        updatePositiveButtonEnabled();
    }

    private void updatePositiveButtonEnabled() {
        // The button tracks whether the selection is empty. For example, two selected ids enable
        // it and zero ids disable it.
        mPositiveButton.setEnabled(!mRemovePeopleFragment.getSelectedPersonIds().isEmpty());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok: {
                final Intent result = new Intent();
                // The caller reads the chosen ids from the "person_ids" extra.
                result.putExtra("person_ids",
                        mRemovePeopleFragment.getSelectedPersonIds());
                setResult(RESULT_OK, result);
                finish();
                break;
            }
            case R.id.cancel: {
                // No setResult is called here, so the caller sees the default cancelled result.
                finish();
                break;
            }
        }
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }
}
