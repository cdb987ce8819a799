/*
 * List adapter holding both Person and Circle rows in one sorted list. Each setter for people,
 * circles, the email person or a display flag rebuilds mItems from scratch. People are filtered by
 * circle membership or by isGooglePlusUser, and circles are included only when circle display is
 * on. The result is sorted with circles first, then people in groups. Circle names are supplied
 * separately and only feed the membership text on person rows. The Filter is also supplied from
 * outside and is null until setPeopleAndCircleFilter is called.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plusone.widgets.CheckableContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class AudienceListAdapter extends BaseAdapter
        implements PeopleContainer, CircleContainer, Filterable {

    /**
     * View type values must lie in 0..getViewTypeCount()-1, which is why there are two indices and
     * a count of 2.
     */
    private static final int LIST_ITEM_TYPE_PERSON_INDEX = 0;
    private static final int LIST_ITEM_TYPE_CIRCLE_INDEX = 1;
    private static final int LIST_ITEM_TYPE_COUNT = 2;

    private final Context mContext;
    private final boolean mEnableSelectionMode;
    private final LayoutInflater mInflater;
    private final ArrayList<Object> mItems;
    private ImageSource.ImageProvider mImageProvider;

    private Person mEmailPerson;
    private boolean mDisplayCircles;
    private Collection<Person> mPeople;
    private boolean mDisplayCircleMembersOnly;
    private boolean mDisplayGooglePlusUsersOnly;
    private Collection<Circle> mCircles;
    private final Map<String, String> mCircleNames;
    private PeopleAndCircleFilter mFilter;

    /**
     * This constructor always turns selection mode off. The other constructor leaves
     * mImageProvider null.
     */
    public AudienceListAdapter(Context context, ImageSource.ImageProvider provider) {
        this(context, false);
        mImageProvider = provider;
    }

    public AudienceListAdapter(Context context, boolean enableSelectionMode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Object>();
        mCircleNames = new HashMap<String, String>();
        mEnableSelectionMode = enableSelectionMode;
        mDisplayCircles = false;
        // By default, only people in the user's circles are listed.
        mDisplayCircleMembersOnly = true;
        mDisplayGooglePlusUsersOnly = false;
        mFilter = null;
    }

    public void setDisplayCircles(boolean displayCircles) {
        mDisplayCircles = displayCircles;
        updateItems();
    }

    @Override
    public void setDisplayCircleMembersOnly(boolean displayCircleMembersOnly) {
        // Unlike the other setters, this one does not rebuild, so the new value takes effect at
        // the next rebuild triggered by another setter.
        mDisplayCircleMembersOnly = displayCircleMembersOnly;
    }

    public void setDisplayGooglePlusUsersOnly(boolean displayGooglePlusUsersOnly) {
        mDisplayGooglePlusUsersOnly = displayGooglePlusUsersOnly;
        updateItems();
    }

    /*
     * BaseAdapter's implementation
     */

    @Override
    public int getViewTypeCount() {
        return LIST_ITEM_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof Person) {
            return LIST_ITEM_TYPE_PERSON_INDEX;
        }
        if (item instanceof Circle) {
            return LIST_ITEM_TYPE_CIRCLE_INDEX;
        }
        throw new IllegalStateException(
                "Items in AudienceListAdapter must be of type Circle or Person");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        View itemView;
        if (item instanceof Person) {
            // getItemViewType separates persons from circles, so a recycled convertView always has
            // the matching row layout. Selection mode is fixed per adapter, so the checkable and
            // plain layouts are never mixed.
            itemView = convertView != null ? convertView
                    : inflatePersonItemView(parent);
            Person person = (Person) item;
            String circlesString = person.getCircleMembershipString(mCircleNames);
            PersonViewBinder.bindPerson(person, itemView, circlesString, mImageProvider,
                    (!person.isGooglePlusUser()));
        } else if (item instanceof Circle) {
            itemView = convertView != null ? convertView
                    : inflateCircleItemView(parent);
            Circle circle = (Circle) item;
            CircleViewBinder.bind(mContext, circle, itemView);
        } else {
            throw new IllegalStateException(
                    "Items in AudienceListAdapter must be of type Circle or"
                            + "Person");
        }

        return itemView;
    }

    private View inflatePersonItemView(ViewGroup parent) {
        return mEnableSelectionMode ?
                mInflater.inflate(R.layout.people_people_checkable_list_item, parent, false)
                : mInflater.inflate(R.layout.people_people_list_item, parent, false);
    }

    private View inflateCircleItemView(ViewGroup parent) {
        CheckableContainer checkableContainer = (CheckableContainer)
                mInflater.inflate(R.layout.people_circle_list_item, parent, false);
        checkableContainer.setCheckBoxVisible(mEnableSelectionMode);
        return checkableContainer;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        Object item = getItem(position);
        if (item instanceof Person) {
            // The row id is the absolute value of the hash of the id string, so two items with
            // equal id strings get the same row id.
            return Math.abs(((Person) item).getId().hashCode());
        } else if (item instanceof Circle) {
            return Math.abs(((Circle) item).getId().hashCode());
        } else {
            throw new IllegalStateException(
                    "Items in AudienceListAdapter must be of type Circle or"
                            + "Person");
        }
    }

    /*
     * PeopleContainer implementation
     */

    @Override
    public void setPeople(Collection<Person> people) {
        mPeople = people;
        updateItems();
    }

    /*
     * CircleContainer implementation
     */

    @Override
    public void setCircles(Collection<Circle> circles) {
        mCircles = circles;
        updateItems();
    }

    public void setCircleNames(Collection<Circle> circles) {
        // Replaces the whole id-to-name map and only redraws rows. It does not rebuild or re-sort
        // mItems.
        mCircleNames.clear();
        for (Circle circle : circles) {
            mCircleNames.put(circle.getId(), circle.getName());
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public void setPeopleAndCircleFilter(PeopleAndCircleFilter filter) {
        mFilter = filter;
    }

    public void addEmailPerson(Person emailPerson) {
        mEmailPerson = emailPerson;
        updateItems();
    }

    public void clearEmailPerson() {
        mEmailPerson = null;
        updateItems();
    }

    /**
     * Rebuilds in the order people, circles, email person. The sort then reorders everything, so
     * the email person does not stay last.
     */
    private void updateItems() {
        mItems.clear();
        if (mPeople != null) {
            for (Person person : mPeople) {
                addPerson(person);
            }
        }
        // Circles skip the person filters and are included whenever display is on and circles have
        // been set.
        if (mDisplayCircles && mCircles != null) {
            mItems.addAll(mCircles);
        }
        if (mEmailPerson != null) {
            addPerson(mEmailPerson);
        }

        Collections.sort(mItems, new PeopleAndCircleComparator());
        notifyDataSetChanged();
    }

    private void addPerson(Person person) {
        // When circle-members-only is on, the plus-only flag is ignored. Example: with both flags
        // on, a plus user outside the circles is dropped, and a circle member who is not a plus
        // user is kept.
        if (mDisplayCircleMembersOnly) {
            if (person.isInMyCircles()) {
                mItems.add(person);
            }
        } else {
            if (mDisplayGooglePlusUsersOnly) {
                if (person.isGooglePlusUser()) {
                    mItems.add(person);
                }
            } else {
                mItems.add(person);
            }
        }
    }

    /**
     * Orders circles first, by lower-cased name. Then come people in the user's circles, then
     * other isGooglePlusUser people, then everyone else, each group sorted by lower-cased name.
     */
    private static class PeopleAndCircleComparator implements Comparator<Object> {

        @Override
        public int compare(Object one, Object two) {
            // A Person compared with a Circle returns 1, so people always sort after circles.
            if (two instanceof Circle) {
                if (one instanceof Person) {
                    return 1;
                } else if (one instanceof Circle) {
                    return ((Circle) one).getName().toLowerCase()
                            .compareTo(((Circle) two).getName().toLowerCase());
                } else {
                    // An item that is neither Person nor Circle sorts after the circle it is
                    // compared with.
                    Log.w("People", "Comparing invalid object with Person and Circle");
                    return 1;
                }
            } else if (one instanceof Circle) {
                return -1;
            } else {
                // Reached only when neither item is a Circle, and both are assumed to be Person.
                Person p1 = (Person) one;
                Person p2 = (Person) two;

                // Example: Ann (in circles) against Bob (not in circles) returns -1 before names
                // are compared, so Ann comes first regardless of spelling.
                if (p1.isInMyCircles()) {
                    return p2.isInMyCircles() ?
                            p1.getName().toLowerCase().compareTo(p2.getName().toLowerCase())
                            : -1;
                }
                if (p2.isInMyCircles()) {
                    return 1;
                }
                if (p1.isGooglePlusUser()) {
                    return p2.isGooglePlusUser() ?
                            p1.getName().toLowerCase().compareTo(p2.getName().toLowerCase())
                            : -1;
                }
                if (p2.isGooglePlusUser()) {
                    return 1;
                }
                return p1.getName().toLowerCase().compareTo(p2.getName().toLowerCase());
            }
        }
    }
}
