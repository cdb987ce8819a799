/*
 * Feeds a ListView with rows built from a collection of Person objects, optionally followed by one
 * trailing text row. setPeople stores the source collection and calls updateItems. updateItems
 * copies the people to show into mItems, keeping only those with circle ids unless that filter is
 * off, then rebuilds the letter-section index used for fast scrolling and notifies observers.
 * getView, getItemViewType and getItem treat position mItems.size() as the trailing text row, and
 * getCount counts that row only when the text is non-empty. Circle names from setCircles and the
 * default-selection set are used when rows are bound and by isEnabled.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PeopleListAdapter extends BaseAdapter implements SectionIndexer, PeopleContainer,
        Filterable {
    /**
     * View type codes; getViewTypeCount returns 2 so the list keeps separate recycled views for
     * person rows and for the trailing text row.
     */
    private static final int TYPE_PERSON = 0;
    private static final int TYPE_HIDDEN_AUDIENCE_COUNT_TEXT = 1;
    private final LayoutInflater mInflater;
    /**
     * People actually shown, rebuilt from mPeople by updateItems; adapter positions index this
     * list directly.
     */
    private final ArrayList<Person> mItems;
    /**
     * Circle id to circle name, filled by setCircles and used to build each row's membership
     * subtitle.
     */
    private final Map<String, String> mCircleNames;
    private final boolean mEnableSelectionMode;
    private ImageSource.ImageProvider mImageProvider;
    private Collection<Person> mPeople;
    /**
     * Null when there is no trailing text row; setPeople turns an empty string into null so
     * getCount doesn't add a blank row.
     */
    private String mHiddenAudienceCountText;
    /**
     * Section labels and the two lookup structures below are rebuilt together by
     * updateSectionIndex and stay null until its first run.
     */
    private String[] mSectionLabels;
    private List<Integer> mPositionForSection;
    private int[] mSectionForPosition;
    private boolean mDisplayCircleMembersOnly;
    private boolean mInitialized;
    /**
     * Ids of people pre-selected elsewhere; while default selections are enabled, their rows
     * report disabled.
     */
    private final Set<String> mSelectedByDefault;
    private boolean mDefaultSelectionsEnabled;
    private PeopleFilter mFilter;
    private boolean mShowIdentityHint;

    public PeopleListAdapter(Context context, ImageSource.ImageProvider imageProvider) {
        this(context, imageProvider, false);
    }

    public PeopleListAdapter(Context context, ImageSource.ImageProvider imageProvider,
            boolean enableSelectionMode) {
        this(context, enableSelectionMode, imageProvider, true);
    }

    public PeopleListAdapter(Context context, boolean enableSelectionMode,
            ImageSource.ImageProvider imageProvider, boolean defaultSelectionsEnabled) {
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Person>();
        mCircleNames = new HashMap<String, String>();
        mEnableSelectionMode = enableSelectionMode;
        // Circle-members-only filtering starts on, and the adapter counts as uninitialized until
        // setPeople runs.
        mDisplayCircleMembersOnly = true;
        mInitialized = false;
        mHiddenAudienceCountText = null;
        mSelectedByDefault = new HashSet<String>();
        mDefaultSelectionsEnabled = defaultSelectionsEnabled;
        mImageProvider = imageProvider;
        mFilter = null;
        mShowIdentityHint = true;
    }

    public Filter getFilter() {
        return mFilter;
    }

    public void setFilter(PeopleFilter filter) {
        mFilter = filter;
    }

    /**
     * Rebuilds the rows so every row is rebound with the new hint setting.
     */
    public void setShowIdentityHint(boolean showIdentityHint) {
        mShowIdentityHint = showIdentityHint;
        updateItems();
    }

    /**
     * When set to true, only people in the user's circles are displayed.
     * Otherwise all people are displayed.
     */
    public void setDisplayCircleMembersOnly(boolean flag) {
        // Only stores the flag; the shown rows change on the next updateItems, run by setPeople or
        // setShowIdentityHint.
        mDisplayCircleMembersOnly = flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        View v;
        // A recycled view is reused as is; the list only passes one of the type reported by
        // getItemViewType, so its layout already matches.
        if (convertView != null) {
            v = convertView;
        } else {
            v = inflateView(parent, type);
        }

        switch (type) {
            case TYPE_PERSON:
                Person person = (Person) getItem(position);
                String circleMemberships = person.getCircleMembershipString(mCircleNames);
                PersonViewBinder.bindPerson(person, v, circleMemberships, mImageProvider,
                        mShowIdentityHint);
                // The checkbox mirrors isEnabled, so a person selected by default gets a disabled
                // checkbox; layouts without a checkbox are skipped.
                if (mDefaultSelectionsEnabled) {
                    CheckBox cb = (CheckBox) v.findViewById(R.id.checkbox);
                    if (cb != null) {
                        cb.setEnabled(isEnabled(position));
                    }
                }
                break;
            case TYPE_HIDDEN_AUDIENCE_COUNT_TEXT:
                TextView textView = (TextView) v.findViewById(android.R.id.text1);
                textView.setText(mHiddenAudienceCountText);
                break;
        }

        return v;
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last person is the trailing text row; getCount only reaches it
        // when that text is set.
        return (position == mItems.size()) ? TYPE_HIDDEN_AUDIENCE_COUNT_TEXT : TYPE_PERSON;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // Example: 5 people plus a hidden-audience text give 6 rows, the last one being the text.
        return mItems.size() + ((mHiddenAudienceCountText != null) ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Returns the text string for the trailing row and a Person otherwise, so callers check
        // isItemPerson before casting.
        return (position == mItems.size()) ? mHiddenAudienceCountText : mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void setPeople(Collection<Person> people) {
        setPeople(people, null);
    }

    public boolean isItemPerson(int position) {
        return (getItemViewType(position) == TYPE_PERSON);
    }

    /**
     * Marks the adapter initialized even for a null collection, which then shows an empty list.
     */
    public void setPeople(Collection<Person> people, String hiddenAudienceCountText) {
        mPeople = people;
        mInitialized = true;
        mHiddenAudienceCountText = hiddenAudienceCountText;
        if (TextUtils.isEmpty(mHiddenAudienceCountText)) {
            mHiddenAudienceCountText = null;
        }
        updateItems();
    }

    public void setCircles(Collection<Circle> circles) {
        mCircleNames.clear();
        for (Circle circle : circles) {
            mCircleNames.put(circle.getId(), circle.getName());
        }
        // Only circle names changed, so rows are rebound without rebuilding mItems or the section
        // index.
        notifyDataSetChanged();
    }

    @Override
    public int getPositionForSection(int index) {
        // Before the first index build there are no sections, so 0 is returned.
        Integer position = (mPositionForSection == null) ? null : mPositionForSection.get(index);
        return (position != null) ? position : 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the people, such as the trailing text row, map to section 0.
        return mSectionForPosition != null && mSectionForPosition.length > position ?
                mSectionForPosition[position] : 0;
    }

    @Override
    public String[] getSections() {
        return mSectionLabels;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Builds one section per run of consecutive people whose names share an upper-cased first
     * letter, in list order. Example: names "adam", "Alice", "bob" give labels {A, B}, section
     * start positions [0, 2] and per-position sections [0, 0, 1]. Because sections follow runs,
     * unsorted input such as "a", "b", "a" yields the label A twice.
     */
    private void updateSectionIndex() {
        ArrayList<String> indexLabels = new ArrayList<String>(26);
        mPositionForSection = new ArrayList<Integer>();
        mSectionForPosition = new int[(mItems == null) ? 0 : mItems.size()];
        String prevLabel = null;
        int position = 0;
        if (mItems != null) {
            for (Person person : mItems) {
                String name = person.getName();
                // An empty name starts no section and keeps the section index of the person before
                // it.
                if (name.length() > 0) {
                    String nextLabel = name.toUpperCase().substring(0, 1);
                    if (!nextLabel.equals(prevLabel)) {
                        indexLabels.add(nextLabel);
                        prevLabel = nextLabel;
                        mPositionForSection.add(position);
                    }
                }
                // The last section added is the one this position belongs to.
                mSectionForPosition[position++] = indexLabels.size() - 1;
            }
        }
        mSectionLabels = indexLabels.toArray(new String[indexLabels.size()]);
    }

    private void updateItems() {
        mItems.clear();
        if (mPeople != null) {
            // Only people with at least one circle id are kept; a null or empty id array drops the
            // person.
            if (mDisplayCircleMembersOnly) {
                for (Person person : mPeople) {
                    String[] circleIds = person.getCircleIds();
                    if (circleIds != null && circleIds.length > 0) {
                        mItems.add(person);
                    }
                }
            } else {
                mItems.addAll(mPeople);
            }
        }
        // The section index is rebuilt before notifying, since the list may query sections while
        // it redraws.
        updateSectionIndex();
        notifyDataSetChanged();
    }

    private View inflateView(ViewGroup parent, int type) {
        View v;
        switch (type) {
            case TYPE_PERSON:
                // Selection mode picks the checkable layout for person rows.
                int layoutResId = mEnableSelectionMode ? R.layout.people_people_checkable_list_item
                        : R.layout.people_people_list_item;
                v = mInflater.inflate(layoutResId, parent, false);
                break;
            case TYPE_HIDDEN_AUDIENCE_COUNT_TEXT:
                v = mInflater.inflate(R.layout.people_people_hidden_text_list_item, parent, false);
                break;
            default:
                v = null;
                break;
        }

        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        if (getItemViewType(position) == TYPE_PERSON) {
            Person person = (Person) getItem(position);
            // With default selections enabled, a person already selected by default cannot be
            // toggled; otherwise every row is enabled.
            return !mDefaultSelectionsEnabled || !mSelectedByDefault.contains(person.getId());
        }

        return true;
    }

    public void clearSelectedByDefault() {
        // Neither this nor addSelectedByDefault notifies observers; the change shows when rows are
        // next bound.
        mSelectedByDefault.clear();
    }

    /**
     * Stores the id, not the Person, so any Person with an equal id matches in isEnabled.
     */
    public void addSelectedByDefault(Person person) {
        mSelectedByDefault.add(person.getId());
    }

}
