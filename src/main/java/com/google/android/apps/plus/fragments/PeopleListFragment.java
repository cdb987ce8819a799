/*
 * Shows people suggestions as card rows and lets the user open a profile, add a person to a
 * default circle, or edit which circles a person is in. Loader 0 loads the user's circles into a
 * cursor, which is used to choose a default circle. A CircleNameResolver observer reloads a
 * subclass-chosen loader and refreshes the adapter whenever circle data changes. Membership edits
 * go through EsService. The pending request id survives instance-state saves and is checked again
 * in onResume, so a result that arrives while the fragment is paused is still handled. Subclasses
 * supply rows through setAdapter, which needs onCreateView to have run so that mListView exists.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.CircleMembershipManager;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.PeopleSuggestionLogger;
import com.google.android.apps.plus.views.PeopleListRowAsCardView;
import com.google.android.apps.plus.views.PeopleListRowView;
import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.api.services.plusi.model.PeopleViewPerson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PeopleListFragment extends HostedEsFragment
        implements LoaderManager.LoaderCallbacks, View.OnClickListener, AbsListView.RecyclerListener,
        AlertFragmentDialog.AlertDialogListener, PeopleListRowView.OnClickListener {
    /**
     * Shared by every instance; 0 means not yet measured. The first onCreateView fills it from the
     * list's left margin, and first and last card rows use it as padding.
     */
    protected static int sTopBottomPadding = 0;
    /**
     * Zero means not yet loaded. onAttach reads it once from a color resource and every list gets
     * it as its cache color hint.
     */
    protected static int sListViewCacheColorHint = 0;
    /**
     * Columns asked of the circle loader; the resulting cursor is handed unchanged to
     * EsPeopleData.getDefaultCircleId.
     */
    private static final String[] CIRCLES_PROJECTION = {
            "circle_id", "circle_name", "contact_count", "type", "semantic_hints"
    };
    /**
     * While true, an empty list shows a progress indicator instead of the empty message; see
     * updateView.
     */
    protected boolean mLoaderIsActive = true;
    /**
     * Id of the outstanding setCircleMembership request, or null when none is pending; both the
     * service listener and onResume compare against it.
     */
    protected Integer mCircleMembershipRequestId;
    /**
     * Stays null until loader 0 first delivers, and is passed as-is to getDefaultCircleId.
     */
    protected Cursor mCirclesCursor;
    protected ListAdapter mAdapter;
    protected ListView mListView;
    protected CircleNameResolver mCircleNameResolver;
    protected final Handler mHandler = new Handler();
    private final PeopleSuggestionLogger mPeopleSuggestionLogHelper = new PeopleSuggestionLogger();
    private final DataSetObserver mCircleContentObserver = new DataSetObserver() {
        @Override
        public final void onChanged() {
            // Zero means no loader is forced. The base implementation returns 0, so by default
            // this only refreshes the adapter.
            int forceLoadLoaderId = PeopleListFragment.this.onAddToCircleForceLoadLoaderId();
            if (forceLoadLoaderId != 0) {
                Loader<Object> loader =
                    PeopleListFragment.this.getLoaderManager().getLoader(forceLoadLoaderId);
                if (loader != null) {
                    loader.forceLoad();
                }
            }
            // The cast requires the adapter given to setAdapter to be a BaseAdapter.
            if (PeopleListFragment.this.mAdapter != null) {
                ((BaseAdapter) PeopleListFragment.this.mAdapter).notifyDataSetChanged();
            }
        }
    };

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public final void onSetCircleMembershipComplete(int requestId, ServiceResult result) {
            // Skips completions of other requests and calls that come when nothing is pending.
            if (PeopleListFragment.this.mCircleMembershipRequestId == null
                    || requestId != PeopleListFragment.this.mCircleMembershipRequestId.intValue()) {
                return;
            }
            PeopleListFragment.this.handleServiceCallback(result);
            // Cleared after handling so that onResume does not handle the same result a second
            // time.
            PeopleListFragment.this.mCircleMembershipRequestId = null;
        }
    };

    /**
     * Only the circles loader (id 0) is handled here; other ids reach this method with their
     * results dropped.
     */
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        switch (loader.getId()) {
            case 0:
                mCirclesCursor = cursor;
                return;
            default:
                return;
        }
    }

    public final void onLoaderReset(Loader loader) {
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (sListViewCacheColorHint == 0) {
            sListViewCacheColorHint = activity.getResources().getColor(R.color.profile_edit_bg);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending request id so onResume can collect the result of a request started
        // before recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("circle_membership")) {
            mCircleMembershipRequestId =
                Integer.valueOf(savedInstanceState.getInt("circle_membership"));
        }
        mAccount = (EsAccount) getArguments().getParcelable("account");
        LoaderManager loaderManager = getLoaderManager();
        // Loader 0 is the circles loader built in onCreateLoader. The resolver gets the same
        // LoaderManager for its own loaders.
        loaderManager.initLoader(0, null, this);
        this.mCircleNameResolver = new CircleNameResolver(getActivity(), loaderManager, mAccount);
        this.mCircleNameResolver.registerObserver(mCircleContentObserver);
        this.mCircleNameResolver.initLoader();
    }

    protected final void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        mListView.setAdapter(mAdapter);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = onCreateView(inflater, container, savedInstanceState, R.layout.people_list);
        mListView = (ListView) root.findViewById(R.id.list);
        if (sTopBottomPadding == 0) {
            // Assumes the list's layout params are RelativeLayout params, so the layout must place
            // the list inside a RelativeLayout.
            sTopBottomPadding = ((RelativeLayout.LayoutParams) mListView.getLayoutParams()).leftMargin;
        }
        mListView.setCacheColorHint(sListViewCacheColorHint);
        mListView.setRecyclerListener(this);
        this.mPeopleSuggestionLogHelper.attachListener(mListView);
        updateView(root);
        return root;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("force_cache", true);
        if (mCircleMembershipRequestId != null) {
            outState.putInt("circle_membership", mCircleMembershipRequestId.intValue());
        }
    }

    public void onResume() {
        super.onResume();
        // The listener is registered only between onResume and onPause. Completions during a pause
        // are caught by the pending-request check below instead.
        EsService.registerListener(mServiceListener);
        CircleMembershipManager.onPeopleListVisibilityChange(true);
        // Example: a request with id 7 finishes while paused. It is no longer pending, so its
        // stored result is removed, handled (progress dialog dismissed, toast on error) and the id
        // is cleared.
        if (mCircleMembershipRequestId != null
                && !EsService.isRequestPending(mCircleMembershipRequestId.intValue())) {
            ServiceResult result = EsService.removeResult(mCircleMembershipRequestId.intValue());
            mCircleMembershipRequestId.intValue();
            handleServiceCallback(result);
            mCircleMembershipRequestId = null;
        }
        updateView(getView());
    }

    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
        CircleMembershipManager.onPeopleListVisibilityChange(false);
        // Logs a page event on every pause, not only when the user leaves.
        this.mPeopleSuggestionLogHelper.insertEvent(getActivity(), mAccount,
                "ANDROID_PEOPLE_SUGGESTIONS_PAGE");
    }

    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 0:
                return new CircleListLoader(getActivity(), mAccount, 1, CIRCLES_PROJECTION);
            default:
                return null;
        }
    }

    /**
     * Forwards recycling to row views that implement RecyclerListener themselves; other views are
     * ignored.
     */
    public void onMovedToScrapHeap(View view) {
        if (view instanceof AbsListView.RecyclerListener) {
            ((AbsListView.RecyclerListener) view).onMovedToScrapHeap(view);
        }
    }

    protected String getOnEmptyMessage() {
        return "No suggestions found.";
    }

    /**
     * Empty and loading shows progress, empty and idle shows the empty message, and anything else
     * shows content. The spinner is updated in every case.
     */
    protected final void updateView(View root) {
        if (isEmpty()) {
            if (isProgressIndicatorVisible()) {
                showEmptyViewProgress(root);
            } else {
                showEmptyView(root, getOnEmptyMessage());
            }
        } else {
            showContent(root);
        }
        updateSpinner();
    }

    public final EsAccount getAccount() {
        return mAccount;
    }

    protected boolean isEmpty() {
        // No adapter yet counts as empty, so the first updateView from onCreateView shows
        // progress.
        return mAdapter == null || mAdapter.isEmpty();
    }

    protected boolean isProgressIndicatorVisible() {
        return mLoaderIsActive;
    }

    public OzViews getViewForLogging() {
        return OzViews.PEOPLE_IN_CIRCLES;
    }

    /**
     * A "view all" button carries its suggestion type and data as view tags. Only type 1
     * (celebrity category) opens a screen, and any other type does nothing. Any other clicked view
     * opens a profile if it is a row.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_all:
                // The tag must be an Integer, since a missing tag fails on unboxing.
                int suggestionType = ((Integer) view.getTag(R.id.people_suggestion_type)).intValue();
                switch (suggestionType) {
                    case 1:
                        String category = (String) view.getTag(R.id.people_suggestion_data);
                        Intent intent = Intents.getCelebrityCategorySuggestionsIntent(getActivity(),
                                this.mAccount, category);
                        startActivity(intent);
                        return;
                    default:
                        return;
                }
            default:
                if (view instanceof PeopleListRowView) {
                    PeopleListRowView rowView = (PeopleListRowView) view;
                    onAvatarClicked(rowView.getPersonId(), rowView.getSuggestionId());
                }
        }
    }

    /**
     * Only the e-mail dialog is handled. The typed text becomes personName, so re-entering
     * onAddToCircleButtonClicked skips the dialog this time and goes on to add the person.
     */
    public final void onDialogPositiveClick(Bundle args, String dialogTag) {
        if ("add_email_dialog".equals(dialogTag)) {
            String email = args.getString("message");
            String personId = args.getString("person_id");
            boolean forSharing = args.getBoolean("for_sharing");
            onAddToCircleButtonClicked(personId, email, forSharing, args.getString("person_suggestion_id"));
        }
    }

    public final void onDialogNegativeClick(String dialogTag) {
    }

    public final void onDialogCanceled(String dialogTag) {
    }

    public final void onDialogListClick(int which, Bundle args, String dialogTag) {
    }

    /**
     * Starts the profile screen first, then logs a CLICK suggestion event with the same ids.
     */
    public final void onAvatarClicked(String personId, String suggestionId) {
        Context context = getActivity();
        Intent intent = Intents.getProfileActivityIntent(context, mAccount, personId, null);
        startActivity(intent);
        EsService.insertPeopleSuggestionEvent(context, mAccount, "CLICK", personId, suggestionId,
                "ANDROID_PEOPLE_SUGGESTIONS_PAGE");
    }

    /**
     * Ends in one of three ways: asks for an e-mail when no name is known, adds directly to a
     * default circle when one exists, or opens the circle picker.
     */
    public void onAddToCircleButtonClicked(String personId, String personName, boolean forSharing,
            String suggestionId) {
        LoaderManager loaderManager;
        Loader<?> forceLoadLoader;
        if (personName == null) {
            // No name known yet: ask the user for an e-mail address first
            Context context = getActivity();
            EditFragmentDialog frag = EditFragmentDialog.newInstance(
                    context.getString(R.string.add_email_dialog_title),
                    null,
                    context.getString(R.string.add_email_dialog_hint),
                    context.getString(android.R.string.ok),
                    context.getString(android.R.string.cancel), false);
            // The ids are stored in the dialog's arguments so that onDialogPositiveClick gets them
            // back with the typed text.
            Bundle args = frag.getArguments();
            args.putString("person_id", personId);
            args.putBoolean("for_sharing", forSharing);
            args.putString("person_suggestion_id", suggestionId);
            // Makes this fragment the dialog's target so that its positive-click callback reaches
            // onDialogPositiveClick.
            frag.setTargetFragment(this, 0);
            frag.show(getFragmentManager(), "add_email_dialog");
            return;
        }
        Context context = getActivity();
        // Picks the default circle from the circles cursor and the sharing flag. A null result
        // falls through to the membership picker below.
        String circleId = EsPeopleData.getDefaultCircleId(
                context, mCirclesCursor, forSharing);
        if (circleId != null) {
            EsService.addPersonToCircle(getActivity(), mAccount, personId, personName, circleId);
            EsService.insertPeopleSuggestionEvent(context, mAccount, "ACCEPT", personId,
                    suggestionId, "ANDROID_PEOPLE_SUGGESTIONS_PAGE");
            loaderManager = getLoaderManager();
            // Reloads the subclass's loader so the row shows the new membership. With the base id
            // 0 this re-runs the circles loader itself.
            forceLoadLoader = loaderManager.getLoader(onAddToCircleForceLoadLoaderId());
            if (forceLoadLoader != null) {
                forceLoadLoader.forceLoad();
                return;
            }
            return;
        }
        showCircleMembershipDialog(personId, personName, suggestionId);
    }

    protected int onAddToCircleForceLoadLoaderId() {
        return 0;
    }

    public final void onInACircleButtonClicked(String personId, String name, String suggestionId) {
        showCircleMembershipDialog(personId, name, suggestionId);
    }

    public void onUnblockButtonClicked(String personId, boolean isPlusPage) {
    }

    /**
     * Request code 0 is the one onActivityResult checks for, and the final true is passed to the
     * picker intent.
     */
    protected final void showCircleMembershipDialog(String personId, String name, String suggestionId) {
        startActivityForResult(Intents.getCircleMembershipActivityIntent(
                getActivity(), mAccount, personId, name, suggestionId, true), 0);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled pickers and other request codes only reach the
        // superclass.
        if (requestCode == 0 && resultCode == -1) {
            final String personId = data.getStringExtra("person_id");
            final String personName = data.getStringExtra("display_name");
            final ArrayList<String> originalCircles = data.getExtras().getStringArrayList(
                    "original_circle_ids");
            final ArrayList<String> selectedCircles = data.getExtras().getStringArrayList(
                    "selected_circle_ids");
            // Posting runs the membership change, which shows a dialog fragment, after this
            // callback returns rather than inside it.
            mHandler.post(new Runnable() {
                public final void run() {
                    setCircleMembership(personId, personName, originalCircles, selectedCircles);
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Diffs the two lists. Example: original [a, b] and selected [b, c] give add [c] and remove
     * [a]. Both lists must be non-null, and equal lists give two empty arrays.
     */
    protected final void setCircleMembership(String personId, String personName,
            ArrayList<String> originalCircles, ArrayList<String> selectedCircles) {
        List<String> addCircleIds = new ArrayList();
        Iterator it = selectedCircles.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            if (!originalCircles.contains(id)) {
                addCircleIds.add(id);
            }
        }
        List<String> removeCircleIds = new ArrayList();
        it = originalCircles.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            if (!selectedCircles.contains(id)) {
                removeCircleIds.add(id);
            }
        }
        // The progress dialog is shown under tag "pending" before the request starts;
        // handleServiceCallback later finds and dismisses it by that tag.
        showProgressDialog(EsPeopleData.getMembershipChangeMessageId(addCircleIds, removeCircleIds));
        mCircleMembershipRequestId = EsService.setCircleMembership(getActivity(), mAccount,
                personId, personName, addCircleIds
                        .toArray(new String[addCircleIds.size()]),
                removeCircleIds.toArray(new String[removeCircleIds.size()]));
    }

    protected final void handleServiceCallback(ServiceResult result) {
        dismissProgressDialog();
        // A null result (nothing stored for the id) only dismisses the dialog, without a toast.
        if (result != null && result.hasError()) {
            Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT).show();
        }
    }

    protected final void showProgressDialog(int messageResId) {
        ProgressFragmentDialog.newInstance(null, getString(messageResId), false).show(
                getFragmentManager(), "pending");
    }

    protected final void dismissProgressDialog() {
        DialogFragment frag = (DialogFragment) getFragmentManager()
                .findFragmentByTag("pending");
        if (frag != null) {
            frag.dismiss();
        }
    }

    /**
     * Feeds card rows from either suggestion list type. isEnabled is false for every row, so taps
     * reach the row's own click listener instead of list item clicks.
     */
    protected final class DataSuggestedPersonAdapter extends BaseAdapter {
        private List<?> mSuggestions;

        /**
         * Stores the list reference and sends no change notification, so the caller must notify
         * the adapter after binding.
         */
        public final void bindPeopleViewPerson(ArrayList<PeopleViewPerson> people) {
            this.mSuggestions = people;
        }

        public final void bindCirclePerson(ArrayList<DataCirclePerson> people) {
            this.mSuggestions = people;
        }

        public final boolean isEmpty() {
            return this.mSuggestions == null || this.mSuggestions.isEmpty();
        }

        public final boolean isEnabled(int position) {
            return false;
        }

        public final int getCount() {
            if (this.mSuggestions == null) {
                return 0;
            }
            return this.mSuggestions.size();
        }

        public final Object getItem(int position) {
            if (this.mSuggestions == null) {
                return null;
            }
            return this.mSuggestions.get(position);
        }

        public final long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            PeopleListRowAsCardView rowAsCardView;
            // Reuses a recycled card when one is given, which assumes that every view in this list
            // is a PeopleListRowAsCardView.
            if (convertView == null) {
                rowAsCardView = (PeopleListRowAsCardView) getLayoutInflater(null).inflate(
                        R.layout.people_list_row_as_card, null);
            } else {
                rowAsCardView = (PeopleListRowAsCardView) convertView;
            }
            PeopleListRowView rowView = (PeopleListRowView) rowAsCardView.getRowView();
            // Each bind sets the fragment as the row's listener and shares the one circle name
            // resolver.
            rowView.init(PeopleListFragment.this, PeopleListFragment.this.mCircleNameResolver, true);
            rowView.bind(getItem(position));
            rowView.setOnClickListener(PeopleListFragment.this);
            // Position 0 always counts as first, so a one-item list never gets last-row padding.
            // With three items, rows 0, 1 and 2 become first, body and last.
            if (position == 0) {
                rowAsCardView.setIsFirstRow(sTopBottomPadding);
            } else if (position + 1 == this.mSuggestions.size()) {
                rowAsCardView.setIsLastRow(sTopBottomPadding);
            } else {
                rowAsCardView.setIsBodyRow();
            }
            return rowAsCardView;
        }
    }
}
