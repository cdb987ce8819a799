/*
 * Displays one chat conversation and lets the user send, retry and mark messages read, invite
 * people, rename, mute or leave. onCreate builds the layout, wires the compose view and the scroll
 * listener, and starts a loader keyed by the conversation id taken from the launching intent. Each
 * non-null load result replaces mConversation and then refreshes the title, participant tray,
 * message adapter and read receipts. For one-to-one conversations a second loader looks up the
 * other person, which decides whether the add-to-circles button shows. User actions are handed to
 * background tasks or to other activities, whose results return through onActivityResult keyed by
 * the request codes, and onResume and onPause set and clear this conversation as the current one
 * in the database.
 */
package com.google.android.apps.circles.realtimechat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.AddCircleMembershipTask;
import com.google.android.apps.circles.people.AddToCirclesActivity;
import com.google.android.apps.circles.people.Audience;
import com.google.android.apps.circles.people.MenuActivity;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.PersonLoader;
import com.google.android.apps.circles.people.ProfileActivity;
import com.google.android.apps.circles.realtimechat.loaders.ConversationLoader;
import com.google.android.apps.circles.realtimechat.tasks.CreateConversationTask;
import com.google.android.apps.circles.realtimechat.tasks.InviteParticipantTask;
import com.google.android.apps.circles.realtimechat.tasks.LeaveConversationTask;
import com.google.android.apps.circles.realtimechat.tasks.MarkMessagesReadTask;
import com.google.android.apps.circles.realtimechat.tasks.RemoveMessageTask;
import com.google.android.apps.circles.realtimechat.tasks.RequestOlderMessagesTask;
import com.google.android.apps.circles.realtimechat.tasks.SendMessageTask;
import com.google.android.apps.circles.realtimechat.tasks.SetConversationNameTask;
import com.google.android.apps.circles.realtimechat.tasks.SetConversationPreferencesTask;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class implements the main screen of the real time chat application -- messages sent between
 * one or more users. The activity uses loaders to load the conversation and tasks to
 * perform actions like marking messages as read, etc.
 */
