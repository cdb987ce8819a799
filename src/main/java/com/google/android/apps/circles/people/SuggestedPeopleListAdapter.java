/*
 * Backs the suggested people list, binding rows through PersonViewBinder and wiring each row's
 * click, add and ignore controls to a SuggestedPersonHandler. The collection given to setPeople is
 * kept and edited by removePerson. updateItems copies it into mItems, which alone serves getCount
 * and getItem, and then notifies the list.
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

public class SuggestedPeopleListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final ArrayList<Person> mItems;
    private final SuggestedPersonHandler mHandler;
    private ImageSource.ImageProvider mImageProvider;

    /**
     * The caller's own collection, edited in place by removePerson. It is null until setPeople is
     * called.
     */
    private Collection<Person> mPeople;

    public interface SuggestedPersonHandler {
        void addSuggestedPerson(Person person);

        void ignoreSuggestedPerson(Person person);
    }

    public SuggestedPeopleListAdapter(Context context, SuggestedPersonHandler handler,
            ImageSource.ImageProvider imageProvider) {
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Person>();
        mHandler = handler;
        mImageProvider = imageProvider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View itemListView = convertView != null ? convertView : inflateView(parent);
        final Person person = getItem(position);
        PersonViewBinder.bindSuggestedPerson(person, itemListView, mImageProvider);
        // The listeners and tag are reset on every bind, so a recycled convertView always acts on
        // the person it now shows, not the previous one.
        setupActions(itemListView, person);
        return itemListView;
    }

    private void setupActions(View itemListView, final Person person) {
        // The handler must also implement View.OnClickListener, or this cast fails when a row is
        // bound.
        itemListView.setOnClickListener((View.OnClickListener) mHandler);
        itemListView.setTag(R.id.people_person_tag, person);

        ((ImageButton) itemListView.findViewById(R.id.add_suggested_person))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mHandler.addSuggestedPerson(person);
                    }
                });

        ((ImageButton) itemListView.findViewById(R.id.ignore_suggested_person))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mHandler.ignoreSuggestedPerson(person);
                        // The row is dropped locally right after the person is handed to the
                        // handler, so the list does not wait for the ignore to finish.
                        removePerson(person);
                    }
                });
    }

    public void removePerson(Person person) {
        // Before setPeople there is nothing to remove, so the call does nothing. Removal relies on
        // Person's equals.
        if (mPeople != null) {
            mPeople.remove(person);
            updateItems();
        }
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
        // Ids are positions, so they shift for every row after a removed one.
        return position;
    }

    public void setPeople(Collection<Person> people) {
        mPeople = people;
        updateItems();
    }

    private void updateItems() {
        mItems.clear();
        if (mPeople != null) {
            mItems.addAll(mPeople);
        }
        notifyDataSetChanged();
    }

    private View inflateView(ViewGroup parent) {
        return mInflater.inflate(R.layout.people_suggested_people_list_item, parent, false);
    }
}
