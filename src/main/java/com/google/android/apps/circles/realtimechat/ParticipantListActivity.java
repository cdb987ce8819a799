/*
 * Lists the participants passed in the launching intent and offers two actions on them: add
 * everyone shown to circles, or add people to the conversation. In a group conversation, adding
 * opens an audience picker and invites only the picked people who are not already active. In a
 * one-to-one conversation, it opens a new conversation prefilled with the other person, and this
 * screen closes once that succeeds. Results come back through onActivityResult, told apart by
 * request code, and the conversation is looked up by id in the chat database of the selected
 * account.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.AddCircleMembershipTask;
import com.google.android.apps.circles.people.AddToCirclesActivity;
import com.google.android.apps.circles.people.Audience;
import com.google.android.apps.circles.people.MenuActivity;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.realtimechat.tasks.InviteParticipantTask;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.Collection;

public class ParticipantListActivity extends ManagedPhotosListActivity {
    /**
     * Carries the conversation id; getIntent writes it and onCreate reads it back.
     */
    private static final String EXTRA_CONVERSATION_ID =
        "com.google.realtimechat.intent.extra.EXTRA_CONVERSATION_ID";
    /**
     * Request codes that tell onActivityResult which child activity returned.
     */
    private static final int REQUEST_CODE_ADD_TO_CIRCLE = 1;
    private static final int REQUEST_CODE_ADD_PARTICIPANT = 2;
    private static final int REQUEST_CODE_NEW_GROUP_CONVERSATION = 3;

    private ParticipantListAdapter mAdapter;
    private String mSuggestedCircleName;
    private RealTimeChat mRealTimeChat;
    private Conversation mConversation;

    /**
     * The list shows the participants in this array, not those read from the conversation, so it
     * can differ from the conversation's current members.
     */
    public static Intent getIntent(Context context, Participant[] participants, String conversationId) {
        Intent i = Participant.addParticipantsToIntent(participants,
                new Intent(context, ParticipantListActivity.class));
        i.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSuggestedCircleName = AddToCirclesActivity.getSuggestedCircleNameFromIntent(getIntent());
        mRealTimeChat = RealTimeChat.getInstanceForActivity(this);
        // With no chat instance, no layout or adapter is set up and mAdapter stays null.
        // getConversationById also returns null then.
        if (mRealTimeChat != null) {
            setContentView(R.layout.participant_list_activity);
            mAdapter = new ParticipantListAdapter(this, this);
            mAdapter.setParticipants(Participant.getParticipantsFromIntent(getIntent()));
            updateTitleBar();
            setListAdapter(mAdapter);
        }
        String conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        // Without an id, mConversation stays null and onAddParticipantClicked does nothing.
        if (conversationId != null) {
            mConversation = getConversationById(conversationId);
        }
    }

    private void updateTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.widgets_title_bar);
        // The title shows the adapter's participant count and is rebuilt after invites are added.
        titleBar.setCustomText(getString(R.string.participant_list_activity_title, mAdapter.getCount()));
    }

    private Conversation getConversationById(String conversationId) {
        return mRealTimeChat == null ? null :
                (conversationId == null ? null : mRealTimeChat.getDatabase().getConversation(conversationId));
    }

    /**
     * Takes the first entry of the conversation's active participants as the other person.
     */
    private Participant getOtherOneToOneParticipant() {
        return mConversation == null ? null :
                (mConversation.getMutableActiveParticipants().get(0));
    }

    public void onAddParticipantClicked(View v) {
        if (mConversation == null) {
            return;
        }
        if (mConversation.isGroup()) {
            Intent intent = MenuActivity.getIntentForAddToConversation(this);
            Audience targetAudience = new Audience();
            Collection<Participant> participants = mConversation.getActiveParticipants();
            for (Participant participant : participants) {
                targetAudience.addPerson(participant.toPerson());
            }
            // The picker starts with the current participants already in the audience.
            intent = Audience.addToIntent(intent, targetAudience);
            startActivityForResult(Accounts.addSelectedAccountToIntent(this, intent),
                    REQUEST_CODE_ADD_PARTICIPANT);
        } else if (mConversation.getActiveParticipants().size() > 0) {
            Person otherPerson = getOtherOneToOneParticipant().toPerson();
            Intent intent = otherPerson.addToIntent(new Intent(this, NewConversationActivity.class));
            startActivityForResult(Accounts.addSelectedAccountToIntent(this, intent),
                    REQUEST_CODE_NEW_GROUP_CONVERSATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closes this screen on resume when no default account exists.
        if (Accounts.getDefaultAccount(this) == null) {
            finish();
        }
    }

    public void onAddToCircleButtonClicked(View v) {
        Intent intent = new Intent(this, AddToCirclesActivity.class);
        if (mSuggestedCircleName != null) {
            intent = AddToCirclesActivity.addSuggestedCircleNameToIntent(
                    intent, mSuggestedCircleName);
        }
        startActivityForResult(Accounts.addSelectedAccountToIntent(this, intent), REQUEST_CODE_ADD_TO_CIRCLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every listed participant, not only selected ones, is added to all the circles chosen,
        // using the default account.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_TO_CIRCLE) {
            String[] circleIds = AddToCirclesActivity.getCircleIdsFromIntent(data);
            Person[] people = new Person[mAdapter.getCount()];
            for (int i=0; i < mAdapter.getCount(); i++) {
                people[i] = mAdapter.getItem(i).toPerson();
            }
            new AddCircleMembershipTask(Accounts.getDefaultAccount(this), this, people, circleIds).execute();
        } else if (requestCode == REQUEST_CODE_ADD_PARTICIPANT && resultCode == RESULT_OK) {
            Audience targetAudience = Audience.fromIntent(data);
            if (mConversation.isGroup()) {
                ArrayList<Participant> particpantsToInvite = new ArrayList<Participant>(
                        targetAudience.getPeople().size());
                for (Person person : targetAudience.getPeople()) {
                    // Already active people are skipped, so picking an existing member does not
                    // invite them again. A non-group conversation ignores this result.
                    if (!mConversation.isParticipantIdActive(person.getId())) {
                        Participant p = new Participant(person.getId(),
                                person.getFirstName(), person.getName());
                        particpantsToInvite.add(p);
                    }
                }
                new InviteParticipantTask(
                        mRealTimeChat, mConversation, particpantsToInvite).execute();
                // Invited people join the list right away, without waiting for the task's outcome.
                mAdapter.addParticipants(particpantsToInvite);
                updateTitleBar();
            }
        } else if (requestCode == REQUEST_CODE_NEW_GROUP_CONVERSATION && resultCode == RESULT_OK) {
            // Once the new group conversation is created, this screen closes.
            finish();
        }
    }
    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }
}
