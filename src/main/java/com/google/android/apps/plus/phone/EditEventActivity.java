/*
 * Hosts an event-editing fragment for the event and owner IDs passed in the launching Intent, and
 * wires the OK and Cancel buttons and up/back navigation to it. When the fragment attaches, the
 * Activity hands it the IDs and registers itself as its listener. The fragment then reports edits,
 * saves and closes through the callbacks, and the Activity responds by re-checking the OK button
 * or by finishing. The screen finishes on resume if the Intent's account is no longer active.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EditEventFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Provides a way for the user to edit an event.
 */
public class EditEventActivity extends EsFragmentActivity implements View.OnClickListener,
        EditEventFragment.OnEditEventListener {
    private String mEventId;
    private String mOwnerId;

    private EditEventFragment mEditEventFragment;
    private View mPositiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttachFragment forwards these two fields to the fragment, so they must be read before
        // it attaches.
        mEventId = getIntent().getStringExtra("event_id");
        mOwnerId = getIntent().getStringExtra("owner_id");

        setContentView(R.layout.new_event_activity);

        // Honeycomb and later use the platform action bar's up affordance; older releases fall
        // back to the app's own title bar with the events icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_events,
                    getString(R.string.edit_event_activity_title));
        }

        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);

        View negativeButton = findViewById(R.id.cancel);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof EditEventFragment) {
            mEditEventFragment = (EditEventFragment) fragment;
            // Loads the event and subscribes; after this, edits and outcomes arrive through
            // onEventChanged, onEventSaved and onEventClosed.
            mEditEventFragment.editEvent(mEventId, mOwnerId);
            mEditEventFragment.setOnEventChangedListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isIntentAccountActive()) {
            updatePositiveButtonEnabled();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onTitlebarLabelClick();
                break;

            default:
                consumed = false;
        }
        return consumed;
    }

    @Override
    protected void onTitlebarLabelClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the Activity finishes only when the fragment reports
        // onEventClosed. Before the fragment attaches, back does nothing.
        if (mEditEventFragment != null) {
            mEditEventFragment.onDiscard();
        }
    }

    @Override
    public void onEventChanged() {
        updatePositiveButtonEnabled();
    }

    @Override
    public void onEventSaved() {
        finish();
    }

    @Override
    public void onEventClosed() {
        finish();
    }

    private void updatePositiveButtonEnabled() {
        if (mPositiveButton != null) {
            // OK is enabled only while the fragment says the event is valid; this is re-evaluated
            // on resume and on every onEventChanged.
            mPositiveButton.setEnabled(mEditEventFragment.isValidEvent());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                if (mEditEventFragment != null) {
                    // The Activity is not finished here; it closes when the fragment reports
                    // onEventSaved.
                    mEditEventFragment.save();
                }
                break;
            case R.id.cancel:
                // Cancel finishes immediately, unlike back, which goes through the fragment's
                // onDiscard.
                finish();
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.CREATE_EVENT;
    }

    @Override
    protected EsAccount getAccount() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }
}
