/*
 * List adapter for the search screen. mItems holds local people first, then public profiles a page
 * of up to ten at a time, followed by at most one footer row whose kind is held in mFooterRow.
 * Positions below mItems.size() are people, and the position equal to that size is the footer.
 * mLastLoaded is an iterator over the public results that remembers where paging stopped, so
 * viewMoreProfiles can pull the next page. Circle names are kept in a map so each row can show
 * membership text, and the filter is supplied from outside through setFilter.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.apps.photos.imageloader.ImageSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ProfileSearchListAdapter extends BaseAdapter
        implements PeopleContainer, Filterable {
    /**
     * Page size for public profiles. With 25 results, 10 show first, "view more" adds 10, then the
     * last 5, after which showViewMore hides the footer.
     */
    private final static int MAX_PUBLIC_PROFILE_COUNT = 10;
    private enum FooterRow {
        NONE,
        SEARCH_PUBLIC,
        VIEW_MORE,
        PROGRESS_SPINNER
    };

    private final ArrayList<Person> mItems;
    private final LayoutInflater mInflater;
    /**
     * Maps circle id to circle name, used when building each row's membership text.
     */
    private final Map<String, String> mCircleNames;
    private PeopleFilter mFilter;
    private Collection<Person> mLocalPeople;
    private Collection<Person> mRemotePeople;
    private ImageSource.ImageProvider mImageProvider;
    /**
     * Rebuilt by updateItems whenever public results exist, and advanced by viewMoreProfiles. It
     * is non-null whenever mRemotePeople is non-null.
     */
    private Iterator<Person> mLastLoaded;
    private FooterRow mFooterRow;

    public ProfileSearchListAdapter(Context context, ImageSource.ImageProvider imageProvider) {
        this(context, imageProvider, false /* enable selection mode */);
    }

    public ProfileSearchListAdapter(Context context, ImageSource.ImageProvider imageProvider, 
            boolean selectionMode) {
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Person>();
        mCircleNames = new HashMap<String, String>();
        mFooterRow = FooterRow.NONE;
        mImageProvider = imageProvider;
        mFilter = null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        if (isItem(position)) {
            rowView = mInflater.inflate(R.layout.people_people_list_item, parent, false);
            final Person person = (Person) getItem(position);
            String circles  = person.getCircleMembershipString(mCircleNames);
            PersonViewBinder.bindPerson(person, rowView, circles, mImageProvider, true);
        } else {
            switch (mFooterRow) {
                case SEARCH_PUBLIC:
                    rowView = mInflater.inflate(R.layout.people_search_public_profile_list_item,
                            parent, false);
                    break;
                case VIEW_MORE:
                    rowView = mInflater.inflate(R.layout.people_view_more_public_profile_list_item,
                            parent, false);
                    break;
                case PROGRESS_SPINNER:
                    rowView = mInflater.inflate(R.layout.people_spinner_list_item, parent, false);
                    break;
                default:
                    // A NONE footer makes getCount equal mItems.size(), so a non-item position
                    // means the index is out of range.
                    throw new IndexOutOfBoundsException();
            }
        }
        return rowView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public void setFilter(PeopleFilter filter) {
        mFilter = filter;
    }

    @Override
    public int getCount() {
        // For example, 3 people plus a SEARCH_PUBLIC footer gives a count of 4.
        return mItems.size() + (mFooterRow == FooterRow.NONE ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        return isItem(position) ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Person rows take the absolute hash of their id. The footer row uses Long.MIN_VALUE.
        return isItem(position) ?  Math.abs(((Person) getItem(position)).getId().hashCode())
                : Long.MIN_VALUE;
    }

    @Override
    public void setPeople(Collection<Person> people) {
        // Local filter results trigger a full rebuild, which also re-adds the first page of public
        // results.
        mLocalPeople = people;
        updateItems();
    }

    @Override
    public void setDisplayCircleMembersOnly(boolean circleMembersOnly) {
        /* do nothing. only implemented due to interface constraint */
    }

    public void setPublicPeople(Collection<Person> people) {
        mRemotePeople = people;
        // Dropping the footer removes the progress spinner. The caller's updateView later decides
        // whether "view more" is needed.
        mFooterRow = FooterRow.NONE;
        updateItems();
    }

    public void setCircles(Collection<Circle> circles) {
        // The map is replaced, not merged, so circles missing from the new collection lose their
        // names.
        mCircleNames.clear();
        for (Circle circle : circles) {
            mCircleNames.put(circle.getId(), circle.getName());
        }
        notifyDataSetChanged();
    }

    public void viewMoreProfiles() {
        // mLastLoaded continues from where the previous page stopped, appending at most
        // MAX_PUBLIC_PROFILE_COUNT more people.
        if (mRemotePeople  != null) {
            for (int i = 0; i < MAX_PUBLIC_PROFILE_COUNT; i ++) {
                if (mLastLoaded.hasNext()) {
                   mItems.add(mLastLoaded.next());
                } else {
                    break;
                }
            }
            // Recomputes the footer, which disappears once the iterator is exhausted.
            showViewMore();
            notifyDataSetChanged();
        }
    }

    public boolean getProgressBarState(){
        return mFooterRow == FooterRow.PROGRESS_SPINNER;
    }

    public boolean isSearchPublicProfiles(int position) {
        // These footer checks return false for any person position and test only the current
        // footer kind.
        return isItem(position) ? false : mFooterRow == FooterRow.SEARCH_PUBLIC;
    }

    public boolean isViewMore(int position) {
        return isItem(position) ?  false : mFooterRow == FooterRow.VIEW_MORE;
    }

    public boolean isProgressRow(int position) {
        return isItem(position) ? false : mFooterRow == FooterRow.PROGRESS_SPINNER;
    }

    public void disableFooters() {
        mFooterRow = FooterRow.NONE;
        notifyDataSetChanged();
    }

    public void showViewMore() {
        if (mLastLoaded != null && mLastLoaded.hasNext()) {
            mFooterRow = FooterRow.VIEW_MORE;
        } else {
            mFooterRow = FooterRow.NONE;
        }
        notifyDataSetChanged();
    }

    public void showProgressRow() {
        mFooterRow  = FooterRow.PROGRESS_SPINNER;
        notifyDataSetChanged();
    }

    public void removeItems() {
        // Empties the collection passed to setPublicPeople in place, then rebuilds mItems with
        // only the local people.
        if (mRemotePeople != null) {
            mRemotePeople.clear();
        }
        updateItems();
    }

    public void showSearchPublicProfiles() {
        mFooterRow = FooterRow.SEARCH_PUBLIC;
        // mItems is not rebuilt here, so public rows already in the list stay until the next
        // updateItems.
        if (mRemotePeople != null) {
            mRemotePeople.clear();
        }
        notifyDataSetChanged();
    }

    private boolean isItem(int position) {
        // The footer, when present, sits exactly at position mItems.size().
        return position < mItems.size();
    }

    private void updateItems() {
        // Rebuilds from scratch: all local people first, then a fresh iterator yields the first
        // page of public results.
        mItems.clear();

        if (mLocalPeople != null) {
            mItems.addAll(mLocalPeople);
        }

        if (mRemotePeople != null) {
            mLastLoaded = mRemotePeople.iterator();
            for (int i = 0; i < MAX_PUBLIC_PROFILE_COUNT; i ++) {
                if (mLastLoaded.hasNext()) {
                   mItems.add(mLastLoaded.next());
                } else {
                    break;
                }
            }

        }
        notifyDataSetChanged();
    }
}
