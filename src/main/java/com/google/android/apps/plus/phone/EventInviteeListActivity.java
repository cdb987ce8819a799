/*
 * Hosts the guest-list fragment for one event and loads the event's name and can_invite_people
 * flag to set the title and show or hide "invite more". Inviting opens an audience picker for a
 * result. On success the chosen audience is posted to a handler, and doInviteMore shows a progress
 * dialog and starts a service request whose id is kept in mPendingRequestId and saved across
 * recreation. The result reaches handleServiceCallback either through the service listener while
 * resumed or in onResume if it finished while paused. That method dismisses the dialog, clears the
 * id, then refreshes the event or shows an error toast.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.EventInviteeListFragment;
import com.google.android.apps.plus.fragments.ProgressFragmentDialog;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Activity for displaying the guest list of an event.
 */
public class EventInviteeListActivity extends EsFragmentActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Order matters: onLoadFinished reads index 0 as the name and index 1 as the invite flag.
     */
    private static final String[] EVENT_COLUMNS = { "name",
        "can_invite_people" };

    /**
     * Created with the activity, so posted runnables run later on the main thread.
     */
    private final Handler mHandler = new Handler();

    private String mEventId;
    private String mOwnerId;
    private boolean mCanInvitePeople;
    /**
     * Null means no invite request is outstanding; otherwise this is the id handleServiceCallback
     * waits for.
     */
    private Integer mPendingRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Only restored when the key was saved, so a null id stays null after recreation.
            if (savedInstanceState.containsKey("request_id")) {
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
        }

        Intent intent = getIntent();
        mEventId = intent.getStringExtra("event_id");
        mOwnerId = intent.getStringExtra("owner_id");

        setContentView(R.layout.event_invitee_list_activity);

        // API 11 is Honeycomb: newer devices use the action bar's up button, older ones the custom
        // titlebar with the same menu as buttons.
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_events, getString(R.string.event_activity_title));
            createTitlebarButtons(R.menu.event_invitee_list_menu);
        }

        // One loader with id 0 and no arguments; onCreateLoader ignores both because there is only
        // the event query.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof EventInviteeListFragment) {
            ((EventInviteeListFragment) fragment).setEventId(mEventId, mOwnerId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.event_invitee_list_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // mCanInvitePeople stays false until the event loads, so "invite more" is hidden at first.
        MenuItem item = menu.findItem(R.id.invite_more);
        item.setVisible(mCanInvitePeople);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPrepareTitlebarButtons(Menu menu) {
        MenuItem item = menu.findItem(R.id.invite_more);
        item.setVisible(mCanInvitePeople);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Unknown ids return false without calling the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.invite_more:
                inviteMore();
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected void onTitlebarLabelClick() {
        onBackPressed();
    }

    public void inviteMore() {
        // Request code 0 is the one onActivityResult handles for the picked audience.
        startActivityForResult(Intents.getEditAudienceActivityIntent(this, getAccount(),
                getString(R.string.event_invite_activity_title), null,
                11, false, false, true), 0);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);

        // A cancelled picker or a result without data is ignored.
        if (result == Activity.RESULT_OK && data != null) {
            switch (request) {
                case 0:
                    final com.google.wireless.tacotruck.proto.Data.Audience audience =
                            (com.google.wireless.tacotruck.proto.Data.Audience) data
                            .getSerializableExtra("audience");

                    // Deferring to a later main-thread message lets the dialog's fragment
                    // transaction run after the activity has resumed, not inside onActivityResult.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            doInviteMore(audience);
                        }
                    });
                    break;
            }
        }
    }

    private void doInviteMore(com.google.wireless.tacotruck.proto.Data.Audience audience) {
        ProgressFragmentDialog dlg = ProgressFragmentDialog.newInstance(
                null, getString(R.string.event_inviting_more), false);
        // The "req_pending" tag is how handleServiceCallback finds this dialog to dismiss it.
        dlg.show(getSupportFragmentManager(), "req_pending");

        // Keeping the returned id lets completions be matched to this request and survive
        // recreation through onSaveInstanceState.
        mPendingRequestId = EsService.invitePeopleToEvent(this, getAccount(), mEventId, mOwnerId,
                audience);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final EsAccount account = getAccount();
        // The account is read on the main thread; mEventId is read when the query runs in the
        // background.
        return new EsCursorLoader(this) {
            @Override
            public Cursor esLoadInBackground() {
                return EsEventData.getEvent(getContext(), account, mEventId, EVENT_COLUMNS);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor leaves the title and menu unchanged.
        if (data != null && data.moveToFirst()) {
            String name = data.getString(0);

            if (Build.VERSION.SDK_INT >= 11) {
                setTitle(name);
            } else {
                setTitlebarTitle(0, name);
            }

            // Any non-zero value enables inviting.
            mCanInvitePeople = data.getInt(1) != 0;
            // The menu may have been prepared before the event loaded, so it is built again.
            if (Build.VERSION.SDK_INT >= 11) {
                invalidateOptionsMenu();
            } else {
                createTitlebarButtons(R.menu.event_invitee_list_menu);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isIntentAccountActive()) {
            finish();
            // Returning here skips listener registration for a screen that is closing.
            return;
        }

        EsService.registerListener(mServiceListener);

        // Catches a request that finished while paused, when no listener was registered;
        // removeResult takes the result away so it is handled once.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            ServiceResult serviceResult = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, serviceResult);
            mPendingRequestId = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so callbacks arrive only while resumed;
        // results in between are picked up there.
        EsService.unregisterListener(mServiceListener);
    }

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onEventInviteComplete(int requestId, ServiceResult serviceResult) {
            handleServiceCallback(requestId, serviceResult);
        }
    };

    private void handleServiceCallback(int requestId, ServiceResult serviceResult) {
        // Ignores callbacks for other requests, or for one already handled.
        if (mPendingRequestId == null || requestId != mPendingRequestId) {
            return;
        }

        FragmentManager manager = getSupportFragmentManager();

        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag("req_pending");
        if (dialog != null) {
            dialog.dismiss();
        }

        // Cleared before acting on the result so a repeated callback for the same id is ignored.
        mPendingRequestId = null;

        // A missing result counts as success; the event is fetched again so the guest list shows
        // the new invitees.
        if (serviceResult == null || !serviceResult.hasError()) {
            EsService.getEvent(this, getAccount(), mEventId, mOwnerId);
        } else {
            Toast.makeText(this, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected EsAccount getAccount() {
        // Unlike the circles screen, this reads a parcelable extra, which yields null when
        // "account" is absent.
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.EVENT;
    }
}
