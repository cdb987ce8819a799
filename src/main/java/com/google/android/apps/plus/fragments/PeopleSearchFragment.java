/*
 * Shows a PeopleSearchAdapter's results in a list under a search box and reports the row the user
 * taps. Each option setter stores its value in a field and forwards it to the adapter once one
 * exists. onCreate builds the adapter and replays those fields and any query handed in earlier, so
 * the host may call setters or pass a query before or after creation. Typed text, the go button
 * and queries from the host all go through onSearchQueryChanged, and the lifecycle calls are
 * passed on to the adapter. onItemClick turns the tapped row, by partition, into a Data.Circle or
 * Data.Person for the listener.
 */
package com.google.android.apps.plus.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.FragmentSearchable;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Searches the people and circles of the account and the public profiles on the server, as the
 * query is typed in its own search box or handed in by the host; a chosen row is reported to
 * the listener.
 */
public class PeopleSearchFragment extends EsListFragment<ListView, PeopleSearchAdapter>
        implements FragmentSearchable, AdapterView.OnItemClickListener {

    /** Told of the person or circle that the user picks. */
    public interface OnSelectionChangeListener {
        void onCircleSelected(String circleId, Data.Circle circle);

        void onPersonSelected(String gaiaId, String contactLookupKey, Data.Person person);
    }

    private OnSelectionChangeListener mListener;
    /**
     * Applied to the search bar in onCreateView, and again at once by the setter when the view
     * already exists.
     */
    private boolean mSearchEditTextVisible = true;
    /**
     * -1 matches the adapter's "no circle search" default.
     */
    private int mCircleUsageType = -1;
    private boolean mPeopleInCirclesEnabled = true;
    private boolean mPlusPagesEnabled;
    private boolean mPublicProfileSearchEnabled;
    private boolean mAddToCirclesActionEnabled;
    private EditText mSearchEditText;
    /** A query handed in before the adapter exists (the host selects the tab at once). */
    private String mPendingQuery;

    public final void setSearchEditTextVisible(boolean visible) {
        mSearchEditTextVisible = visible;
        // Before the view exists only the field changes; onCreateView applies it later.
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.search_bar).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        mListener = listener;
    }

    public final void setCircleUsageType(int circleUsageType) {
        mCircleUsageType = circleUsageType;
        if (mAdapter != null) {
            mAdapter.setCircleUsageType(circleUsageType);
        }
    }

    public final void setPeopleInCirclesEnabled(boolean enabled) {
        mPeopleInCirclesEnabled = enabled;
        if (mAdapter != null) {
            mAdapter.setIncludePeopleInCircles(enabled);
        }
    }

    public final void setPlusPagesEnabled(boolean enabled) {
        mPlusPagesEnabled = enabled;
        if (mAdapter != null) {
            mAdapter.setIncludePlusPages(enabled);
        }
    }

    public final void setPublicProfileSearchEnabled(boolean enabled) {
        mPublicProfileSearchEnabled = enabled;
        if (mAdapter != null) {
            mAdapter.setPublicProfileSearchEnabled(enabled);
        }
    }

    public final void setAddToCirclesActionEnabled(boolean enabled) {
        mAddToCirclesActionEnabled = enabled;
        if (mAdapter != null) {
            mAdapter.setAddToCirclesActionEnabled(enabled);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account comes from the host activity's intent extra "account".
        EsAccount account = (EsAccount) getActivity().getIntent().getParcelableExtra("account");
        mAdapter = new PeopleSearchAdapter(getActivity(), getFragmentManager(),
                getLoaderManager(), account);
        mAdapter.setCircleUsageType(mCircleUsageType);
        mAdapter.setIncludePeopleInCircles(mPeopleInCirclesEnabled);
        mAdapter.setIncludePlusPages(mPlusPagesEnabled);
        mAdapter.setPublicProfileSearchEnabled(mPublicProfileSearchEnabled);
        mAdapter.setAddToCirclesActionEnabled(mAddToCirclesActionEnabled);
        // The saved query is restored first and a pending query is applied after it, so a query
        // handed in before creation replaces the saved one.
        mAdapter.onCreate(savedInstanceState);
        if (mPendingQuery != null) {
            mAdapter.setQueryString(mPendingQuery);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.list_layout_with_search);
        // mListView is set up by the superclass's onCreateView.
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        view.findViewById(R.id.search_bar)
                .setVisibility(mSearchEditTextVisible ? View.VISIBLE : View.GONE);
        mSearchEditText = (EditText) view.findViewById(R.id.search_src_text);
        mSearchEditText.setHint(R.string.search_people_hint_text);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit goes to the adapter, which ignores text equal to its current query
                // after trimming here.
                onSearchQueryChanged(s);
            }
        });
        view.findViewById(R.id.search_go_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The go button takes the same path as typing, so it does not reload a query that
                // is already set.
                onSearchQueryEntered(mSearchEditText.getText());
            }
        });
        showContent(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter only starts or restarts its loaders from its own onStart, so this forwarding
        // is what runs the searches.
        mAdapter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mAdapter.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when no adapter has been created.
        if (mAdapter != null) {
            mAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onSearchQueryChanged(CharSequence constraint) {
        // The trimmed text is kept even when there is no adapter yet, for example "  ann " becomes
        // "ann", so onCreate can apply it later.
        mPendingQuery = constraint == null ? null : constraint.toString().trim();
        if (mAdapter != null) {
            mAdapter.setQueryString(mPendingQuery);
        }
    }

    @Override
    public void onSearchQueryEntered(CharSequence constraint) {
        onSearchQueryChanged(constraint);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener == null) {
            return;
        }
        // The flat list position maps to a partition and an offset inside it, and rows whose
        // cursor cannot be moved there are ignored.
        int partition = mAdapter.getPartitionForPosition(position);
        Cursor cursor = mAdapter.getCursor(partition);
        if (cursor == null || !cursor.moveToPosition(mAdapter.getOffsetInPartition(position))) {
            return;
        }
        switch (partition) {
            case 0:
                // Partition 0 columns are 1 person_id, 2 gaia_id and 3 name; there is no lookup
                // key or email.
                reportPerson(cursor.getString(1), cursor.getString(2), null, cursor.getString(3),
                        null);
                break;
            case 1:
                // Partition 1 columns are 1 circle_id and 3 circle_name; the name is set only when
                // present.
                String circleId = cursor.getString(1);
                Data.Circle.Builder circle = Data.Circle.newBuilder().setId(circleId);
                if (cursor.getString(3) != null) {
                    circle.setName(cursor.getString(3));
                }
                mListener.onCircleSelected(circleId, circle.build());
                break;
            case 2:
                // The email row exists only when the query is an email address, so the person id
                // is built as "e:" plus the query.
                String email = mAdapter.getQueryString();
                reportPerson("e:" + email, null, null, null, email);
                break;
            case 4:
                // Partition 4 columns are 1 person_id, 3 gaia_id, 2 lookup_key, 4 name and 8
                // email.
                reportPerson(cursor.getString(1), cursor.getString(3), cursor.getString(2),
                        cursor.getString(4), cursor.getString(8));
                break;
            default:
                break;
        }
    }

    private void reportPerson(String personId, String gaiaId, String lookupKey, String name,
            String email) {
        if (email == null && personId != null && personId.startsWith("e:")) {
            email = personId.substring(2);
        }
        Data.Person.Builder person = Data.Person.newBuilder();
        // Only fields that are not null are set, so absent values stay unset in the built Person.
        if (gaiaId != null) {
            person.setFocusObfuscatedId(gaiaId);
        }
        if (name != null) {
            person.setName(name);
        }
        if (email != null) {
            person.setEmail(email);
        }
        // gaiaId and lookupKey may be null, for example for the typed email row.
        mListener.onPersonSelected(gaiaId, lookupKey, person.build());
    }
}
