/*
 * Reads the participant list from the launching intent once in onCreate and turns it into one
 * display name per row. It keeps the list itself so that a tapped row's position maps back to the
 * same participant for the profile intent.
 */
package com.google.android.apps.plus.hangout;

import android.app.ListActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;

/**
 * The other persons of a hangout (extra "hangout_participants", as Intents puts it), by name; a
 * tap opens the person's profile.
 */
public class HangoutParticipantListActivity extends ListActivity {
    /**
     * Kept in the same order as the adapter's names, so a row position indexes the matching
     * participant directly.
     */
    private ArrayList<Data.Participant> participants;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        participants = (ArrayList<Data.Participant>) getIntent().getSerializableExtra("hangout_participants");
        // A missing extra becomes an empty list, so the title shows a count of 0 and the list is
        // empty instead of failing on null.
        if (participants == null) {
            participants = new ArrayList<Data.Participant>();
        }
        setTitle(getString(R.string.participant_list_activity_title, participants.size()));
        ArrayList<String> names = new ArrayList<String>(participants.size());
        for (Data.Participant participant : participants) {
            String name = participant.getFullName();
            // An empty or null full name gets the placeholder text, so every participant still has
            // a row.
            names.add(TextUtils.isEmpty(name) ? getString(R.string.realtimechat_participant_without_name_text) : name);
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // Read from the same intent's "account" extra; if that extra is absent, null is passed on.
        EsAccount account = getIntent().getParcelableExtra("account");
        startActivity(Intents.getProfileActivityIntent(this, account,
                participants.get(position).getParticipantId(), null, true));
    }
}
