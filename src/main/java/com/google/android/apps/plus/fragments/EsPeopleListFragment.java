package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * The base of the lists of people: the list (id {@code list}) over the subclass's adapter, the
 * empty area while the people load or when there are none, the names of the circles, and the one
 * service request that the list runs at a time, with a progress dialog until it completes.
 */
public abstract class EsPeopleListFragment extends EsFragment
        implements AdapterView.OnItemClickListener {

    private static final String STATE_PENDING_REQUEST = "EsPeopleListFragment.pending_request";
    private static final String PROGRESS_DIALOG_TAG = "req_pending";

    protected ListView mListView;
    protected CircleNameResolver mCircleNameResolver;
    /** The service request that runs for the list, else null. */
    protected Integer mPendingRequestId;

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onAddPeopleToCirclesComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onRemovePeopleRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onSetCircleMemebershipComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onCircleSyncComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onEventInviteComplete(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onEventManageGuestComplete(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    /** The list's view, holding the view with id {@code list}. */
    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    protected abstract ListAdapter getAdapter();

    /** Starts the loaders of the list's data. */
    protected abstract void onInitLoaders(Bundle savedInstanceState);

    protected abstract boolean isLoaded();

    protected abstract boolean isError();

    /** The message of the empty list. */
    protected abstract int getEmptyText();

    /** Whether the empty area shows progress rather than the empty message. */
    protected boolean isProgressViewNeeded() {
        return !isLoaded();
    }

    protected EsAccount getAccount() {
        return (EsAccount) getActivity().getIntent().getParcelableExtra("account");
    }

    /** The host's progress bar, for lists that show their refreshes there. */
    public void setProgressBar(ProgressBar progressBar) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCircleNameResolver = new CircleNameResolver(activity, getLoaderManager(), getAccount());
        mCircleNameResolver.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                ListAdapter adapter = getAdapter();
                if (adapter instanceof BaseAdapter) {
                    ((BaseAdapter) adapter).notifyDataSetChanged();
                }
                updateView(getView());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_PENDING_REQUEST)) {
            mPendingRequestId = savedInstanceState.getInt(STATE_PENDING_REQUEST);
        }
        mCircleNameResolver.initLoader();
        onInitLoaders(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflateView(inflater, container);
        mListView = (ListView) view.findViewById(R.id.list);
        mListView.setAdapter(getAdapter());
        mListView.setOnItemClickListener(this);
        setupEmptyView(view, getEmptyText());
        updateView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // A request that completed while the list was paused is handled now.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            handleServiceCallback(mPendingRequestId, EsService.removeResult(mPendingRequestId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPendingRequestId != null) {
            outState.putInt(STATE_PENDING_REQUEST, mPendingRequestId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /** Shows the list, its progress, its error or its empty message. */
    protected void updateView(View view) {
        if (view == null) {
            return;
        }
        if (isError()) {
            TextView text = (TextView) view.findViewById(R.id.list_empty_text);
            if (text != null) {
                text.setText(R.string.people_list_error);
            }
            showEmptyView(view);
        } else if (isEmpty()) {
            setupEmptyView(view, getEmptyText());
            if (isProgressViewNeeded()) {
                showEmptyViewProgress(view);
            } else {
                showEmptyView(view);
            }
        } else {
            showContent(view);
        }
    }

    /** Shows a progress dialog with the message until the pending request completes. */
    protected void showProgressDialog(String message) {
        ProgressFragmentDialog.newInstance(null, message)
                .show(getFragmentManager(), PROGRESS_DIALOG_TAG);
    }

    /**
     * Lets the user pick the circles (all but the blocked one, "15") to put the person in; the
     * picked ones go to {@link #addCircleMembership}.
     */
    protected void showCircleMembershipDialog(final String personId, final String name) {
        final HashMap<String, String> circles = mCircleNameResolver.getCircleNames();
        final ArrayList<String> circleIds = new ArrayList<String>(circles.keySet());
        circleIds.remove("15");
        Collections.sort(circleIds, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return String.valueOf(circles.get(a)).compareTo(String.valueOf(circles.get(b)));
            }
        });
        String[] circleNames = new String[circleIds.size()];
        for (int i = 0; i < circleNames.length; i++) {
            circleNames[i] = circles.get(circleIds.get(i));
        }
        final boolean[] checked = new boolean[circleNames.length];
        new AlertDialog.Builder(getActivity())
                .setTitle(name)
                .setMultiChoiceItems(circleNames, checked,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                    boolean isChecked) {
                                checked[which] = isChecked;
                            }
                        })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ArrayList<String> selected = new ArrayList<String>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                selected.add(circleIds.get(i));
                            }
                        }
                        if (!selected.isEmpty()) {
                            addCircleMembership(personId, name, selected);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Puts the person in the given circles. */
    protected void addCircleMembership(String personId, String name,
            ArrayList<String> circleIds) {
        showProgressDialog(getResources().getQuantityString(
                R.plurals.add_people_operation_pending, 1, 1));
        mPendingRequestId = EsService.setCircleMembership(getActivity(), getAccount(), personId,
                name, circleIds.toArray(new String[circleIds.size()]), new String[0]);
    }

    /** The pending request completed: the progress dialog closes and an error is told. */
    protected void handleServiceCallback(int requestId, ServiceResult result) {
        if (mPendingRequestId == null || mPendingRequestId != requestId) {
            return;
        }
        mPendingRequestId = null;
        Fragment dialog = getFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
        if (dialog instanceof ProgressFragmentDialog) {
            ((ProgressFragmentDialog) dialog).dismiss();
        }
        if (result != null && result.hasError() && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.people_list_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Would load ahead the avatars of the people of the cursor (gaia ids in the column); the rows
     * of these lists show no avatars, so there is nothing to load.
     */
    protected void preloadAvatars(Cursor cursor, int gaiaIdColumn) {
    }
}
