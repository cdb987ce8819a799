/*
 * Adds a group of people to a group of circles off the main thread. For each person it merges the
 * circle ids already stored in the local database with the requested ids, and counts per circle
 * how many people are actually new to it. The merged sets and the per-circle count changes are
 * written to the database, and a change is dispatched. Only then is each person's full list sent
 * through the contacts client, so local state is updated before any network call.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.contacts.ContactsClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AddCircleMembershipTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final Contacts mContacts;
    private final Database mDatabase;
    private final String[] mCircleIds;
    private final Person[] mPeople;

    public AddCircleMembershipTask(Account account, Context context, Person[] people,
            String[] circleIds) {
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
        mPeople = people;
        mCircleIds = circleIds;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Maps a circle id to the number of people newly added to it in this run. A circle only
        // gets an entry if at least one person was not already in it.
        Map<String, Integer> memberCountDelta = new HashMap<String, Integer>();
        Map<Person, Set<String>> peopleToCircleIds = new HashMap<Person, Set<String>>();

        for (Person person : mPeople) {
            // Start out with person's current circle membership
            Set<String> circleIds = new HashSet<String>();
            // The starting set comes from the database copy of the person, looked up by id, not
            // from the Person passed in. An id the database does not know starts from an empty
            // set.
            for (String circleId : getCircleIdsForPerson(person.getId())) {
                circleIds.add(circleId);
            }

            // Keep track of any new circles this person is being added to
            for (String circleId : mCircleIds) {
                // Set.add returns false for a circle the person is already in, or for a repeated
                // id in mCircleIds, so only real additions are counted. Example: a person in {a}
                // with mCircleIds {a, b} adds 1 to b's delta and leaves a unchanged.
                if (circleIds.add(circleId)) {
                    Integer count = memberCountDelta.get(circleId);
                    if (count == null) {
                        memberCountDelta.put(circleId, 1);
                    } else {
                        memberCountDelta.put(circleId, count + 1);
                    }
                }
            }

            // Update person's complete list of circle memberships.
            peopleToCircleIds.put(person, circleIds);
        }
   
        // Update database so the UI reflects the changes immediately
        mDatabase.setCircleMemberships(memberCountDelta, peopleToCircleIds);
        mDatabase.dispatchChange();

        // Send updated circle membership lists to server
        for (Person person : peopleToCircleIds.keySet()) {
            Set<String> circleIds = peopleToCircleIds.get(person);
            // Sends the whole merged set, old and new ids together, with one call per person. The
            // calls follow HashMap key order, not the order of mPeople.
            mContacts.setCircleMembership(person, circleIds.toArray(new String[circleIds.size()]));            
        }

        return null;
    }

    /**
     * Returns an empty array for a person missing from the database, so the caller can loop
     * without a null check.
     */
    private String[] getCircleIdsForPerson(String personId) {
        Person person = mDatabase.getPerson(personId);
        if (person != null) {
            return person.getCircleIds();
        } else {
            return new String[0];
        }
    }
}
