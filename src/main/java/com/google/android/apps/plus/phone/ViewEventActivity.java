/*
 * Shows one event in three tabs (details, activity, photos) for the account carried in the
 * launching intent, and lets the viewer invite more people, edit the event or delete it. A cursor
 * loader reads the event's name and invite flag, which set the title and decide which menu items
 * are visible. Invite and delete run as EsService requests whose ids are kept in fields and in
 * saved state. A result arrives either through a listener registered between onResume and onPause,
 * or is collected in onResume if the request finished while the activity was paused. A progress
 * dialog tagged "req_pending" is shown when each request starts and dismissed by its result
 * handler.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.fragments.AlbumViewFragment;
import com.google.android.apps.plus.fragments.EsTabActivity;
import com.google.android.apps.plus.fragments.EventActivityFragment;
import com.google.android.apps.plus.fragments.EventDetailsFragment;
import com.google.android.apps.plus.fragments.ProgressFragmentDialog;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.wireless.tacotruck.proto.Data.Audience;
import com.google.wireless.tacotruck.proto.Logging;

public class ViewEventActivity extends EsTabActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Column order matters: onLoadFinished reads index 0 as the event name and index 1 as the
     * invite flag.
     */
    private static final String[] EVENT_COLUMNS = new String[] {
            "name", "can_invite_people",
    };
    private final Handler mHandler = new Handler();
    private String mEventId;
    private String mOwnerId;
    /**
     * Stays false until the loader delivers a row, so the invite item is hidden until then.
     */
    private boolean mCanInvitePeople;
    /**
     * Null means no request of that kind is pending. A non-null id is written to saved state so a
     * request started before recreation can still be matched to its result.
     */
    private Integer mInviteReqId;
    private Integer mDeleteReqId;

    public ViewEventActivity() {
        super(0, R.id.fragment_container);
    }

    @Override
    protected EsAccount getAccount() {
        // Reads the intent extra on every call rather than caching it.
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores pending request ids so onResume can collect results that completed while the
        // activity was being recreated.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("invite_req_id")) {
                mInviteReqId = savedInstanceState.getInt("invite_req_id");
            }
            if (savedInstanceState.containsKey("delete_req_id")) {
                mDeleteReqId = savedInstanceState.getInt("delete_req_id");
            }
        }

        mEventId = getIntent().getStringExtra("event_id");
        mOwnerId = getIntent().getStringExtra("owner_id");

        // Mark the notification (if any) as read
        if (savedInstanceState == null) {
            // Skipped when restoring state, so a configuration change does not send the
            // mark-as-read request a second time.
            String notificationId = getIntent().getStringExtra("notif_id");
            if (notificationId != null) {
                EsService.markNotificationAsRead(this, getAccount(), notificationId);
            }
        }

        setContentView(R.layout.view_event_activity);
        // Tab ids 0, 1 and 2 must match the cases in onCreateTab and the mapping in
        // onAttachFragment.
        addTab(0, R.id.event_details_tab_button, R.id.event_details_fragment);
        addTab(1, R.id.event_activity_tab_button, R.id.event_activity_fragment);
        addTab(2, R.id.event_photos_tab_button, R.id.event_photos_fragment);

        // Honeycomb and later use the action bar. Older versions build a custom titlebar from the
        // same menu resource the options menu uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_events,
                    getString(R.string.event_activity_title));
            createTitlebarButtons(R.menu.view_event_menu);
        }

        // Loader id 0. Its cursor is handled in onLoadFinished.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mInviteReqId != null) {
            outState.putInt("invite_req_id", mInviteReqId);
        }
        if (mDeleteReqId != null) {
            outState.putInt("delete_req_id", mDeleteReqId);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Maps a reattached fragment back to its tab id by type, matching the addTab order. Any
        // other fragment type is passed to neither overload.
        if (fragment instanceof EventDetailsFragment) {
            onAttachFragment(0, fragment);
        } else if (fragment instanceof EventActivityFragment) {
            onAttachFragment(1, fragment);
        } else if (fragment instanceof AlbumViewFragment) {
            onAttachFragment(2, fragment);
        }
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    protected Logging.Targets.Views getViewForLogging(int tabId) {
        // Every tab id, including 0, is logged as EVENT.
        switch (tabId) {
            case 0:
                return Logging.Targets.Views.EVENT;
        }
        return Logging.Targets.Views.EVENT;
    }

    @Override
    protected Fragment onCreateTab(int tabId) {
        switch (tabId) {
            case 0:
                return new EventDetailsFragment(mEventId, mOwnerId);

            case 1:
                return new EventActivityFragment(mEventId, mOwnerId);

            case 2:
                // The photos tab reuses the album view, filtered by owner id and event id, with
                // all other filters null.
                Intent albumIntent = Intents.getAlbumViewIntent(
                        this, getAccount(), mOwnerId, null, null, null, null, null, null, mEventId);
                return new AlbumViewFragment(albumIntent);
        }

        // An unknown tab id yields no fragment.
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.view_event_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item;

        item = menu.findItem(R.id.invite_more);
        item.setVisible(mCanInvitePeople);

        // If mOwnerId is null, equals returns false, so edit and delete stay hidden.
        final boolean viewerIsOwner = getAccount().getGaiaId().equals(mOwnerId);
        item = menu.findItem(R.id.edit);
        item.setVisible(viewerIsOwner);

        item = menu.findItem(R.id.delete);
        item.setVisible(viewerIsOwner);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPrepareTitlebarButtons(Menu menu) {
        // The titlebar offers no refresh button, although onOptionsItemSelected still handles
        // R.id.refresh from the options menu.
        menu.findItem(R.id.refresh).setVisible(false);
        menu.findItem(R.id.invite_more).setVisible(mCanInvitePeople);

        final boolean viewerIsOwner = getAccount().getGaiaId().equals(mOwnerId);
        menu.findItem(R.id.edit).setVisible(viewerIsOwner);
        menu.findItem(R.id.delete).setVisible(viewerIsOwner);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Home (up) is routed through the same handling as a click on the titlebar label.
                onTitlebarLabelClick();
                break;

            case R.id.refresh:
                refresh();
                break;

            case R.id.invite_more:
                inviteMore();
                break;

            case R.id.edit:
                editEvent();
                break;

            case R.id.delete:
                deleteEvent();
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    protected void recreateTitlebarMenu() {
    }

    @Override
    protected void onTitlebarLabelClick() {
        // Finishes only when goHomeToDestination reports that it did not navigate.
        if (!goHomeToDestination(getAccount())) {
            finish();
        }
    }

    private void inviteMore() {
        Intent intent = Intents.getEditAudienceActivityIntent(this, getAccount(),
                getString(R.string.event_invite_activity_title), null,
                11,
                false, false, true);
        // Request code 0 is the case that onActivityResult handles.
        startActivityForResult(intent, 0);
    }

    private void editEvent() {
        Intent intent = Intents.getEditEventActivityIntent(this, getAccount(),
                mEventId, mOwnerId);
        startActivity(intent);
    }

    private void deleteEvent() {
        DeleteEventConfirmationDialog dlg = new DeleteEventConfirmationDialog();
        // The dialog calls doDeleteEvent only when OK is pressed.
        dlg.show(getSupportFragmentManager(), "delete_event_conf");
    }

    private void doDeleteEvent() {
        // The id is stored so that only this request's result dismisses the dialog and finishes
        // the activity.
        showProgressDialog(R.string.event_deleting);
        mDeleteReqId = EsService.deleteEvent(this, getAccount(), mEventId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result or one with no data is ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0: {
                    final Audience audience =
                            (Audience)data.getSerializableExtra("audience");
                    // Defers the invite to a later pass of the main loop, after onActivityResult
                    // has returned.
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
    }

    private void doInviteMore(Audience audience) {
        showProgressDialog(R.string.event_inviting_more);
        mInviteReqId = EsService.invitePeopleToEvent(this, getAccount(), mEventId,
                mOwnerId, audience);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final EsAccount account = getAccount();
        // The account is captured once when the loader is created. The query itself runs in the
        // background.
        return new EsCursorLoader(this) {
            @Override
            public Cursor esLoadInBackground() {
                return EsEventData.getEvent(getContext(), account, mEventId,
                        EVENT_COLUMNS);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor leaves the title and invite flag unchanged, but the menu below is
        // still rebuilt.
        if (data != null && data.moveToFirst()) {
            final String name = data.getString(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setTitle(name);
            } else {
                setTitlebarTitle(0, name);
            }
            // Any nonzero value means invites are allowed.
            mCanInvitePeople = (data.getInt(1) != 0);
        }

        // Rebuilding the menu lets onPrepareOptionsMenu or onPrepareTitlebarButtons apply the new
        // invite flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
        } else {
            createTitlebarButtons(R.menu.view_event_menu);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the screen before registering the listener if the intent's account is no longer
        // active.
        if (!isIntentAccountActive()) {
            finish();
            return;
        }

        EsService.registerListener(mServiceListener);

        // The listener is not registered while paused, so a request that finished during that time
        // is picked up here. A null result from removeResult is treated as success by the handler.
        if (mInviteReqId != null && !EsService.isRequestPending(mInviteReqId)) {
            ServiceResult result = EsService.removeResult(mInviteReqId);
            handleInviteCallback(mInviteReqId, result);
            mInviteReqId = null;
        }

        if (mDeleteReqId != null && !EsService.isRequestPending(mDeleteReqId)) {
            ServiceResult result = EsService.removeResult(mDeleteReqId);
            handleDeleteCallback(mDeleteReqId, result);
            mDeleteReqId = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Results arriving after this point are collected in onResume.
        EsService.unregisterListener(mServiceListener);
    }

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onEventInviteComplete(int requestId, ServiceResult result) {
            handleInviteCallback(requestId, result);
        }

        @Override
        public void onDeleteEventComplete(int requestId, ServiceResult result) {
            handleDeleteCallback(requestId, result);
        }
    };

    private void handleInviteCallback(int requestId, ServiceResult result) {
        // Ignores results for other requests. For example, if mInviteReqId is 5, a callback for
        // request 7 returns here without touching the dialog.
        if (mInviteReqId == null || (requestId != mInviteReqId)) {
            return;
        }

        hideProgressDialog();
        mInviteReqId = null;

        // A null result counts as success and triggers a refresh.
        if (result == null || !result.hasError()) {
            refresh();
        } else {
            Toast.makeText(this, R.string.transient_server_error,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void handleDeleteCallback(int requestId, ServiceResult result) {
        if (mDeleteReqId == null || (requestId != mDeleteReqId)) {
            return;
        }

        hideProgressDialog();
        mDeleteReqId = null;

        // On success the event no longer exists, so the activity closes.
        if (result == null || !result.hasError()) {
            finish();
        } else {
            Toast.makeText(this, R.string.transient_server_error,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void showProgressDialog(int msgId) {
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null, getString(msgId),
                false);
        // Both requests share this tag, which is how hideProgressDialog finds the dialog.
        dialog.show(getSupportFragmentManager(), "req_pending");
    }

    private void hideProgressDialog() {
        DialogFragment frag = (DialogFragment) getSupportFragmentManager()
                .findFragmentByTag("req_pending");
        // Null when no dialog with that tag is attached.
        if (frag != null) {
            frag.dismiss();
        }
    }

    /**
     * Declared public and static so the fragment framework can recreate it after a configuration
     * change. It reaches the host through a cast, so it must be shown by a ViewEventActivity.
     */
    public static class DeleteEventConfirmationDialog extends DialogFragment
            implements DialogInterface.OnClickListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getString(R.string.delete_event_dialog_message));
            builder.setPositiveButton(android.R.string.ok, this);
            builder.setNegativeButton(android.R.string.cancel, this);
            builder.setCancelable(true);
            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                // OK starts the deletion. Cancel only closes the dialog.
                case DialogInterface.BUTTON_POSITIVE:
                    ((ViewEventActivity) getActivity()).doDeleteEvent();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    }
}
