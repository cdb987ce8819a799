/*
 * Lets the user choose which circles appear in the stream and saves the choice through EsService.
 * A multiple-select circles fragment is configured when it attaches and reports selection changes
 * back here. The OK button is enabled only while at least one circle is selected. On OK, save
 * compares the original and selected circle ids and either just closes when they match or sends
 * the new set and then closes.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.CirclesMultipleSelectFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.Collections;

public class StreamCirclesActivity extends EsFragmentActivity implements View.OnClickListener,
        CirclesMultipleSelectFragment.OnCircleSelectionListener {

    private CirclesMultipleSelectFragment mFragment;
    private View mPositiveButton;

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof CirclesMultipleSelectFragment) {
            mFragment = (CirclesMultipleSelectFragment)fragment;
            mFragment.setCircleUsageType(3);
            mFragment.setOnCircleSelectionListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_selection_activity);

        setTitle(R.string.menu_select_circles);

        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);
        View negativeButton = findViewById(R.id.cancel);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null checks cover a fragment that has not attached yet.
        if (mFragment != null && mPositiveButton != null) {
            ArrayList<String> selectedCircles = mFragment.getSelectedCircleIds();
            mPositiveButton.setEnabled(selectedCircles != null && selectedCircles.size() > 0);
        }

        // The screen closes when the account from the intent is no longer active.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                save();
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void onCircleSelectionChange() {
        if (mFragment != null && mPositiveButton != null) {
            ArrayList<String> selectedCircles = mFragment.getSelectedCircleIds();
            mPositiveButton.setEnabled(selectedCircles != null && selectedCircles.size() > 0);
        }
    }

    public void save() {
        // If the original ids are null, save does nothing and the screen stays open.
        ArrayList<String> originalCircles = mFragment.getOriginalCircleIds();
        if (originalCircles != null) {
            ArrayList<String> selectedCircles = mFragment.getSelectedCircleIds();
            // Sorting both lists in place makes the comparison ignore order. For example, [b, a]
            // and [a, b] compare equal, so the screen just closes.
            Collections.sort(originalCircles);
            Collections.sort(selectedCircles);
            if (originalCircles.equals(selectedCircles)) {
                // An unchanged selection closes without any service call.
                finish();
            } else if (selectedCircles.size() > 0) {
                EsService.setShowCircles(this, getAccount(),
                        selectedCircles.toArray(new String[selectedCircles.size()]));
                finish();
            }
        }
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.LOOP_MANAGE;
    }
}
