package com.google.android.libraries.social.poll.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.PollOptionVoters;
import unnamed.PollVoter;
import unnamed.R;

/**
 * The voters of a poll, option by option: each option's text with its share of the votes, then
 * the voters who chose it. The intent carries the options ("poll_option_voter_models"), the number
 * of votes ("poll_number_of_votes") and the account ("account_id").
 */
public class PollOptionVoterListPagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int votes = getIntent().getIntExtra("poll_number_of_votes", 0);
        setTitle(getResources().getQuantityString(R.plurals.poll_number_of_votes, votes, votes));
        ArrayList<PollOptionVoters> options = getIntent().getParcelableArrayListExtra("poll_option_voter_models");
        ArrayList<String> rows = new ArrayList<>();
        if (options != null) {
            for (PollOptionVoters option : options) {
                rows.add(getString(R.string.poll_option_voters_header, option.optionText,
                        Math.round(option.votePercentage * 100)));
                for (PollVoter voter : option.voters) {
                    rows.add(voter.subtitle == null || voter.subtitle.isEmpty()
                            ? voter.title : voter.title + "\n" + voter.subtitle);
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
