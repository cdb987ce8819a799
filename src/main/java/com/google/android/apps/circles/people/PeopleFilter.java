/*
 * Turns autocomplete text into a list of people for a PeopleContainer. performFiltering decides
 * from the query whether to show nothing, all circle members, or name and identity matches, and
 * records in mOnlyCircleMembers which case ran. publishResults then passes that flag and the list
 * to the container. shouldShowPerson and stripToken apply the rules for queries that must start
 * with '@' or '+'.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter to filter out people from the contacts list based on what is entered by the user in the
 * AutoCompleteTextView.
 */
public class PeopleFilter extends Filter {
    private static final int THRESHOLD = 2;

    public static final char MENTION_CHAR = '+';

    private final Context mContext;
    private final PeopleContainer mAdapter;
    private final Account mAccount;
    private final boolean mDefaultShowNone;
    /**
     * Set by performFiltering and read by the following publishResults, so the container learns
     * which kind of list it received.
     */
    private boolean mOnlyCircleMembers;
    private final boolean mNeedsTriggerToken;
    private final boolean mIncludePhoneContacts;

    public PeopleFilter(Account account, Context ctx, PeopleContainer adapter,
            boolean defaultShowNone, boolean needsTriggerToken, boolean includePhoneContacts) {
        super();
        mAccount = account;
        mContext = ctx;
        mAdapter = adapter;
        mOnlyCircleMembers = true;
        mDefaultShowNone = defaultShowNone;
        mNeedsTriggerToken = needsTriggerToken;
        mIncludePhoneContacts = includePhoneContacts;
    }

    /**
     * With a trigger token the query need only start with '@' or '+', so "+" alone passes. Without
     * a token it needs at least two characters. Null never passes.
     */
    public boolean passesThreshold(CharSequence cs) {
        return cs != null
                ? (mNeedsTriggerToken
                        ? (cs.toString().startsWith("@") || cs.toString().startsWith("+"))
                        : cs.length() >= THRESHOLD)
                : false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results;
        // Below the threshold the filter either returns empty results with null values or loads
        // every circle member unfiltered. The empty branch leaves mOnlyCircleMembers unchanged.
        if (!passesThreshold(constraint) && mDefaultShowNone) {
            results = new FilterResults();
        } else if (!passesThreshold(constraint)) {
            mOnlyCircleMembers = true;
            ContactsLoader cl = new ContactsLoader(mAccount, mContext);
            Collection<Person> allCircleMembers = cl.loadInBackground();
            results = new FilterResults();
            results.values = allCircleMembers;
            results.count = allCircleMembers.size();
        } else {
            // Matching ignores case: the query is lowercased and a leading '@' or '+' is removed,
            // so "+Ann" becomes "ann".
            String constraintStr = constraint.toString().toLowerCase();
            String tokenStrippedConstraintStr = stripToken(constraintStr);
            ContactsLoader cl = new ContactsLoader(mAccount, mContext,
                    tokenStrippedConstraintStr);
            Collection<Person> allPeople = cl.loadInBackground();
            Collection<Person> suggestedPeople = new ArrayList<Person>(allPeople.size());
            for (Person person : allPeople) {
                // Exclude the current user from any suggestions.
                if (person.isMe()) {
                    continue;
                }
                String nameInLowerCase = person.getName().toLowerCase();
                // A person matches when the name starts with the query, a later word of the name
                // does (" ann" within "jo ann"), or the identity hint starts with it. The person
                // must also pass shouldShowPerson.
                if ((nameInLowerCase.startsWith(tokenStrippedConstraintStr)
                        || nameInLowerCase.contains(" " + tokenStrippedConstraintStr)
                        || (person.getIdentityHint() != null
                                && person.getIdentityHint().toLowerCase()
                                        .startsWith(tokenStrippedConstraintStr)))
                        && shouldShowPerson(person)) {
                    suggestedPeople.add(person);
                }
            }
            mOnlyCircleMembers = false;
            results = new FilterResults();
            results.values = suggestedPeople;
            results.count = suggestedPeople.size();
        }
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        mAdapter.setDisplayCircleMembersOnly(mOnlyCircleMembers);
        mAdapter.setPeople((Collection<Person>) results.values);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // When the user finishes autocompleting a name, the person is tagged as "+<identity>".
        Person person = (Person) resultValue;
        // The chosen person becomes '+' followed by the identity hint.
        return MENTION_CHAR + person.getIdentityHint();
    }

    /**
     * Returns true if the incoming person is accepted for display on this list.
     *
     * @param person The {@code Person} we want to know if it should be displayed.
     * @return True if it should be displayed, false otherwise.
     */
    private boolean shouldShowPerson(Person person) {
        boolean shouldShow;
        // Without a trigger token, Google+ users and people with an email-like hint are shown, and
        // everyone else is shown only when phone contacts are included.
        if (mNeedsTriggerToken) {
            // With a trigger token only people with an email are shown
            shouldShow = isIdentityHintAnEmail(person);
        } else {
            if (person.isGooglePlusUser()) {
                shouldShow = true;
            } else if (isIdentityHintAnEmail(person)) {
                shouldShow = true;
            } else if (mIncludePhoneContacts) {
                shouldShow = true;
            } else {
                shouldShow = false;
            }
        }
        return shouldShow;
    }

    private String stripToken(String constraintStr) {
        String retVal;
        // Only one leading token character is removed.
        if (constraintStr.startsWith("@") || constraintStr.startsWith("+")) {
            retVal = constraintStr.subSequence(1, constraintStr.length()).toString();
        } else {
            retVal = constraintStr;
        }
        return retVal;
    }

    private boolean isIdentityHintAnEmail(Person person) {
        return person.getIdentityHint() != null && person.getIdentityHint().contains("@");
    }
}