public class ConversationActivity extends ManagedPhotosListActivity
        implements ComposeMessageView.Listener {

    /**
     * Holds the active participant count at launch time; only isOneOnOne reads it back, to pick
     * the logging view, and gets -1 when it is absent.
     */
    private static final String EXTRA_ACTIVE_PARTICIPANT_COUNT =
            "com.google.realtimechat.intent.extra.ACTIVE_PARTICIPANT_COUNT";
    /**
     * The two loader ids must differ because both loaders share the activity's LoaderManager,
     * where initLoader with an id already in use reuses that loader instead of creating a new one.
     */
    private static final int PERSON_LOADER_ID = 1;
    private static final int CONVERSATION_LOADER_ID = 2;
    /**
     * Request codes let onActivityResult tell apart the three activities started for a result;
     * results with any other code, or without RESULT_OK, are ignored.
     */
    private static final int REQUEST_CODE_ADD_PARTICIPANT = 1;
    private static final int REQUEST_CODE_NEW_GROUP_CONVERSATION = 2;
    private static final int REQUEST_CODE_ADD_TO_CIRCLE = 3;

    private ComposeMessageView mComposeMessageView;
    private ViewGroup mParticipantTray;
    private ViewGroup mParticipantTrayAvatars;
    private Button mAddToCirclesButton;
    private MessageListAdapter mAdapter;

    /**
     * Starts as the conversation decoded from the intent and is replaced by each non-null loader
     * result; most methods read it without a null check.
     */
    private Conversation mConversation;
    private RealTimeChat mRealTimeChat;
    private TextView mNameView;
    private Database mDatabase;
    /**
     * Set to true the first time the tray has an active participant and never cleared, so from
     * then on every tray refresh removes the old avatars first.
     */
    private boolean mAvatarsHaveBeenShown;
    /**
     * True from the moment the scroll listener requests older messages until the next conversation
     * load restores the scroll position; it keeps the listener from sending repeated requests
     * while the list stays at the top.
     */
    private boolean mLoadingOlderMessages;

    // Total items in the list before we added older messages. This is used to restore
    // the scroll position once the older messages have been loaded.
    private int mTotalItemBeforeLoadingOlder;
    /**
     * Starts true so the add-to-circles button stays hidden until the person loader reports that
     * the other participant is in no circle.
     */
    private boolean mOtherParticipantInCircles;

    /**
     * The active participant count is stored next to the conversation data so isOneOnOne can
     * classify the screen before any loader result. Example: a conversation with one active
     * participant stores 1 and is logged as the one-on-one view.
     */
    public static Intent getIntent(Context context, Conversation conversation) {
        final Intent i = new Intent(context, ConversationActivity.class);
        i.putExtra(EXTRA_ACTIVE_PARTICIPANT_COUNT, conversation.getActiveParticipants().size());
        return conversation.addToIntent(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a chat instance the method returns before any view or field is set up.
        mRealTimeChat = RealTimeChat.getInstanceForActivity(this);
        if (mRealTimeChat == null) {
            return;
        }

        // The root view must be set before the findViewById calls below, which look up children of
        // the inflated layout.
        setContentView(getRootView());
        mAvatarsHaveBeenShown = false;
        mLoadingOlderMessages = false;
        mTotalItemBeforeLoadingOlder = 0;
        mDatabase = mRealTimeChat.getDatabase();
        mAdapter = new MessageListAdapter(this, this);
        setListAdapter(mAdapter);
        mComposeMessageView = (ComposeMessageView) findViewById(R.id.compose_message_view);
        mComposeMessageView.setListener(this);

        mParticipantTray = (ViewGroup) findViewById(R.id.participant_tray);
        mParticipantTrayAvatars = (ViewGroup) findViewById(R.id.participant_tray_avatars);
        mAddToCirclesButton = (Button) findViewById(R.id.add_to_circles);
        mOtherParticipantInCircles = true;
        // The conversation from the intent must be in place before configureLoaders, whose
        // onCreateLoader reads its id.
        mConversation = Conversation.fromIntent(getIntent());

        // Shows the name from the intent data at once; every loader result calls setNameView again
        // with fresh data.
        setNameView();
        configureLoaders();

        ListView listView = getListView();

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Older messages are requested only when the top row is visible, no request is
                // already in flight, and the conversation exists, is not a placeholder and reports
                // more history.
                if (!mLoadingOlderMessages && firstVisibleItem == 0 && mConversation != null
                        && !mConversation.isPlaceholder() && mConversation.getHasOlderMessages()) {
                    mLoadingOlderMessages = true;
                    // Remembers the current row count so onLoadFinished can move the list down by
                    // the number of rows added above.
                    mTotalItemBeforeLoadingOlder = mAdapter.getCount();
                    RequestOlderMessagesTask task = new RequestOlderMessagesTask(
                            mRealTimeChat.getBunchClient(), mDatabase, mConversation.getId());
                    // Nothing here clears mLoadingOlderMessages; that happens in the conversation
                    // loader's onLoadFinished after the list position is restored.
                    task.execute();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Leaves the screen when there is no default account; otherwise reconnects the chat client
        // and marks this conversation as current.
        if (Accounts.getDefaultAccount(this) == null) {
            finish();
        } else {
            mRealTimeChat.connect();
            updateCurrentConversation();
        }
    }

    private void updateCurrentConversation() {
        // Called from onResume and after every successful load; it records this conversation id as
        // the one on screen and removes the notifications for that id.
        mRealTimeChat.getDatabase().setCurrentConversationId(mConversation.getId());
        mRealTimeChat.getNotifications().removeNotificationsAndUpdate(mConversation.getId());
    }

    @Override
    protected void onPause() {
        final Database db = mRealTimeChat.getDatabase();
        // Clears the current conversation id recorded in onResume, so the database no longer
        // treats this conversation as on screen once the activity is paused.
        db.resetCurrentConversationId();
        super.onPause();
    }

    private void setNameView() {
        // Group and one-to-one conversations use different title views; hiding and blanking the
        // previous one matters when a load changes the conversation from one kind to the other,
        // otherwise both titles would show.
        if (mNameView != null) {
            mNameView.setVisibility(View.GONE);
            mNameView.setText("");
        }

        if (mConversation.isGroup()) {
            mNameView = (TextView) findViewById(R.id.group_conversation_name);
        } else {
            mNameView = (TextView) findViewById(R.id.one_to_one_conversation_name);
        }
        mNameView.setVisibility(View.VISIBLE);
        mNameView.setText(mConversation.getName(getApplicationContext()));
    }

    private void configureLoaders() {
        final Activity activity = this;
        LoaderManager manager = getSupportLoaderManager();
        // Bundle.EMPTY is passed because onCreateLoader takes the id from mConversation rather
        // than from its arguments.
        manager.initLoader(CONVERSATION_LOADER_ID, Bundle.EMPTY,
                new LoaderManager.LoaderCallbacks<Conversation>() {

                    @Override
                    public void onLoaderReset(Loader<Conversation> loader) {
                    }

                    @Override
                    public void onLoadFinished(Loader<Conversation> loader,
                            Conversation conversation) {
                        // The progress indicator switched on in onCreateLoader is switched off for
                        // every result, including a null one.
                        TitleBar.setInProgress(activity, false);
                        if (conversation == null) {
                            // A null result leaves the screen showing the last conversation it
                            // had.
                            Log.w("Unable to load conversation");
                        } else {
                            mConversation = conversation;
                            updateCurrentConversation();
                            Log.i("Loaded conversation ID: " + conversation.getId());
                            setNameView();
                            updateParticipantTray();

                            // Handles any errors in the conversation.
                            handleConversationErrors();

                            // Receipts show only in a one-to-one conversation whose other
                            // participant exists and is not an SMS participant; groups never show
                            // them.
                            mAdapter.setDisplayReceipts(!mConversation.isGroup()
                                    && getOtherOneToOneParticipant() != null
                                    && getOtherOneToOneParticipant().getType()
                                    != Participant.Type.SMS);
                            mAdapter.setParticipants(mDatabase.getCurrentUser(),
                                    mConversation.getActiveParticipants());
                            mAdapter.addInactiveParticipants(
                                    mConversation.getInactiveParticipants());
                            Collection<Message> messages = mConversation.getMessages();
                            mAdapter.setMessages(messages, mConversation.getHasOlderMessages());

                            // Mark messages received from others as read.
                            markMessagesRead();

                            if (!mConversation.isGroup()) {
                                // configureAddToCirclesButton runs on every one-to-one load, but
                                // initLoader creates the person loader only the first time for its
                                // id.
                                configureAddToCirclesButton();
                            }

                            if (mLoadingOlderMessages) {
                                // Moves the list down by the number of newly added rows instead of
                                // leaving it at position 0, where the scroll listener would fire
                                // again. Example: the adapter held 21 rows and the load returns 40
                                // messages, so position 40 - 21 + 1 = 20 is placed at the top with
                                // no offset.
                                getListView().setSelectionFromTop(
                                        messages.size() - mTotalItemBeforeLoadingOlder + 1, 0);
                                mLoadingOlderMessages = false;
                            }
                        }
                    }

                    @Override
                    public Loader<Conversation> onCreateLoader(int id, Bundle args) {
                        TitleBar.setInProgress(activity, true);
                        return new ConversationLoader(mRealTimeChat, mConversation.getId(),
                                activity);
                    }
                });
    }

    private void configureAddToCirclesButton() {
        LoaderManager manager = getSupportLoaderManager();
        final Activity activity = this;
        manager.initLoader(PERSON_LOADER_ID, Bundle.EMPTY,
                new LoaderManager.LoaderCallbacks<Person>() {

                    @Override
                    public void onLoaderReset(Loader<Person> loader) {
                    }

                    @Override
                    public void onLoadFinished(Loader<Person> loader, Person person) {
                        // A person with at least one circle id counts as in circles; a null person
                        // counts as not in circles, which makes the button visible in a one-to-one
                        // chat.
                        mOtherParticipantInCircles = person != null
                                && person.getCircleIds().length > 0;
                        updateParticipantTray();
                    }

                    @Override
                    public Loader<Person> onCreateLoader(int id, Bundle args) {
                        // Returns no loader when the conversation has no active participant, since
                        // there is no one to look up.
                        final Participant otherParticipant =
                                getOtherOneToOneParticipant();
                        return otherParticipant != null
                                ? new PersonLoader(mRealTimeChat.getAccount(), activity,
                                        otherParticipant.getId())
                                : null;
                    }
                });
    }

    private Participant getOtherOneToOneParticipant() {
        // Takes the first active participant, or null when the list is empty; it is called on
        // one-to-one paths, where that entry is the other person in the chat.
        return mConversation.getActiveParticipantsCount() > 0
                ? mConversation.getMutableActiveParticipants().get(0)
                : null;
    }

    public void onAddParticipantClicked(View view) {
        // In a group the picker opens prefilled with the current members and returns with
        // REQUEST_CODE_ADD_PARTICIPANT; in a one-to-one chat the other person is handed to
        // NewConversationActivity instead, and this screen closes if that returns RESULT_OK.
        if (mConversation.isGroup()) {
            Intent menuActivity = MenuActivity.getIntentForAddToConversation(this);
            Audience audience = new Audience();
            for (Participant participant : mConversation.getActiveParticipants()) {
                audience.addPerson(participant.toPerson());
            }

            menuActivity = Audience.addToIntent(menuActivity, audience);
            startActivityForResult(
                    Accounts.addSelectedAccountToIntent(this, menuActivity), REQUEST_CODE_ADD_PARTICIPANT);
        } else {
            if (mConversation.getActiveParticipants().size() > 0) {
                Participant otherParticipant = getOtherOneToOneParticipant();
                if (otherParticipant != null) {
                    Person otherPerson = otherParticipant.toPerson();
                    startActivityForResult(Accounts.addSelectedAccountToIntent(this, otherPerson
                            .addToIntent(new Intent(this, NewConversationActivity.class))),
                                    REQUEST_CODE_NEW_GROUP_CONVERSATION);
                }
            }
        }
    }

    public void onAddToCirclesClicked(View view) {
        Intent intent = new Intent(this, AddToCirclesActivity.class);
        startActivityForResult(Accounts.addSelectedAccountToIntent(this, intent),
                REQUEST_CODE_ADD_TO_CIRCLE);
    }

    public void onShowParticipantListClicked(View view) {
        // The participant list gets an array of the active participants plus the conversation id;
        // when the conversation has a name set, that name is offered as the suggested circle name.
        Collection<Participant> participants = mConversation.getActiveParticipants();
        Intent participantListIntent = ParticipantListActivity.getIntent(this,
                participants.toArray(new Participant[0]),
                mConversation.getId());

        if (mConversation.hasNameSpecified()) {
            participantListIntent = AddToCirclesActivity.addSuggestedCircleNameToIntent(
                    participantListIntent, mConversation.getName());
        }

        startActivity(Accounts.addSelectedAccountToIntent(this, participantListIntent));
    }

    public void onHoverCardClicked(View view) {
        // The clicked view's tag must hold a Person; any other tag fails the cast.
        Person person = (Person) view.getTag();
        startActivity(Accounts.addAccountToIntent(mRealTimeChat.getAccount(),
                ProfileActivity.getIntent(this, person)));
    }

    /**
     * Occurs when a retry button is clicked on an error message. Try it again! Optimism!
     *
     * @param view The clicked button.
     */
    public void onRetryButtonClicked(View view) {
        // Retry depends on whether the conversation is still pending creation: if so the message
        // state is reset, observers are notified so the list redraws, and creation is retried with
        // this message; otherwise the failed message is removed and its text is put back in the
        // compose box to be sent again.
        Message message = (Message) view.getTag();
        if (mConversation != null && message != null) {
            if (mConversation.isPendingCreation()) {
                mDatabase.updateMessageState(mConversation.getId(), message.getId(), 1);
                mDatabase.dispatchChange();
                new CreateConversationTask(mRealTimeChat, mConversation, message).execute();
            } else {
                new RemoveMessageTask(mRealTimeChat, mConversation, message).execute();
                mComposeMessageView.setMessageText(message.getText(), true);
            }
        } else {
            Log.w("Null " + (mConversation == null ? "conversation" : "message")
                + " retrying to send message in conversation view.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch runs only for RESULT_OK, so a cancelled picker leaves everything unchanged.
        if (requestCode == REQUEST_CODE_ADD_PARTICIPANT && resultCode == RESULT_OK) {
            Audience audience = Audience.fromIntent(data);
            if (mConversation.isGroup()) {
                // Add all the new participants to the group
                ArrayList<Participant> participantsToInvite =
                        new ArrayList<Participant>(audience.getPeople().size());
                for (Person person : audience.getPeople()) {
                    // People already active are skipped so they are not invited twice. Example: an
                    // audience of A, B and C where A and B are active yields one invite, for C.
                    if (!mConversation.isParticipantIdActive(person.getId())) {
                        participantsToInvite.add(new Participant(person.getId(),
                                person.getFirstName(), person.getName()));
                    }
                }
                new InviteParticipantTask(mRealTimeChat, mConversation, participantsToInvite)
                        .execute();
            }
        } else if (requestCode == REQUEST_CODE_NEW_GROUP_CONVERSATION
                && resultCode == RESULT_OK) {
            // A new group conversation was started from this one-to-one chat, so this screen
            // closes.
            finish();
        } else if (requestCode == REQUEST_CODE_ADD_TO_CIRCLE
                && resultCode == RESULT_OK) {
            // Add the other participant to the chosen circles.
            String[] circleIds = AddToCirclesActivity.getCircleIdsFromIntent(data);
            // An empty selection adds nobody, but the tray is still refreshed below.
            if (circleIds.length > 0) {
                // If there are any circles, add the person to them.
                Participant participant = getOtherOneToOneParticipant();
                if (participant != null) {
                    Person[] people = new Person[] {
                            participant.toPerson()
                    };

                    AddCircleMembershipTask addCircleMutation =
                            new AddCircleMembershipTask(Accounts.getDefaultAccount(this),
                                    this, people, circleIds);
                    addCircleMutation.execute();
                    // Set before the task finishes so the button hides at once when the tray is
                    // refreshed below.
                    mOtherParticipantInCircles = true;
                }
            }
            updateParticipantTray();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.conversation_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the two mute items is visible, chosen by the muted flag stored in the
        // database. Renaming is offered only for groups, and the leave item reads as leave for
        // groups and hide for one-to-one chats.
        MenuItem muteMenuItem = menu.findItem(R.id.realtimechat_conversation_mute_menu_item);
        MenuItem unmuteMenuItem = menu.findItem(R.id.realtimechat_conversation_unmute_menu_item);
        MenuItem editNameMenuItem = menu.findItem(R.id.realtimechat_conversation_edit_name_menu_item);
        MenuItem leaveMenuItem = menu.findItem(R.id.realtimechat_conversation_leave_menu_item);

        boolean muted = mDatabase.isConversationMuted(mConversation.getId());

        muteMenuItem.setVisible(!muted).setEnabled(!muted);
        unmuteMenuItem.setVisible(muted).setEnabled(muted);
        editNameMenuItem.setVisible(mConversation.isGroup()).setEnabled(mConversation.isGroup());
        leaveMenuItem.setTitle(getString(mConversation.isGroup() ?
                R.string.realtimechat_conversation_leave_menu_item_text :
                R.string.realtimechat_conversation_hide_menu_item_text));
        return true;
    }

    private void showRenameDialog(final String conversationId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View groupRenameLayout = inflater.inflate(R.layout.conversation_rename, null);

        final EditText conversationRenameInput =
                (EditText) groupRenameLayout.findViewById(R.id.conversation_rename_input);

        // Not cancelable, so the dialog closes only through Save or Cancel.
        builder.setTitle(R.string.realtimechat_conversation_rename_dialog_title)
        .setCancelable(false).setView(groupRenameLayout)
        .setPositiveButton(
                getString(R.string.realtimechat_conversation_rename_save_button_text),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Saves whatever the field holds when Save is pressed; the watcher below
                        // keeps Save disabled while the field is empty.
                        new SetConversationNameTask(mRealTimeChat, conversationId)
                        .setName(conversationRenameInput.getText().toString()).execute();
                    }
                })
        .setNegativeButton(
                getString(R.string.realtimechat_conversation_rename_cancel_button_text),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();
        // The watcher looks up the positive button through the dialog, which has that button only
        // after show() creates it; this is why the field is filled only after show() below.
        conversationRenameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Button saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                saveButton.setEnabled(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        dialog.show();

        // Setting the stored name fires the watcher, so Save starts enabled only when that name is
        // non-empty; the cursor is then moved to the end of the text.
        String originalName = mDatabase.getConversationName(conversationId);
        conversationRenameInput.setText(originalName);
        conversationRenameInput.setSelection(conversationRenameInput.getText().toString().length());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String conversationId = mConversation.getId();
        // Mute and unmute send the new preference through a task, renaming opens a dialog, and
        // leaving first asks for confirmation.
        switch (item.getItemId()) {
            case R.id.realtimechat_conversation_edit_name_menu_item:
                showRenameDialog(conversationId);
                break;
            case R.id.realtimechat_conversation_mute_menu_item:
                new SetConversationPreferencesTask(mRealTimeChat, conversationId)
                        .setMuted(true).execute();
                break;
            case R.id.realtimechat_conversation_unmute_menu_item:
                new SetConversationPreferencesTask(mRealTimeChat, conversationId)
                        .setMuted(false).execute();
                break;
            case R.id.realtimechat_conversation_leave_menu_item:
                performLeaveConversationSpeedBump();
                break;
        }
        return false;
    }

    @Override
    public void onSendTextMessage(String messageText) {
        // Called by the compose view through its listener interface; the task receives the
        // database, the client and the current conversation.
        new SendMessageTask(mRealTimeChat.getDatabase(), mRealTimeChat.getBunchClient(),
                mConversation, messageText).execute();
    }

    private void updateParticipantTray() {
        // Fill in the participants' avatars in the tray.
        if (mConversation != null) {
            Collection<Participant> participants = mConversation.getActiveParticipants();
            // Once any participant has been shown the flag stays set, so every later refresh
            // clears the tray; only a one-to-one conversation that has never had an active
            // participant keeps its old views.
            if (participants.size() > 0) {
                mAvatarsHaveBeenShown = true;
            }
            // Clear out any existing avatars first, or they will be added again.
            if (mAvatarsHaveBeenShown || mConversation.isGroup()) {
                mParticipantTrayAvatars.removeAllViews();
            }
            for (Participant participant : participants) {
                // Each avatar is inflated with the tray as parent for its layout parameters but
                // attached explicitly by addView.
                OverlayedAvatarView avatarView =
                        (OverlayedAvatarView) getLayoutInflater().inflate(
                                R.layout.participant_tray_overlayed_avatar,
                                mParticipantTrayAvatars, false);
                avatarView.update(participant.toPerson(), this, participant.getType());
                mParticipantTrayAvatars.addView(avatarView);
            }
        } else {
            mParticipantTrayAvatars.removeAllViews();
        }

        // Show/hide "show full list button" and "add to circles" button.
        View showParticipantListButton = mParticipantTray
                .findViewById(R.id.show_participant_list_button);
        // Placeholder conversations show neither button; groups show the list button; one-to-one
        // chats show add-to-circles only while mOtherParticipantInCircles is false.
        if (mConversation.isPlaceholder()) {
            showParticipantListButton.setVisibility(View.GONE);
            mAddToCirclesButton.setVisibility(View.GONE);
        } else if (mConversation.isGroup()) {
            // If it's a group conversation, show the participant list button.
            showParticipantListButton.setVisibility(View.VISIBLE);
            mAddToCirclesButton.setVisibility(View.GONE);
        } else {
            // If it's a one on one conversation, show the "add to circles" button,
            // if the person isn't already in circles.
            showParticipantListButton.setVisibility(View.GONE);
            if (!mOtherParticipantInCircles) {
                mAddToCirclesButton.setVisibility(View.VISIBLE);
            } else {
                mAddToCirclesButton.setVisibility(View.GONE);
            }
        }
    }

    public void handleConversationErrors() {
        // Returns at once when there is no fatal error; otherwise it stops the conversation loader
        // and shows a dialog whose text depends on the error type.
        Conversation.ConversationErrorType error = mConversation.getFatalError();
        if (error == Conversation.ConversationErrorType.NONE) {
            return;
        }

        // Destroying the loader stops further results, so the error dialog is not built again on a
        // later load.
        getSupportLoaderManager().destroyLoader(CONVERSATION_LOADER_ID);

        // Build the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        switch (mConversation.getFatalError()) {
            case INVALID_CONTACT:
                builder.setMessage(
                        R.string.realtimechat_conversation_error_dialog_some_invalid_participants);
                break;
            case CONVERSATION_TOO_LARGE:
                builder.setMessage(R.string.realtimechat_conversation_error_dialog_huddle_too_big);
                break;
            default:
                builder.setMessage(R.string.realtimechat_conversation_error_dialog_general);
                break;
        }

        // The leave button deletes the conversation from the database and closes the screen.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Remove the conversation from the DB and close the screen.
                mDatabase.removeConversation(mConversation.getId());
                finish();
            }
        };

        builder.setPositiveButton(getString(R.string.realtimechat_conversation_error_dialog_leave_button),
                onClickListener);
        AlertDialog dialog = builder.create();
        // Show the dialog.
        dialog.show();
    }

    private View getRootView() {
        // Custom layout that hides the header when the available height gets small,
        // e.g. while the keyboard is shown.
        ViewGroup answer = new FrameLayout(this) {
            // Checks the height offered on each measure: below 80% of the display height the
            // header is hidden. Example: on a 1000-pixel display a 700-pixel spec hides it and a
            // 900-pixel spec shows it.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int height = MeasureSpec.getSize(heightMeasureSpec);
                if (height < getWindowManager().getDefaultDisplay().getHeight() * 0.8) {
                    setHeaderVisibility(View.GONE);
                } else {
                    setHeaderVisibility(View.VISIBLE);
                }

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            // The header is taken to be the first two children of the inflated layout root, which
            // is the frame's only child.
            private void setHeaderVisibility(int visibility) {
                ViewGroup parent = (ViewGroup) getChildAt(0);
                parent.getChildAt(0).setVisibility(visibility);
                parent.getChildAt(1).setVisibility(visibility);
            }
        };
        answer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with attachToRoot true puts the layout inside the frame as child 0, where
        // setHeaderVisibility expects it.
        getLayoutInflater().inflate(
                R.layout.conversation_activity, answer, true);
        return answer;
    }

    private void markMessagesRead() {
        // Collects ids of messages written by someone else whose state is 3 or 4 and sends them in
        // one task; nothing is sent when no id qualifies. Example: messages from others in states
        // 3, 4 and 2, plus one of the user's own, give two ids.
        Collection<Message> messages = mConversation.getMessages();
        List<String> messageIds = new ArrayList<String>();
        Participant me = mDatabase.getCurrentUser();

        for (Message message : messages) {
            // Don't mark yourself as having read message.
            if (!message.getAuthorId().equals(me.getId())) {
                // Only show displayed receipt for received messages (states 3 and 4).
                if (message.getState() == 3
                        || message.getState() == 4) {
                    messageIds.add(message.getId());
                }
            }
        }

        if (messageIds.size() > 0) {
            new MarkMessagesReadTask(mRealTimeChat.getBunchClient(),
                    mConversation.getId(), messageIds).execute();
        }
    }

    private boolean isOneOnOne() {
        // True only when the launch intent recorded exactly one active participant; a missing
        // extra gives -1 and counts as a group.
        return getIntent().getIntExtra(EXTRA_ACTIVE_PARTICIPANT_COUNT, -1) == 1;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return isOneOnOne() ?
                Logging.Targets.Views.CONVERSATION_ONE_ON_ONE :
                Logging.Targets.Views.CONVERSATION_GROUP;
    }

    /**
     * Groups are left and one-to-one chats are hidden, so the title, text and confirm label follow
     * isGroup; Cancel reuses the rename dialog's cancel label and only closes the dialog.
     */
    private void performLeaveConversationSpeedBump() {
        String title;
        String text;
        String positiveButtonText;
        if (mConversation.isGroup()) {
            title = getString(R.string.realtimechat_leave_conversation_title);
            text = getString(R.string.realtimechat_leave_conversation_text);
            positiveButtonText = getString(R.string.realtimechat_conversation_leave_menu_item_text);
        } else {
            title = getString(R.string.realtimechat_hide_conversation_title);
            text = getString(R.string.realtimechat_hide_conversation_text);
            positiveButtonText = getString(R.string.realtimechat_conversation_hide_menu_item_text);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setCancelable(true)
                .setMessage(text)
                .setNegativeButton(R.string.realtimechat_conversation_rename_cancel_button_text,
                        null)
                .setPositiveButton(
                        positiveButtonText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                startLeaveConversationTask();
                            }
                        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void startLeaveConversationTask() {
        // The task is started and the screen moves on without waiting; FLAG_ACTIVITY_CLEAR_TOP
        // closes the activities above a conversation list already in the task, this one included.
        new LeaveConversationTask(mRealTimeChat, mConversation).execute();
        startActivity(Accounts.addAccountToIntent(mRealTimeChat.getAccount(),
                new Intent(this, ConversationListActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }
}
