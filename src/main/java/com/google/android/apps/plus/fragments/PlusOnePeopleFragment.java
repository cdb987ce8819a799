/*
 * Shows a dialog listing the names of the people who +1'd an item. onResume asks the service for
 * their ids once, unless a request is already out or names are already shown. The service
 * listener, active only between onResume and onPause, matches the reply by request id and passes
 * the ids to showPeople. showPeople reads the names for those ids from the people data with one
 * query and refills the dialog's list.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ArrayAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

import java.util.ArrayList;
import java.util.Set;

/**
 * Lists the names of the people who +1'd a post. Its arguments: "account", "plus_one_id" and
 * "total_plus_ones". The people are fetched through {@link EsService}, which keeps them among
 * the contacts, where their names are read.
 */
public class PlusOnePeopleFragment extends DialogFragment {

    private EsAccount mAccount;
    private String mPlusOneId;
    /**
     * Id of the request in flight, or null when there is none, so a reply is taken only once and
     * only for this request.
     */
    private Integer mRequestId;
    /**
     * Created in onCreateDialog, which runs before onResume reads it.
     */
    private ArrayAdapter<String> mAdapter;

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onGetPlusOnePeople(int requestId, EsAccount account, String plusOneId,
                ServiceResult result, Set<String> personIds) {
            // Replies to other requests, and any repeat of this one, are ignored.
            if (mRequestId == null || mRequestId.intValue() != requestId) {
                return;
            }
            mRequestId = null;
            showPeople(personIds);
        }
    };

    public PlusOnePeopleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mAccount = (EsAccount) args.getParcelable("account");
        mPlusOneId = args.getString("plus_one_id");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        mAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        // The title shows the total count from the arguments; the rows get no click listener.
        return new AlertDialog.Builder(context)
                .setTitle(getString(R.string.stream_plus_one_count_with_plus,
                        getArguments().getInt("total_plus_ones")))
                .setAdapter(mAdapter, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // No new request while one is out or names are already listed, so resuming after a pause
        // does not fetch again.
        if (mRequestId == null && mAdapter.isEmpty()) {
            mRequestId = EsService.getPlusOnePeople(getActivity(), mAccount, mPlusOneId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    private void showPeople(Set<String> personIds) {
        // A detached fragment has no context for the query; an empty set leaves the list as it was
        // and also avoids an empty IN ().
        if (getActivity() == null || personIds.isEmpty()) {
            return;
        }
        StringBuilder selection = new StringBuilder("gaia_id IN (");
        // One placeholder per id: three ids give gaia_id IN (?,?,?), bound to the ids in the set's
        // iteration order.
        for (int i = 0; i < personIds.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        Cursor cursor = EsPeopleData.getPeople(getActivity(), mAccount, null, null,
                new String[] {"name"}, selection.toString(),
                personIds.toArray(new String[personIds.size()]));
        // Cleared first, so a repeated reply replaces the names rather than appending to them.
        mAdapter.clear();
        try {
            while (cursor.moveToNext()) {
                mAdapter.add(cursor.getString(0));
            }
        } finally {
            // Closed even if reading fails.
            cursor.close();
        }
    }
}
