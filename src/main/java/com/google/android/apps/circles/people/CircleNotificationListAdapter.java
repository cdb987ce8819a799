/*
 * Backs a list of people shown for a circle notification. setPeople copies the given collection
 * into an internal item list, and setCircles rebuilds a map from circle id to circle name that is
 * used to render each person's circle memberships. Both setters call notifyDataSetChanged so the
 * attached list redraws. getView inflates or reuses a row and binds the person through
 * PersonViewBinder. It sends clicks on both the row and its add button to the owning activity,
 * tagging each view with the person so the activity can tell which person was tapped.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import com.google.android.apps.photos.imageloader.ImageSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CircleNotificationListAdapter extends BaseAdapter {
    /**
     * Last collection passed to setPeople, kept so updateItems can rebuild mItems from it; it is
     * null until the first call.
     */
    private Collection<Person> mPeople;
    private final CircleNotificationActivity mActivity;
    private final ArrayList<Person> mItems;
    private final LayoutInflater mInflater;
    /**
     * Circle id to display name, filled by setCircles and handed to each person's
     * getCircleMembershipString when a row is drawn.
     */
    private final Map<String, String> mCircleNames;
    private ImageSource.ImageProvider mImageProvider;

    public CircleNotificationListAdapter(Context context, CircleNotificationActivity activity, ImageSource.ImageProvider imageProvider) {
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Person>();
        mActivity = activity;
        mCircleNames = new HashMap<String, String>();
        mImageProvider = imageProvider;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Person getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id does not follow its person when setPeople
        // changes the order or contents.
        return position;
    }

    public void setPeople(Collection<Person> people) {
        mPeople = people;
        updateItems();
    }

    public void setCircles(Collection<Circle> circles) {
        // Cleared first so circles missing from the new collection lose their names instead of
        // keeping stale ones.
        mCircleNames.clear();
        for (Circle circle : circles) {
            mCircleNames.put(circle.getId(), circle.getName());
        }
        notifyDataSetChanged();
    }

    private void updateItems() {
        mItems.clear();
        // A null people collection leaves the list empty instead of failing.
        if (mPeople != null) {
            mItems.addAll(mPeople);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one, and inflates the list-item layout only
        // otherwise.
        View view = convertView != null ? convertView : mInflater.inflate(
                R.layout.people_circle_notification_list_item, parent, false);

        Person person = getItem(position);
        String circles = person.getCircleMembershipString(mCircleNames);
        PersonViewBinder.bindPerson(person, view, circles, mImageProvider, false);

        ImageButton addToCircle = (ImageButton) view.findViewById(R.id.add_person);
        // The add button and the row share the activity as their click listener; the person stored
        // under people_person_tag is what tells the activity which row was hit.
        addToCircle.setOnClickListener(mActivity);
        addToCircle.setTag(R.id.people_person_tag, person);

        view.setOnClickListener(mActivity);
        view.setTag(R.id.people_person_tag, person);

        return view;
    }
}
