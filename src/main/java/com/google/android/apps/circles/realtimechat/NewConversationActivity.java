/*
 * Lets the user assemble an audience of people and circles, then starts a new chat conversation
 * with the first typed message. The audience view sends text changes to the adapter's filter and
 * audience changes to onAudienceUpdated. onAudienceUpdated recounts the distinct people and
 * enables sending only inside the contact limits and while no circle-member load is running.
 * Circle membership is fetched one circle at a time through a shared loader whose callbacks read
 * mPendingMembersLoad and merge results into mCircleMembers. Sending builds a conversation from
 * every distinct audience person, hands it to a background task, opens the conversation screen and
 * finishes this one.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Audience;
import com.google.android.apps.circles.people.AudienceListAdapter;
import com.google.android.apps.circles.people.AudienceView;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.CircleMembersLoader;
import com.google.android.apps.circles.people.CirclesLoader;
import com.google.android.apps.circles.people.PeopleAndCircleFilter;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.realtimechat.tasks.CreateConversationTask;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewConversationActivity extends ManagedPhotosListActivity implements
        ComposeMessageView.Listener {
    /**
     * Inclusive bounds on the number of distinct people, after expanding circles, for which
     * sending is allowed; see allowSendMessage.
     */
    private static final int MIN_CONTACTS = 1;

    private static final int MAX_CONTACTS = 99;

    private static final int DIALOG_ID_INVALID_AUDIENCE = 0;

    /**
     * Loader ids double as keys in mActiveLoaders, so each loader this activity starts needs its
     * own id.
     */
    private static final int CIRCLES_LOADER_ID = 0;

    private static final int CIRCLE_MEMBERS_LOADER_ID = 1;

    private RealTimeChat mRealTimeChat;

    private AudienceListAdapter mAdapter;

    private AudienceView mAudienceView;

    private ComposeMessageView mComposeMessageView;

    /**
     * Distinct audience people counted at the last onAudienceUpdated, kept so the next update can
     * tell when the count first crosses MAX_CONTACTS.
     */
    private int mTotalContacts;

    private LoaderManager mLoaderManager;
    /**
     * Ids of loaders currently running; the title bar shows progress while this set is non-empty.
     */
    private final Set<Integer> mActiveLoaders = new HashSet<Integer>();

    /**
     * Members of each loaded circle, keyed by circle id; entries are only added, so a circle
     * removed from the audience keeps its cached members.
     */
    private HashMap<String, Collection<Person>> mCircleMembers;
    /**
     * Circles the next circle-members load will fetch; it is read when the loader is created, so
     * it must be filled before restartLoader is called.
     */
    private ArrayList<Circle> mPendingMembersLoad;
    /**
     * True from the start of a circle-members load until it finishes or resets; while set, sending
     * is blocked and further loads are postponed.
     */
    private boolean mIsLoadingCircleMembers;
    private CircleMembersLoaderCallbacks mCircleMembersLoaderCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRealTimeChat = RealTimeChat.getInstanceForActivity(this);

        // Without a chat instance nothing is set up and the layout is never set.
        if (mRealTimeChat == null) {
            return;
        } else {

            setContentView(R.layout.new_conversation_activity);
            mTotalContacts = 0;
            mIsLoadingCircleMembers = false;

            // Set title
            ((TitleBar) findViewById(R.id.title_bar))
                    .setCustomText(R.string.realtimechat_new_conversation_title);

            // Set up compose message view
            mComposeMessageView = (ComposeMessageView) findViewById(R.id.compose_message_view);
            mComposeMessageView.setListener(this);
            // Sending stays off until onAudienceUpdated finds a valid audience.
            mComposeMessageView.setAllowSendMessage(false);

            // Set up adapter
            final Account account = mRealTimeChat.getAccount();
            mAdapter = new AudienceListAdapter(this, this);
            mAdapter.setDisplayCircleMembersOnly(false);
            mAdapter.setDisplayGooglePlusUsersOnly(false);
            mAdapter.setDisplayCircles(true);
            mAdapter.setPeopleAndCircleFilter(new PeopleAndCircleFilter(account, this,
                    mAdapter, mAdapter, true, true, 33));
            setListAdapter(mAdapter);

            mLoaderManager = getSupportLoaderManager();
            mPendingMembersLoad = new ArrayList<Circle>();
            mCircleMembers = new HashMap<String, Collection<Person>>();
            mCircleMembersLoaderCallbacks = new CircleMembersLoaderCallbacks(account,
                    getApplicationContext());

            // Marked active before initLoader; onLoadFinished and onLoaderReset clear it again.
            updateLoaderStatus(CIRCLES_LOADER_ID, true);
            mLoaderManager.initLoader(CIRCLES_LOADER_ID, Bundle.EMPTY,
                    new LoaderManager.LoaderCallbacks<Collection<Circle>>() {
                        @Override
                        public Loader<Collection<Circle>> onCreateLoader(int id, Bundle args) {
                            return new CirclesLoader(account, getApplicationContext(),
                                    Circle.Type.DEFAULT.ordinal());
                        }

                        @Override
                        public void onLoadFinished(Loader<Collection<Circle>> loader,
                                Collection<Circle> data) {
                            mAdapter.setCircleNames(data);
                            updateLoaderStatus(CIRCLES_LOADER_ID, false);
                        }

                        @Override
                        public void onLoaderReset(Loader<Collection<Circle>> loader) {
                            updateLoaderStatus(CIRCLES_LOADER_ID, false);
                        }
                    });

            mAudienceView = (AudienceView) findViewById(R.id.people_audience_view);
            mAudienceView.setEmptyAudienceHint(R.string.realtimechat_new_conversation_hint_text);
            mAudienceView.setTextChangedCallback(new Runnable() {
                @Override
                public void run() {
                    // Each change to the audience field re-filters the people and circle list by
                    // the current text.
                    mAdapter.getFilter().filter(mAudienceView.getText());
                }
            });
            mAudienceView.setAudienceChangedCallback(new Runnable() {
                @Override
                public void run() {
                    onAudienceUpdated();
                }
            });

            // Add contacts if specified
            addPeopleToAudience(Person.getPeopleFromIntent(getIntent()));
            // The intent may carry an array of people, a single person and a circle, and each
            // helper ignores a missing value; a circle also starts a members load so its people
            // count toward the audience.
            addPersonToAudience(Person.fromIntent(getIntent()));
            final Circle circle = Circle.fromIntent(getIntent());
            if (circle != null) {
                addCircleToAudience(circle);
                loadCircleMembers(circle);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Finishes when no default account exists; otherwise reconnects chat each time the
        // activity comes to the foreground.
        if (Accounts.getDefaultAccount(this) == null) {
            finish();
        } else {
            mRealTimeChat.connect();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // reload the members of every circle in the restored audience
        mPendingMembersLoad.clear();
        // All restored circles go into a single load, since mCircleMembers starts empty when the
        // activity is recreated.
        mPendingMembersLoad.addAll(mAudienceView.getAudience().getCircles());
        mLoaderManager.restartLoader(CIRCLE_MEMBERS_LOADER_ID, Bundle.EMPTY,
                mCircleMembersLoaderCallbacks);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            // Shown by onAudienceUpdated when the audience first grows past MAX_CONTACTS.
            case DIALOG_ID_INVALID_AUDIENCE:
                return createInvalidAudienceDialog();
            default:
                Log.w("Unexpected dialog id");
                return null;
        }
    }

    private Dialog createInvalidAudienceDialog() {
        return new AlertDialog.Builder(this)
                .setTitle(R.string.realtimechat_new_conversation_invalid_audience_title)
                .setMessage(R.string.realtimechat_new_conversation_invalid_audience_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    @Override
    public void onSendTextMessage(String text) {
        ConversationBuilder conversationBuilder = new ConversationBuilder();
        // Participants come from the de-duplicated audience, so a person present both directly and
        // through a circle is added once; circles whose members have not loaded add no one.
        for (Person person : getCurrentAudiencePeople().values()) {
            conversationBuilder.addActiveParticipant(new Participant(person.getId(), person
                    .getFirstName(), person.getName()));
        }

        final Database database = mRealTimeChat.getDatabase();
        final Participant currentUser = database.getCurrentUser();
        // Without a current user no conversation is created and the activity stays open.
        if (currentUser == null) {
            Log.w("Trying to create conversation with current user == null");
        } else {
            // True only for a one-person audience: sending to a single contact sets it, sending to
            // a circle of three does not.
            conversationBuilder.setHasOlderMessages(
                    conversationBuilder.getActiveParticipantCount() == 1);

            Conversation conversation = conversationBuilder.build();
            Message message = new Message(currentUser.getId(), text);
            // Creation runs in the background; the conversation screen is opened right away
            // without waiting for it.
            new CreateConversationTask(mRealTimeChat, conversation, message).execute();

            // finish and open new conversation
            startActivity(Accounts.addSelectedAccountToIntent(this, ConversationActivity
                    .getIntent(this, conversation)));
            finish();
        }
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Object o = list.getItemAtPosition(position);
        // A tapped person is added directly; a tapped circle is added at once and its members are
        // then fetched. Either way the typed filter text is cleared.
        if (o instanceof Person) {
            addPersonToAudience((Person) o);
        } else if (o instanceof Circle) {
            addCircleToAudience((Circle) o);
            loadCircleMembers((Circle) o);
        }

        mAudienceView.clearText();
    }

    /**
     * Adding an id already present or removing an absent one leaves the set unchanged; the title
     * bar progress then reflects whether any loader remains active.
     */
    private void updateLoaderStatus(int loaderId, boolean active) {
        if (active) {
            mActiveLoaders.add(loaderId);
        } else {
            mActiveLoaders.remove(loaderId);
        }
        boolean inProgress = mActiveLoaders.size() != 0;
        TitleBar.setInProgress(this, inProgress);
    }

    /**
     * Builds the audience as distinct people keyed by id: direct people first, then cached members
     * of each audience circle, with later entries replacing earlier ones of the same id.
     */
    private HashMap<String, Person> getCurrentAudiencePeople() {
        HashMap<String, Person> result = new HashMap<String, Person>();

        Audience audience = mAudienceView.getAudience();
        for (Person person : audience.getPeople()) {
            result.put(person.getId(), person);
        }
        for (Circle circle : audience.getCircles()) {
            Collection<Person> circleMembers = mCircleMembers.get(circle.getId());
            if (circleMembers != null) {
                for (Person person : circleMembers) {
                    result.put(person.getId(), person);
                }
            }
        }

        return result;
    }

    private boolean allowSendMessage() {
        // With 0 or 100 contacts sending is disabled; with 1 to 99 it is enabled, but only once no
        // circle-members load is pending.
        return !mIsLoadingCircleMembers && mTotalContacts >= MIN_CONTACTS
                && mTotalContacts <= MAX_CONTACTS;
    }

    private void onAudienceUpdated() {
        int previousContacts = mTotalContacts;
        mTotalContacts = getCurrentAudiencePeople().size();
        // The dialog fires only on the transition across the limit: 98 to 100 shows it, 100 to 101
        // does not, and dropping to 99 then rising to 100 shows it again.
        if (previousContacts <= MAX_CONTACTS && mTotalContacts > MAX_CONTACTS) {
            showDialog(DIALOG_ID_INVALID_AUDIENCE);
        }

        // toggle allow send message
        mComposeMessageView.setAllowSendMessage(allowSendMessage());
    }

    private void addPeopleToAudience(Person[] people) {
        if (people != null && people.length > 0) {
            mAudienceView.addPeople(people);
        }
        // Recounted even when nothing was added, which sets the initial send state during
        // onCreate.
        onAudienceUpdated();
    }

    private void addPersonToAudience(Person person) {
        if (person != null) {
            mAudienceView.addPerson(person);
        }
        onAudienceUpdated();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.menu_discard:
                finish();
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private void loadCircleMembers(final Circle circle) {
        // Only one circle-members load runs at a time; a second request polls every 250 ms on the
        // main thread until the flag clears, then starts its own load.
        if (mIsLoadingCircleMembers) {
            Runnable loadCircleMembersRunnable = new Runnable() {
                @Override
                public void run() {
                    loadCircleMembers(circle);
                }
            };
            // retry later while another circle is still loading
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(loadCircleMembersRunnable, 250);
        } else {
            mIsLoadingCircleMembers = true;
            // The pending list is replaced, not appended to, so each load covers exactly one
            // circle.
            mPendingMembersLoad.clear();
            mPendingMembersLoad.add(circle);
            updateLoaderStatus(CIRCLE_MEMBERS_LOADER_ID, true);
            // restartLoader drops any earlier load with this id and builds a new loader through
            // the shared callbacks.
            mLoaderManager.restartLoader(CIRCLE_MEMBERS_LOADER_ID, Bundle.EMPTY,
                    mCircleMembersLoaderCallbacks);
        }
    }

    private void addCircleToAudience(Circle circle) {
        // Unlike the person helpers, a null circle skips the audience update.
        if (circle != null) {
            mAudienceView.addCircle(circle);
            onAudienceUpdated();
        }
    }

    /**
     * Shared callbacks for every circle-members load; each new loader works on a snapshot of the
     * pending circles, and results are merged into the activity's member cache.
     */
    private class CircleMembersLoaderCallbacks implements
            LoaderManager.LoaderCallbacks<Map<String, Collection<Person>>> {
        private final Account mAccount;
        private final Context mContext;
        private ArrayList<Circle> mCircles;

        public CircleMembersLoaderCallbacks(Account account, Context context) {
            super();
            mAccount = account;
            mContext = context;
        }

        @Override
        public Loader<Map<String, Collection<Person>>> onCreateLoader(int id, Bundle args) {
            // Copied so later changes to mPendingMembersLoad do not affect this load.
            mCircles = new ArrayList<Circle>(mPendingMembersLoad);
            return new CircleMembersLoader(mAccount, mContext, mCircles);
        }

        @Override
        public void onLoadFinished(Loader<Map<String, Collection<Person>>> loader,
                Map<String, Collection<Person>> data) {
            // putAll replaces the cached members of any circle that is loaded again.
            mCircleMembers.putAll(data);
            updateLoaderStatus(CIRCLE_MEMBERS_LOADER_ID, false);
            // onAudienceUpdated runs while mIsLoadingCircleMembers is still true, so it keeps
            // sending disabled; the flag is cleared afterwards and the send state computed again,
            // which is why the final call is needed.
            onAudienceUpdated();
            mIsLoadingCircleMembers = false;
            mComposeMessageView.setAllowSendMessage(allowSendMessage());
        }

        @Override
        public void onLoaderReset(Loader<Map<String, Collection<Person>>> loader) {
            updateLoaderStatus(CIRCLE_MEMBERS_LOADER_ID, false);
            // A reset clears the loading flag without caching anything, so the circle contributes
            // no members.
            mIsLoadingCircleMembers = false;
            mComposeMessageView.setAllowSendMessage(allowSendMessage());
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }
}
