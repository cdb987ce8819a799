/*
 * Builds the people list for a circle notification by replacing each person given at construction
 * with the stored contact of the same id when the database has one, and keeping the given person
 * otherwise. The result has the same order and count as the input collection.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class CircleNotificationPeopleLoader extends CachingLoader<Collection<Person>> {
    private Collection<Person> mPeople;

    public CircleNotificationPeopleLoader(Account account, Context context, 
        Collection<Person> people) {
        super(account, context);
        mPeople = people;
    }

    @Override
    protected Collection<Person> loadFromDatabase(Database database) {
        Collection<Person> people = new ArrayList<Person>();
        for (Person person : mPeople) {
            Person localContact = database.getPerson(person.getId());
            if (localContact != null) {
                people.add(localContact);
            }
            else {
                people.add(person);
            }
        }
        return people;
    }
}
