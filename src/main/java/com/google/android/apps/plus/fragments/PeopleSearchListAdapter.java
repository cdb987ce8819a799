/*
 * Turns the people search results into autocomplete suggestions and click reports. Text typed in
 * the field reaches the search through getFilter, which hands the trimmed query to setQueryString
 * on the main thread. The results then come through the adapter's own data set, and every change
 * of it is passed to the listener. A click is resolved by onItemClick: the row's partition decides
 * how the cursor's columns become a circle or a person message for the listener. The listener and
 * the email-dialog flag are the only state the caller sets, and either may change at any time.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The people search as the suggestions of a text field: the field's text is the query, and a
 * picked row is reported to the listener as a circle or a person.
 */
public class PeopleSearchListAdapter extends PeopleSearchAdapter implements Filterable {

    /** Told of the rows that are picked and of every change of the results. */
    public interface SearchListAdapterListener {
        /**
         * Called from the data set observer on each change of the adapter's data, so the listener
         * can follow the result list.
         */
        void onSearchListAdapterStateChange(PeopleSearchListAdapter adapter);

        void onCircleSelected(String circleId, Data.Circle circle);

        /**
         * lookupKey is null for every partition but 4, which passes column 2.
         */
        void onPersonSelected(String personId, String lookupKey, Data.Person person);

        void onAddPersonToCirclesAction(String personId, Data.Person person);
    }

    /**
     * Bound to the main looper, so queries set from the filter's worker thread run on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SearchListAdapterListener mListener;
    /**
     * Read only by onItemClick, for the typed-email row.
     */
    private boolean mShowPersonNameDialog;

    public PeopleSearchListAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account) {
        super(context, fragmentManager, loaderManager, account);
        // Registered once for the adapter's lifetime; while no listener is set, the changes are
        // dropped.
        registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (mListener != null) {
                    mListener.onSearchListAdapterStateChange(PeopleSearchListAdapter.this);
                }
            }
        });
    }

    public final void setListener(SearchListAdapterListener listener) {
        mListener = listener;
    }

    /** Whether a typed email address asks for the person's name before it is picked. */
    public final void setShowPersonNameDialog(boolean showDialog) {
        mShowPersonNameDialog = showDialog;
    }

    /** Reports the row at the position to the listener. */
    public final void onItemClick(int position) {
        // Without a listener there is nobody to tell, so the row is not even looked up.
        if (mListener == null) {
            return;
        }
        // The partition decides below which columns of the cursor are read and what kind of pick
        // is reported.
        int partition = getPartitionForPosition(position);
        Cursor cursor = (Cursor) getItem(position);
        if (cursor == null) {
            return;
        }
        switch (partition) {
            case 0: {
                Data.Person.Builder person = Data.Person.newBuilder();
                // Here column 2 holds the focus id and column 3 the name; missing values are left
                // unset, because protobuf setters reject null.
                if (cursor.getString(2) != null) {
                    person.setFocusObfuscatedId(cursor.getString(2));
                }
                if (cursor.getString(3) != null) {
                    person.setName(cursor.getString(3));
                }
                // Column 1 is the person id passed on; this partition has no lookup key.
                mListener.onPersonSelected(cursor.getString(1), null, person.build());
                break;
            }
            case 1: {
                // The circle id goes both into the message and into the separate argument.
                String circleId = cursor.getString(1);
                Data.Circle.Builder circle = Data.Circle.newBuilder().setId(circleId);
                if (cursor.getString(3) != null) {
                    circle.setName(cursor.getString(3));
                }
                mListener.onCircleSelected(circleId, circle.build());
                break;
            }
            // Partition 2 is the typed text used as an email address; its row's columns are not
            // read.
            case 2:
                // With the name dialog enabled, the click reports nothing here. Otherwise the id
                // is e: followed by the query, so the query x gives e:x.
                if (!mShowPersonNameDialog) {
                    mListener.onPersonSelected("e:" + mQuery, null,
                            Data.Person.newBuilder().setEmail(mQuery).build());
                }
                break;
            // Partition 4 reads other columns: 1 person id, 2 lookup key, 3 focus id, 4 name, 8
            // email. Partition 3 and any other fall to default and report nothing.
            case 4: {
                Data.Person.Builder person = Data.Person.newBuilder();
                if (cursor.getString(3) != null) {
                    person.setFocusObfuscatedId(cursor.getString(3));
                }
                if (cursor.getString(4) != null) {
                    person.setName(cursor.getString(4));
                }
                if (cursor.getString(8) != null) {
                    person.setEmail(cursor.getString(8));
                }
                mListener.onPersonSelected(cursor.getString(1), cursor.getString(2),
                        person.build());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call; it keeps no state of its own, because all results live in the
        // adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                // performFiltering runs on the filter's worker thread, so the query is handed to
                // the main thread rather than set here.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setQueryString(constraint == null ? null : constraint.toString().trim());
                    }
                });
                // Empty results: the rows are not delivered through the filter but through the
                // adapter's own data.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after filtering; the count reported is simply the
                // adapter's current count.
                results.count = getCount();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                Cursor cursor = (Cursor) resultValue;
                // A circle row offers circle_name and a person row offers name; a cursor with
                // neither gives empty text.
                int index = cursor.getColumnIndex("circle_name");
                if (index == -1) {
                    index = cursor.getColumnIndex("name");
                }
                return index == -1 ? "" : cursor.getString(index);
            }
        };
    }
}
