/*
 * Runs a people filter and a circle filter on the same query and carries both result sets through
 * one Filter. performFiltering merges the two sub-results into an Audience. publishResults splits
 * that audience back apart and hands each part to its own sub-filter, which updates its container.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.widget.Filter;

import java.util.Collection;

/**
 * Filter for Circles and People.
 */
public class PeopleAndCircleFilter extends Filter {

    private final PeopleFilter mPeopleFilter;
    private final CirclesFilter mCircleFilter;

    public PeopleAndCircleFilter(Account account, Context context, PeopleContainer peopleAdapter,
            CircleContainer circleAdapter,  boolean defaultShowNone, boolean includePhoneContacts,
            int circlePropertiesMask) {
        // The trigger token is off here, so people matching starts once the query reaches
        // PeopleFilter's length threshold.
        mPeopleFilter = new PeopleFilter(account, context, peopleAdapter, defaultShowNone,
                false /* do not need a trigger token */, includePhoneContacts);
        mCircleFilter = new CirclesFilter(account, context, circleAdapter, circlePropertiesMask);
    }

    @Override
    protected FilterResults performFiltering(CharSequence cs) {
        Audience audience = new Audience();
        FilterResults peopleResult = mPeopleFilter.performFiltering(cs);
        // Null values, as PeopleFilter returns when it shows nothing, add no people.
        if (peopleResult.values != null) {
            audience.addPeople((Collection<Person>) peopleResult.values);
        }
        FilterResults circleResult = mCircleFilter.performFiltering(cs);
        if (circleResult.values != null) {
            audience.addCircles((Collection<Circle>) circleResult.values);
        }
        FilterResults aggregatedResult = new FilterResults();
        aggregatedResult.values = audience;
        aggregatedResult.count = 1;  // XXX This is not accurate.
        return aggregatedResult;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Expects the Audience built in performFiltering. Each count is taken from its own list.
        Audience audience = (Audience) results.values;
        FilterResults peopleResult = new FilterResults();
        peopleResult.values = audience.getPeople();
        peopleResult.count = audience.getPeople().size();
        mPeopleFilter.publishResults(constraint, peopleResult);

        FilterResults circleResult = new FilterResults();
        circleResult.values = audience.getCircles();
        circleResult.count = audience.getCircles().size();
        mCircleFilter.publishResults(constraint, circleResult);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        String retVal = null;
        if (resultValue instanceof Person) {
            retVal = ((Person) resultValue).getName();
        } else if (resultValue instanceof Circle) {
            retVal = ((Circle) resultValue).getName();
        } else {
            // Only Person and Circle results can be converted; any other type throws.
            throw new IllegalStateException("Item is of illegal type");
        }
        return retVal;
    }
}
