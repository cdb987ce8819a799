/*
 * Hosts an EditEventFragment that collects the details of a new event. When the fragment attaches,
 * the activity starts a fresh event in it and registers itself as its listener. The fragment then
 * reports changes, which toggle the OK button from its validity check, and reports save or close,
 * which finish the screen. OK asks the fragment to save, Cancel finishes at once, and Back or the
 * up button hands off to the fragment's discard handling. On every resume the screen closes if the
 * intent's account is no longer active.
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
 * This activity is used to collect the information about a new event.
 */
public class NewEventActivity extends EsFragmentActivity
        implements View.OnClickListener, EditEventFragment.OnEditEventListener {

    private EditEventFragment mEditEventFragment;
    private View mPositiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_event_activity);

        // Setup titlebar
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_events,
                    getString(R.string.create_event_activity_title));
        }

        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);

        View negativeButton = findViewById(R.id.cancel);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Capturing the fragment here binds it to this activity as soon as it attaches, so
        // onResume can read its validity for the OK button.
        if (fragment instanceof EditEventFragment) {
            mEditEventFragment = (EditEventFragment) fragment;
            mEditEventFragment.createEvent();
            mEditEventFragment.setOnEventChangedListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the account passed in the intent is no longer active, the screen closes rather than
        // editing for it.
        if (!isIntentAccountActive()) {
            finish();
            return;
        }

        updatePositiveButtonEnabled();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The action bar's up button is treated like a titlebar label click, which leads into
            // the back handling below.
            case android.R.id.home: {
                onTitlebarLabelClick();
                handled = true;
                break;
            }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    protected void onTitlebarLabelClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to the fragment's discard handling instead of the default finish. When
        // no fragment is attached, pressing back does nothing.
        if (mEditEventFragment != null) {
            mEditEventFragment.onDiscard();
        }
    }

    public void onEventChanged() {
        updatePositiveButtonEnabled();
    }

    public void onEventClosed() {
        finish();
    }

    public void onEventSaved() {
        finish();
    }

    /**
     * OK is enabled only while the fragment reports a valid event. This runs on resume and on
     * every change callback.
     */
    private void updatePositiveButtonEnabled() {
        if(mPositiveButton != null) {
            mPositiveButton.setEnabled(mEditEventFragment.isValidEvent());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The activity does not finish here. It stays open until the fragment calls
            // onEventSaved.
            case R.id.ok:
                if (mEditEventFragment != null) {
                    mEditEventFragment.save();
                }
                break;

            // Cancel finishes immediately without going through the fragment's discard handling,
            // unlike back.
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.CREATE_EVENT;
    }

    @Override
    protected EsAccount getAccount() {
        // Reads the account from the intent's "account" extra, which is null if the extra is
        // absent.
        return (EsAccount) getIntent().getParcelableExtra("account");
    }
}
