/*
 * Opens the voter list activity with two options and a vote total as intent extras, then reads the
 * list's first four items and the window title. Each option's header row, its name with its
 * fraction shown as a whole percent, comes before its voters. With Cats at 0.75 and two voters,
 * then Dogs at 0.25 with none, the rows are Cats (75%), Ann with Friend on a second line, Bob, and
 * Dogs (25%).
 */
package com.google.android.libraries.social.poll.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PollOptionVoters;
import unnamed.PollVoter;

/** The poll's voters, option by option, with each option's share of the votes. */
@RunWith(RobolectricTestRunner.class)
public class PollOptionVoterListPagerActivityTest {

    @Test
    public void listsEachOptionWithItsShareThenItsVoters() {
        Context context = RuntimeEnvironment.getApplication();
        PollOptionVoters cats = new PollOptionVoters("Cats", 0.75f, 3);
        // A voter whose first field is set shows it on a second line under the name. Bob's null
        // first field leaves only his name.
        cats.voters = new ArrayList<>(Arrays.asList(new PollVoter("Friend", "Ann", null),
                new PollVoter(null, "Bob", null)));
        PollOptionVoters dogs = new PollOptionVoters("Dogs", 0.25f, 1);
        // As the poll's voters callback opens it.
        Intent intent = new Intent(context, PollOptionVoterListPagerActivity.class)
                .putExtra("account_id", 0)
                .putExtra("poll_number_of_votes", 4)
                .putExtra("poll_option_voter_models", new ArrayList<>(Arrays.asList(cats, dogs)));
        PollOptionVoterListPagerActivity activity = Robolectric.buildActivity(
                PollOptionVoterListPagerActivity.class, intent).setup().get();

        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        assertEquals(Arrays.asList("Cats (75%)", "Ann\nFriend", "Bob", "Dogs (25%)"),
                Arrays.asList(list.getItemAtPosition(0), list.getItemAtPosition(1),
                        list.getItemAtPosition(2), list.getItemAtPosition(3)));
        // The expected title is the plural string for 4 votes, formatted with that same count.
        assertEquals(context.getResources().getQuantityString(
                com.google.android.apps.plus.R.plurals.poll_number_of_votes, 4, 4),
                activity.getTitle().toString());
    }
}
