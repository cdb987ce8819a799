/*
 * Two CursorLoaders fill the two partitions of AudienceAdapter: circles from the circles URI and
 * people from the contacts URI. Both are narrowed by the search text and restarted when that text
 * changes. The selection lives in two maps, keyed by circle id and by person key. Clicks toggle
 * entries, bindView reads the maps to check rows, and getAudience turns the maps into a
 * Data.Audience proto, which is also how the selection is saved and restored. Every change goes
 * through onSelectionChanged, which redraws the list and sends the host the count text.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.android.common.widget.EsCompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Picks an audience: circles (partition 0) and people (partition 1) of the account, each row
 * checked when chosen; the search box narrows both by name. The host is told of every change.
 */
public class EditAudienceFragment
        extends EsListFragment<ListView, EditAudienceFragment.AudienceAdapter>
        implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    /** Told of each change of the selection, with the text that counts it. */
    public interface OnAudienceChangeListener {
        void onAudienceChanged(String countText);
    }

    /**
     * The loaders and adapter read these by index: 1 is the key, 2 is the circle name or gaia id,
     * and 3 is the person's name.
     */
    private static final String[] CIRCLES_PROJECTION = {"_id", "circle_id", "circle_name"};
    private static final String[] PEOPLE_PROJECTION = {"_id", "person_id", "gaia_id", "name"};
    /**
     * The loader id doubles as the adapter partition: 0 holds circles and 1 holds people.
     */
    private static final int CIRCLES_LOADER_ID = 0;
    private static final int PEOPLE_LOADER_ID = 1;

    /**
     * A linked map, so getAudience returns circles in the order they were added; the people map
     * has no set order.
     */
    private final LinkedHashMap<String, Data.Circle> mSelectedCircles =
            new LinkedHashMap<String, Data.Circle>();
    private final HashMap<String, Data.Person> mSelectedPeople =
            new HashMap<String, Data.Person>();
    private OnAudienceChangeListener mListener;
    /**
     * Must be set before onActivityCreated, where the loaders start. When it is false, the circles
     * partition never gets a cursor.
     */
    private boolean mCircleSelectionEnabled = true;
    /**
     * Read when the people loader is created, so it must be set before that happens.
     */
    private String mExcludedCircleId;
    private String mFilter;
    private EsAccount mAccount;

    public final void setCircleSelectionEnabled(boolean enabled) {
        mCircleSelectionEnabled = enabled;
    }

    public final void setOnSelectionChangeListener(OnAudienceChangeListener listener) {
        mListener = listener;
    }

    /** Leaves the members of the given circle out of the people offered. */
    public final void excludeMembersOfCircle(String circleId) {
        mExcludedCircleId = circleId;
    }

    /** Starts from the circles and people of the given audience. */
    public final void setAudience(Data.Audience audience) {
        // The given audience replaces the current selection; it is not merged into it.
        mSelectedCircles.clear();
        mSelectedPeople.clear();
        if (audience != null) {
            for (Data.Circle circle : audience.getCircleList()) {
                mSelectedCircles.put(circle.getId(), circle);
            }
            for (Data.Person person : audience.getUserList()) {
                // People with neither a focus id nor an email get no key and are dropped.
                String personId = getPersonId(person);
                if (personId != null) {
                    mSelectedPeople.put(personId, person);
                }
            }
        }
        onSelectionChanged();
    }

    public final Data.Audience getAudience() {
        Data.Audience.Builder audience = Data.Audience.newBuilder();
        for (Data.Circle circle : mSelectedCircles.values()) {
            audience.addCircle(circle);
        }
        for (Data.Person person : mSelectedPeople.values()) {
            audience.addUser(person);
        }
        return audience.build();
    }

    /** The chosen people by person id. */
    public final HashMap<String, Data.Person> getSelectedPeople() {
        // This is the live map, so callers that change it change the selection, without any redraw
        // or listener call.
        return mSelectedPeople;
    }

    /** Adds a person found elsewhere (a search), given as the bytes of its proto. */
    public final void addSelectedPerson(String personId, byte[] personProto)
            throws InvalidProtocolBufferException {
        // A person already under this key is replaced. Bytes that fail to parse throw before the
        // map is touched.
        mSelectedPeople.put(personId, Data.Person.newBuilder().mergeFrom(personProto).build());
        onSelectionChanged();
    }

    public final boolean isSelectionValid() {
        return !mSelectedCircles.isEmpty() || !mSelectedPeople.isEmpty();
    }

    public final String getSelectionCountText() {
        int count = mSelectedCircles.size() + mSelectedPeople.size();
        // The count picks the plural form and also fills the format, so a count of 3 yields the
        // many-form text with 3 in it.
        return getResources().getQuantityString(R.plurals.circle_selection_count, count, count);
    }

    private static String getPersonId(Data.Person person) {
        if (person.hasFocusObfuscatedId()) {
            // For example, focus id 123 gives the key "g:123"; an email alone gives "e:" followed
            // by the address; neither gives null.
            return "g:" + person.getFocusObfuscatedId();
        }
        return person.hasEmail() ? "e:" + person.getEmail() : null;
    }

    private void onSelectionChanged() {
        // The adapter is null during the restore in onCreate, which runs before the adapter is
        // built.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // getResources needs an attached fragment, and setAudience may be called before attach.
        if (mListener != null && getActivity() != null) {
            mListener.onAudienceChanged(getSelectionCountText());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = (EsAccount) getActivity().getIntent().getParcelableExtra("account");
        if (savedInstanceState != null) {
            Data.Audience audience = (Data.Audience) savedInstanceState
                    .getSerializable("edit_audience.selection");
            if (audience != null) {
                // The selection is restored through setAudience, so it replaces anything the host
                // set before recreation.
                setAudience(audience);
            }
            // The filter is restored before onActivityCreated, so the first loaders already use
            // it.
            mFilter = savedInstanceState.getString("edit_audience.filter");
        }
        mAdapter = new AudienceAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.list_layout_with_search);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        view.findViewById(R.id.search_go_btn).setVisibility(View.GONE);
        EditText search = (EditText) view.findViewById(R.id.search_src_text);
        search.setHint(R.string.search_people_hint_text);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming plus the equality check mean that adding only surrounding spaces does
                // not restart the loaders.
                String filter = s.toString().trim();
                if (!TextUtils.equals(filter, mFilter)) {
                    mFilter = filter;
                    restartLoaders();
                }
            }
        });
        showContent(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mCircleSelectionEnabled) {
            getLoaderManager().initLoader(CIRCLES_LOADER_ID, null, this);
        }
        getLoaderManager().initLoader(PEOPLE_LOADER_ID, null, this);
    }

    private void restartLoaders() {
        if (mCircleSelectionEnabled) {
            getLoaderManager().restartLoader(CIRCLES_LOADER_ID, null, this);
        }
        getLoaderManager().restartLoader(PEOPLE_LOADER_ID, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("edit_audience.selection", getAudience());
        outState.putString("edit_audience.filter", mFilter);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder selection = new StringBuilder();
        ArrayList<String> selectionArgs = new ArrayList<String>();
        String column = id == CIRCLES_LOADER_ID ? "circle_name" : "name";
        if (!TextUtils.isEmpty(mFilter)) {
            // The backslash is escaped first so the escapes added after it are not doubled. For
            // example, 50%_a becomes 50\%\_a for the LIKE ... ESCAPE '\' clauses.
            String prefix = mFilter.replace("\\", "\\\\").replace("%", "\\%")
                    .replace("_", "\\_");
            selection.append('(').append(column).append(" LIKE ? ESCAPE '\\' OR ")
                    .append(column).append(" LIKE ? ESCAPE '\\')");
            // The two patterns match a name that starts with the filter or has a later word that
            // does. For example, "jo" matches "John Smith" directly and "Mary Jones" through "%
            // jo%".
            selectionArgs.add(prefix + "%");
            selectionArgs.add("% " + prefix + "%");
        }
        // The circles query always has the type clause, so its selection string is never empty;
        // the null branch below matters only for people.
        if (id == CIRCLES_LOADER_ID) {
            // The blocked people's circle (type 10) is no audience.
            selection.append(selection.length() == 0 ? "type<>?" : " AND type<>?");
            selectionArgs.add("10");
            return new CursorLoader(getActivity(),
                    EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, mAccount),
                    CIRCLES_PROJECTION, selection.length() == 0 ? null : selection.toString(),
                    selectionArgs.toArray(new String[0]), "circle_name ASC");
        }
        if (mExcludedCircleId != null) {
            if (selection.length() > 0) {
                selection.append(" AND ");
            }
            // Wrapping the packed list in '|' lets every id, first and last included, match only
            // whole. For example, the list a|bc becomes |a|bc|, which matches %|bc|% but not
            // %|b|%. People whose list is NULL are kept.
            selection.append("(packed_circle_ids IS NULL OR"
                    + " ('|' || packed_circle_ids || '|') NOT LIKE ?)");
            selectionArgs.add("%|" + mExcludedCircleId + "|%");
        }
        return new CursorLoader(getActivity(),
                EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, mAccount),
                PEOPLE_PROJECTION, selection.length() == 0 ? null : selection.toString(),
                selectionArgs.toArray(new String[0]), "name ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.changeCursor(loader.getId() == CIRCLES_LOADER_ID ? 0 : 1, data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Dropping the cursor here keeps the adapter from holding a cursor the loader is
        // releasing.
        mAdapter.changeCursor(loader.getId() == CIRCLES_LOADER_ID ? 0 : 1, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int partition = mAdapter.getPartitionForPosition(position);
        Cursor cursor = mAdapter.getCursor(partition);
        // Clicks on a partition with no cursor, or on a row the cursor cannot reach, are ignored.
        if (cursor == null || !cursor.moveToPosition(mAdapter.getOffsetInPartition(position))) {
            return;
        }
        // Column 1 is circle_id or person_id, the same key that bindView looks up, so the row's
        // check matches the map.
        String key = cursor.getString(1);
        if (partition == 0) {
            // remove returns non-null only when the key was present, so a second click on a row
            // deselects it.
            if (mSelectedCircles.remove(key) == null) {
                Data.Circle.Builder circle = Data.Circle.newBuilder().setId(key);
                if (cursor.getString(2) != null) {
                    circle.setName(cursor.getString(2));
                }
                mSelectedCircles.put(key, circle.build());
            }
        } else if (mSelectedPeople.remove(key) == null) {
            Data.Person.Builder person = Data.Person.newBuilder();
            if (cursor.getString(2) != null) {
                person.setFocusObfuscatedId(cursor.getString(2));
            } else if (key.startsWith("e:")) {
                person.setEmail(key.substring(2));
            }
            if (cursor.getString(3) != null) {
                person.setName(cursor.getString(3));
            }
            mSelectedPeople.put(key, person.build());
        }
        onSelectionChanged();
    }

    /** The circles and the people, each row checked when chosen. */
    final class AudienceAdapter extends EsCompositeCursorAdapter {
        AudienceAdapter(Context context) {
            super(context, (byte) 0);
            // Two partitions are added in the order the loader ids expect: circles first, then
            // people.
            addPartition(false, false);
            addPartition(false, false);
        }

        @Override
        protected View newView(Context context, int partition, Cursor cursor, int position,
                ViewGroup parent) {
            return LayoutInflater.from(context).inflate(
                    android.R.layout.simple_list_item_multiple_choice, parent, false);
        }

        @Override
        protected void bindView(View view, int partition, Cursor cursor, int position,
                ViewGroup parent) {
            CheckedTextView text = (CheckedTextView) view.findViewById(android.R.id.text1);
            String key = cursor.getString(1);
            // Partition 0 shows the circle name from column 2; people show the name from column 3.
            if (partition == 0) {
                text.setText(cursor.getString(2));
                text.setChecked(mSelectedCircles.containsKey(key));
            } else {
                text.setText(cursor.getString(3));
                text.setChecked(mSelectedPeople.containsKey(key));
            }
        }
    }
}
