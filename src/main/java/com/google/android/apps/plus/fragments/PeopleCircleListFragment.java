/*
 * Shows the members of one circle as a card-style list, or the people the user has blocked when
 * the circle id is "15". From the list the user can rename a circle, delete it, change its
 * notifications and unblock people. Arguments or saved state supply the circle id and name, and
 * onCreate starts a loader whose cursor is handed to CircleMembersAdapter. Rename, delete and
 * unblock each start an EsService request, keep its id in a field and show a progress dialog. Each
 * request is finished either by the listener registered between onResume and onPause or, if it
 * ended while paused, by polling EsService in onResume.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.phone.EsCursorAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PeopleListRowAsCardView;
import com.google.android.apps.plus.views.PeopleListRowView;

import java.util.ArrayList;

public class PeopleCircleListFragment extends PeopleListFragment
        implements CirclePropertiesFragmentDialog.CirclePropertiesListener,
        UnblockPersonDialog.PersonUnblocker {
    /**
     * The id of the active circle. A circle ID of "15"
     * represents a list of blocked people.
     */
    private String mCircleId;
    /**
     * The name of the active circle
     */
    private String mCircleName;
    /**
     * Created once in onCreate and attached in onCreateView; each loader result swaps its cursor
     * through bindCircleMembers.
     */
    private CircleMembersAdapter mCircleMemberAdapter;
    /**
     * Pending-request ids are boxed so that null means no request is in flight; each is cleared
     * once its result has been handled, so a result is processed at most once.
     */
    private Integer mModifyCircleRequestId;
    private Integer mDeleteCircleRequestId;
    /**
     * Person ids of the rows last shown in the blocked list. The same list object is passed to
     * BlockedPeopleListLoader; it is refilled on every blocked-list load and saved with instance
     * state.
     */
    private ArrayList<String> mShownPersonIds = new ArrayList<String>();
    private Integer mUnblockRequestId;

    /**
     * Column order here fixes the indexes in CircleLoaderQuery, e.g. person_id is column 1 and
     * profile_type is column 7; reordering this array without updating those constants binds the
     * wrong fields.
     */
    public static final String[] CIRCLE_MEMBERS_PROJECTION = new String[] {
            "_id",
            "person_id",
            "gaia_id",
            "name",
            "avatar",
            "packed_circle_ids",
            "blocked",
            "profile_type",
            "interaction_sort_key"
    };

    private final LoaderManager.LoaderCallbacks<Cursor> mCircleLoader =
        new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                // The flag is shared with the base list fragment and stays true until
                // onLoadFinished clears it.
                mLoaderIsActive = true;

                // The loader type is chosen when the loader is created, from mCircleId at that
                // moment. For id "15" a blocked-people loader is built; otherwise the members of
                // that circle are loaded, most recent interaction first.
                if (TextUtils.equals(mCircleId, "15")) {
                    return new BlockedPeopleListLoader(getActivity(), getAccount(),
                            CIRCLE_MEMBERS_PROJECTION, mShownPersonIds);
                } else {
                    return new PeopleListLoader(getActivity(), getAccount(),
                            CIRCLE_MEMBERS_PROJECTION, mCircleId,
                            "interaction_sort_key DESC");
                }
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                mLoaderIsActive = false;
                // Cleared before refilling so the list holds exactly the ids in this cursor; for
                // an ordinary circle it stays empty.
                mShownPersonIds.clear();
                if (TextUtils.equals(mCircleId, "15") && data != null
                        && data.moveToFirst()) {
                    do {
                        // Column 1 is person_id in CIRCLE_MEMBERS_PROJECTION.
                        String personId = data.getString(1);
                        mShownPersonIds.add(personId);
                    } while (data.moveToNext());
                }

                // A null cursor is passed through as well, which empties the adapter.
                bindCircleMembers(data);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
            }
        };

    @Override
    protected final void onSetArguments(Bundle arguments) {
        super.onSetArguments(arguments);
        // Both values may later be overwritten in onCreate from saved state.
        mCircleId = arguments.getString("circle_id");
        mCircleName = arguments.getString("circle_name");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments. A request id is restored only if its key was written,
        // and onSaveInstanceState writes it only for non-null ids.
        if (savedInstanceState != null) {
            mCircleId = savedInstanceState.getString("selected_circle_id");
            mCircleName = savedInstanceState.getString("circle_name");
            // Restored before initLoader below, so the list is in place before a loader is built
            // from it.
            mShownPersonIds = savedInstanceState.getStringArrayList("shown_person_ids");
            if (savedInstanceState.containsKey("request_id")) {
                mModifyCircleRequestId = savedInstanceState.getInt("request_id");
            }
            if (savedInstanceState.containsKey("delete_circle_request_id")) {
                mDeleteCircleRequestId = savedInstanceState.getInt("delete_circle_request_id");
            }
            if (savedInstanceState.containsKey("unblock_request_id")) {
                mUnblockRequestId = savedInstanceState.getInt("unblock_request_id");
            }
        }

        mCircleMemberAdapter = new CircleMembersAdapter(getSafeContext(), null);

        LoaderManager lm = getLoaderManager();
        // initLoader reuses a loader with TOKEN 1 if the LoaderManager still holds one; otherwise
        // it calls onCreateLoader.
        lm.initLoader(CircleLoaderQuery.TOKEN, null, mCircleLoader);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selected_circle_id", mCircleId);
        outState.putString("circle_name", mCircleName);
        outState.putStringArrayList("shown_person_ids", mShownPersonIds);
        if (mModifyCircleRequestId != null) {
            outState.putInt("request_id", mModifyCircleRequestId);
        }
        if (mDeleteCircleRequestId != null) {
            outState.putInt("delete_circle_request_id", mDeleteCircleRequestId);
        }
        if (mUnblockRequestId != null) {
            outState.putInt("unblock_request_id", mUnblockRequestId);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While unregistered, completion callbacks are not delivered here; onResume collects those
        // results instead.
        EsService.unregisterListener(mCircleServiceListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A request that finished while paused is handled here by fetching its stored result. Each
        // branch then clears its id, so the listener cannot handle the same request again.
        EsService.registerListener(mCircleServiceListener);

        if (mDeleteCircleRequestId != null && !EsService.isRequestPending(mDeleteCircleRequestId)) {
            ServiceResult result = EsService.removeResult(mDeleteCircleRequestId);
            // handleDeleteCircleCallback checks the id against mDeleteCircleRequestId, dismisses
            // the progress dialog, and on success finishes the activity.
            handleDeleteCircleCallback(mDeleteCircleRequestId, result);
            mDeleteCircleRequestId = null;
        }

        if (mModifyCircleRequestId != null && !EsService.isRequestPending(mModifyCircleRequestId)) {
            ServiceResult result = EsService.removeResult(mModifyCircleRequestId);
            handleServiceCallback(result);
            mModifyCircleRequestId = null;
        }

        if (mUnblockRequestId != null && !EsService.isRequestPending(mUnblockRequestId)) {
            ServiceResult result = EsService.removeResult(mUnblockRequestId);
            handleServiceCallback(result);
            mUnblockRequestId = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Attached after the base view is built, so the list shows the adapter created in
        // onCreate.
        setAdapter(mCircleMemberAdapter);

        return view;
    }

    /**
     * Binds circle members to the view.
     *
     * @param data The circle members to bind.
     */
    public final void bindCircleMembers(Cursor data) {
        mCircleMemberAdapter.changeCursor(data);
        mCircleMemberAdapter.notifyDataSetChanged();
        // Refreshes the base fragment's view state, such as the empty message from
        // getOnEmptyMessage.
        updateView(getView());
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(mCircleName);
    }

    /**
     * Every row inflates people_list_row_as_card, and its cursor columns are read through the
     * CircleLoaderQuery indexes.
     */
    protected final class CircleMembersAdapter
            extends EsCursorAdapter {

        public CircleMembersAdapter(Context context, Cursor c) {
            super(context, null);
        }

        @Override
        public final boolean isEnabled(int position) {
            // Rows are not selectable as list items; clicks go through the click listener set on
            // each person row instead.
            return false;
        }

        @Override
        public final void bindView(View view, Context context, Cursor cursor) {
            final PeopleListRowAsCardView row = (PeopleListRowAsCardView) view;
            // A profile_type of 1 sets the sharing-target flag passed to init.
            boolean circlesAreSharingTargets =
                    cursor.getInt(CircleLoaderQuery.PROFILE_TYPE) == 1;

            final PeopleListRowView personRow = (PeopleListRowView)row.getRowView();
            personRow.init(PeopleCircleListFragment.this, mCircleNameResolver,
                    circlesAreSharingTargets);

            String gaiaId = cursor.getString(CircleLoaderQuery.GAIA_ID);
            String avatarUrl = null;
            String packedCircleIds = null;
            String displayName = cursor.getString(CircleLoaderQuery.NAME);
            boolean blocked = cursor.getInt(CircleLoaderQuery.BLOCKED) != 0;
            String personId = cursor.getString(CircleLoaderQuery.PERSON_ID);
            // Blocked people are bound with packed circle ids "15" and no avatar; everyone else
            // gets the uncompressed avatar url and their own packed circle ids.
            if (blocked) {
                packedCircleIds = "15";
            } else {
                avatarUrl = EsAvatarData.uncompressAvatarUrl(
                        cursor.getString(CircleLoaderQuery.AVATAR));
                packedCircleIds = cursor.getString(CircleLoaderQuery.PACKED_CIRCLE_IDS);
            }
            personRow.bind(
                    personId,
                    gaiaId,
                    avatarUrl,
                    displayName,
                    null,
                    false,
                    packedCircleIds,
                    null);
            personRow.setOnClickListener(PeopleCircleListFragment.this);

            // Position decides the card edges. With a count of 1, the only row is both first and
            // last; with a count of 3, position 0 is first, 1 is a body row and 2 is last.
            final int position = cursor.getPosition();
            final boolean first = position == 0;
            final boolean last = position + 1 == cursor.getCount();

            if (first && last) {
                row.setIsFirstAndLastRow(sTopBottomPadding, 0);
            } else if (first) {
                row.setIsFirstRow(sTopBottomPadding);
            } else if (position + 1 == cursor.getCount()) {
                row.setIsLastRow(sTopBottomPadding);
            } else {
                row.setIsBodyRow();
            }
        }

        @Override
        public final View newView(Context context, Cursor cursor, ViewGroup parent) {
            final LayoutInflater inflater = getLayoutInflater(null);
            return inflater.inflate(R.layout.people_list_row_as_card, null);
        }
    }

    /**
     * Each callback acts only when the request id matches the stored one, so completions of other
     * requests are ignored.
     */
    private final EsServiceListener mCircleServiceListener = new EsServiceListener() {
        @Override
        public void onDeleteCirclesRequestComplete(int requestId, ServiceResult serviceResult) {
            handleDeleteCircleCallback(requestId, serviceResult);
        }

        @Override
        public void onModifyCirclePropertiesRequestComplete(final int requestId,
                ServiceResult result) {
            if (mModifyCircleRequestId != null && requestId == mModifyCircleRequestId) {
                mModifyCircleRequestId = null;
                handleServiceCallback(result);
            }
        }

        @Override
        public void onSetBlockedRequestComplete(int requestId, ServiceResult result) {
            if (mUnblockRequestId != null && requestId == mUnblockRequestId) {
                mUnblockRequestId = null;
                handleServiceCallback(result);
            }
        }
    };

    @Override
    public final void onAddToCircleButtonClicked(String personId, String personName,
            boolean forSharing, String suggestionId) {
        // Check for special case of unblocking and re-adding to circle
        if (TextUtils.equals(mCircleId, "15")) {
            showCircleMembershipDialog(personId, personName, suggestionId);
        } else {
            super.onAddToCircleButtonClicked(personId, personName, forSharing, suggestionId);
        }
    }

    public final void doDeleteCircle() {
        // The progress dialog stays up until handleDeleteCircleCallback dismisses it when the
        // matching result arrives.
        showProgressDialog(R.string.delete_circle_operation_pending);

        final ArrayList<String> circleIds = new ArrayList<String>();
        circleIds.add(mCircleId);
        final Context context = getActivity();
        // Only the active circle is deleted, passed as a one-element list.
        mDeleteCircleRequestId = EsService.deleteCircles(context, getAccount(), circleIds);
    }

    private void handleDeleteCircleCallback(int requestId, ServiceResult result) {
        // Runs from both the listener and onResume; the id check and reset make sure a result is
        // acted on only once.
        if (mDeleteCircleRequestId != null && requestId == mDeleteCircleRequestId) {
            dismissProgressDialog();
            mDeleteCircleRequestId = null;

            // A null result counts as success, so the circle-deleted toast is shown and the
            // hosting activity finishes.
            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(getActivity(), R.string.toast_circle_deleted, Toast.LENGTH_SHORT)
                        .show();
                getActivity().finish();
            }
        }
    }

    /**
     * TOKEN is the loader id; the other constants are column indexes into
     * CIRCLE_MEMBERS_PROJECTION, where index 0 is _id.
     */
    private static interface CircleLoaderQuery {
        public static final int TOKEN = 1;

        static final int PERSON_ID = 1;

        static final int GAIA_ID = 2;

        static final int NAME = 3;

        static final int AVATAR = 4;

        static final int PACKED_CIRCLE_IDS = 5;

        static final int BLOCKED = 6;

        static final int PROFILE_TYPE = 7;
    }

    public static class DeleteCircleConfirmationDialog extends DialogFragment
            implements DialogInterface.OnClickListener {
        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            // The plural resources get a count of 1 because only the current circle is deleted.
            final int quantity = 1;
            final Resources res = getResources();
            final String title = res.getQuantityString(
                    R.plurals.delete_circles_dialog_title, quantity, quantity);
            final String prompt = res.getQuantityString(
                    R.plurals.delete_circles_dialog_message, quantity, quantity);

            final FragmentActivity activity = getActivity();
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(prompt);
            builder.setPositiveButton(android.R.string.ok, this);
            builder.setNegativeButton(android.R.string.cancel, this);
            builder.setCancelable(true);
            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            switch (whichButton) {
                case DialogInterface.BUTTON_POSITIVE:
                    ((PeopleCircleListFragment) getTargetFragment()).doDeleteCircle();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    }

    @Override
    public final void onCirclePropertiesChange(String circleId, String circleName,
            boolean notificationsEnabled) {
        // A null or empty name does nothing: no request is sent and no dialog is shown.
        if (!TextUtils.isEmpty(circleName)) {
            circleName = circleName.trim();
            // Check to see if we are trying to change the name to the name
            // of another circle
            final Cursor cursor = mCirclesCursor;
            // The trimmed name is compared case-insensitively with every circle in mCirclesCursor
            // (id in column 0, name in column 1), skipping the circle being edited. Example:
            // renaming circle "a" to " Work " trims to "Work"; if circle "b" is named "work", a
            // toast is shown and nothing changes. Renaming "a" to its own name in a different case
            // passes. With a null cursor, no check is made.
            if (cursor != null) {
                boolean alreadyExists = false;
                if (cursor.moveToFirst()) {
                    do {
                        final String id = cursor.getString(0);
                        final String name = cursor.getString(1);
                        if (circleName.equalsIgnoreCase(name)
                                && !TextUtils.equals(circleId, id)) {
                            alreadyExists = true;
                            break;
                        }
                    } while (cursor.moveToNext());
                }

                if (alreadyExists) {
                    Toast.makeText(getActivity(), R.string.toast_circle_already_exists,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The title is updated before the request completes.
            mCircleName = circleName;
            invalidateActionBar();

            showProgressDialog(R.string.circle_properties_operation_pending);
            mModifyCircleRequestId = EsService.modifyCircleProperties(
                    getActivity(), getAccount(), circleId, circleName, notificationsEnabled);
        }
    }

    @Override
    public final void onUnblockButtonClicked(String profileId, boolean isPlusPage) {
        final UnblockPersonDialog dialog = new UnblockPersonDialog(profileId, isPlusPage);
        dialog.setTargetFragment(this, 0);
        final FragmentManager fm = getFragmentManager();
        dialog.show(fm, "unblock_person");
    }

    @Override
    public final void unblockPerson(String personId) {
        // The result arrives through onSetBlockedRequestComplete or, if the fragment was paused,
        // is collected in onResume.
        mUnblockRequestId = EsService.setPersonBlocked(getActivity(), getAccount(), personId, null,
                false);
        showProgressDialog(R.string.unblock_person_operation_pending);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only show delete/settings items for circles other than the blocked list
        boolean show = !TextUtils.equals(mCircleId, "15");
        if (show) {
            MenuItem item = menu.findItem(R.id.delete_circle);
            item.setVisible(true);
            item = menu.findItem(R.id.circle_settings);
            item.setVisible(true);
        }

        // Show help item
        MenuItem item = menu.findItem(R.id.help);
        item.setVisible(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.delete_circle) {
            // With a null circle id the item does nothing but still counts as handled.
            if (mCircleId != null) {
                final DeleteCircleConfirmationDialog dialog = new DeleteCircleConfirmationDialog();
                dialog.setTargetFragment(this, 1);
                final FragmentManager fm = getFragmentManager();
                dialog.show(fm, "delete_circle_conf");
            }
        } else if (itemId == R.id.circle_settings) {
            final Cursor cursor = mCirclesCursor;
            // Without an open circles cursor the circle type cannot be looked up, so nothing
            // opens, though the item counts as handled.
            if (cursor == null || cursor.isClosed()) {
                return true;
            }

            if (mCircleId != null) {
                // -1 means not found. Column 0 of mCirclesCursor holds the circle id and column 4
                // the type; if no row matches, no dialog opens.
                int circleType = -1;
                // Look up the type of the active circle
                if (cursor.moveToFirst()) {
                    do {
                        final String id = cursor.getString(0);
                        if (TextUtils.equals(id, mCircleId)) {
                            circleType = cursor.getInt(4);
                            break;
                        }
                    } while (cursor.moveToNext());
                }

                // Example: type 0x41 gives 0x41 & 0x40 = 0x40, so false is passed; type 0x01 gives
                // 0, so true is passed.
                if (circleType != -1) {
                    // The last argument is whether bit 0x40 of the circle type is clear
                    final CirclePropertiesFragmentDialog dialog =
                            CirclePropertiesFragmentDialog.newInstance(getActivity(), mCircleId,
                                    mCircleName, (circleType & 0x40) == 0);
                    dialog.setTargetFragment(this, 0);
                    final FragmentManager fm = getFragmentManager();
                    dialog.show(fm, "circle_settings");
                }
            }
        } else if (itemId == R.id.help) {
            String param = getResources().getString(R.string.url_param_help_circles);
            Uri helpUrl = HelpUrl.getHelpUrl(getActivity(), param);
            startExternalActivity(new Intent(Intent.ACTION_VIEW, helpUrl));
        } else {
            return false;
        }

        return true;
    }

    @Override
    protected final String getOnEmptyMessage() {
        // Picks the empty-list text for the blocked list versus an ordinary circle.
        return TextUtils.equals(mCircleId, "15")
                ? getString(R.string.find_people_nobody_blocked)
                : getString(R.string.empty_circle);
    }
}
