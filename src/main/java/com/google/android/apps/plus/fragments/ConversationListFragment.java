/*
 * Shows an account's chat conversations followed by suggested people, in one list fed by two
 * loader cursors, and lets the user open, mute, rename, leave or invite people to conversations.
 * setAccount must run first: it builds the account-scoped URIs and starts the conversation and
 * suggestion loaders. Content appears once both cursors have arrived. updateView chooses between a
 * connection error, a progress view, empty text and the list, using those cursors, the chat
 * service's loaded flag and the connection state reported by the service listener. Menu actions
 * from the context menu or the multi-choice action mode go through handleContextItemSelected. An
 * invite runs a one-shot participants loader, opens an audience editor, and sends the chosen
 * audience to the service on the next onResume.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.common.widget.CompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.realtimechat.RealTimeChatService;
import com.google.android.apps.plus.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.views.ConversationListItemView;
import com.google.android.apps.plus.views.SuggestedParticipantView;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A fragment that is also the loader callback, the list click listener and the target of the
 * leave-conversation alert dialog, so each of those routes back into the state held here.
 */
public class ConversationListFragment extends EsFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener,
        AlertFragmentDialog.AlertDialogListener {

    private static final String TAG = "ConversationList";

    /**
     * Null until setAccount runs; the loaders, the participant filter and the analytics calls all
     * read it.
     */
    private EsAccount mAccount;
    /**
     * Recreated in each onCreateView; isLoading and isEmpty call it, so they must not run before a
     * view exists.
     */
    private ConversationCursorAdapter mAdapter;
    private ListView mListView;
    /**
     * Set by onLoadFinished. Null means that loader has not delivered yet, and isLoading treats
     * that as still loading.
     */
    private Cursor mConversationCursor;
    /**
     * Same contract as the conversation cursor. Content is shown only when both are non-null.
     */
    private Cursor mSuggestionCursor;
    private Uri mConversationsUri;
    private Uri mSuggestionsUri;
    /**
     * Audience returned by the audience editor. It is held until onResume, which sends the invite
     * and clears it.
     */
    private Data.Audience mResultAudience;
    /**
     * Arguments of the pending invite (conversation_row_id and conversation_is_group). It is saved
     * with instance state so it survives the trip through the audience editor.
     */
    private Bundle mInvitationConversationBundle;
    /**
     * Row ids waiting for the leave dialog's positive click (also set before the rename dialog).
     * It is saved with instance state so the dialog still works after recreation.
     */
    private long mConversationRowIdsForDialog[];
    /**
     * Conversation title captured when a menu opens, later passed to the rename dialog as
     * conversation_name.
     */
    private String mConversationNameForMenu;
    /**
     * Three states. Null means no connection report yet; only an explicit false from
     * onDisconnected can show the connection error.
     */
    private Boolean mConnected;

    /**
     * Makes sure the CONVERSATIONS_EMPTY analytics event is recorded at most once per fragment
     * instance.
     */
    private boolean mRecordedConversationsEmpty;
    /**
     * Non-null only while a multi-choice action mode is open; onDestroyActionMode clears it.
     */
    private MultiChoiceActionModeStub mActionMode;
    private ActionModeCallback mActionCallback;

    /**
     * Saved first visible list position. restoreScrollPosition applies it once the cursors arrive,
     * then resets it.
     */
    private int mScrollPos;
    private int mScrollOffset;

    /**
     * Registered in onResume and unregistered in onPause, so connection and load events only reach
     * a resumed fragment.
     */
    private final RTCServiceListener mRTCServiceListener = new RTCServiceListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connection state starts unknown on each creation, so a stale disconnect is never shown
        // before the service reports again.
        mConnected = null;

        if (savedInstanceState != null) {
            mScrollPos = savedInstanceState.getInt("scroll_pos");
            mScrollOffset = savedInstanceState.getInt("scroll_off");
        } else {
            mScrollPos = 0;
            mScrollOffset = 0;
        }

        // The action-mode callback exists only on Honeycomb and later; onCreateView uses it only
        // on that same branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mActionCallback = new ActionModeCallback();
        }

        if (savedInstanceState != null) {
            mInvitationConversationBundle = savedInstanceState.getBundle("InvitationConversationBundle");
            mConversationRowIdsForDialog = savedInstanceState.getLongArray("ConversationRowIdForDialog");
            mConversationNameForMenu = savedInstanceState.getString("ConversationNameForMenu");
            // After recreation the empty-conversations event counts as already recorded, so
            // restoring the fragment does not log it again.
            mRecordedConversationsEmpty = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered before updateView, so a connect or disconnect arriving
        // afterwards redraws the state.
        RealTimeChatService.registerListener(mRTCServiceListener);

        updateView(getView());

        // onActivityResult stores the audience before onResume runs. The invite is sent here using
        // the row id saved in the invitation bundle (-1 if absent), and both fields are then
        // cleared so it is sent only once.
        if (mResultAudience != null) {
            long conversationRowId = mInvitationConversationBundle.getLong("conversation_row_id", -1L);
            RealTimeChatService.inviteParticipants(getActivity(), mAccount, conversationRowId, mResultAudience);
            mInvitationConversationBundle = null;
            mResultAudience = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("InvitationConversationBundle", mInvitationConversationBundle);
        outState.putLongArray("ConversationRowIdForDialog", mConversationRowIdsForDialog);
        outState.putString("ConversationNameForMenu", mConversationNameForMenu);

        // Scroll position is saved only when the activity is not finishing and the list view
        // exists; otherwise the restored values default to 0.
        if (!getActivity().isFinishing() && mListView != null) {
            saveScrollPosition();
            outState.putInt("scroll_pos", mScrollPos);
            outState.putInt("scroll_off", mScrollOffset);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RealTimeChatService.unregisterListener(mRTCServiceListener);
    }

    private void updateView(View v) {
        // Order matters. The connection error needs an empty list and an explicit disconnect; a
        // loading state beats the plain empty view. For example, with mConnected null and no
        // cursors yet, the progress view is shown.
        if (isEmpty() && mConnected != null && !mConnected) {
            showConnectionError(v);
        } else if (isLoading()) {
            showEmptyViewProgress(v);
        } else if (isEmpty()) {
            showEmptyView(v);
        } else {
            showContent(v);
        }
    }

    protected void showConnectionError(View v) {
        // Hides every empty-state view and shows only the server error panel.
        v.findViewById(android.R.id.empty).setVisibility(View.GONE);
        v.findViewById(R.id.list_empty_text).setVisibility(View.GONE);
        v.findViewById(R.id.list_empty_progress).setVisibility(View.GONE);
        v.findViewById(R.id.server_error).setVisibility(View.VISIBLE);
    }

    @Override
    protected void doShowEmptyViewProgress(View v) {
        // The empty widgets are switched only when isEmpty holds, but the server error panel is
        // hidden in every case.
        if (isEmpty()) {
            v.findViewById(android.R.id.empty).setVisibility(View.GONE);
            v.findViewById(R.id.list_empty_text).setVisibility(View.GONE);
            v.findViewById(R.id.list_empty_progress).setVisibility(View.VISIBLE);
        }
        v.findViewById(R.id.server_error).setVisibility(View.GONE);
    }

    @Override
    protected void doShowEmptyView(View v) {
        // Mirrors the progress variant: shows the empty text instead of the spinner, and hides the
        // server error panel whatever the state.
        if (isEmpty()) {
            v.findViewById(android.R.id.empty).setVisibility(View.VISIBLE);
            v.findViewById(R.id.list_empty_text).setVisibility(View.VISIBLE);
            v.findViewById(R.id.list_empty_progress).setVisibility(View.GONE);
        }
        v.findViewById(R.id.server_error).setVisibility(View.GONE);
    }

    @Override
    protected void showContent(View v) {
        // After the base class shows the content, every empty, progress and error view is hidden.
        super.showContent(v);
        v.findViewById(android.R.id.empty).setVisibility(View.GONE);
        v.findViewById(R.id.list_empty_text).setVisibility(View.GONE);
        v.findViewById(R.id.list_empty_progress).setVisibility(View.GONE);
        v.findViewById(R.id.server_error).setVisibility(View.GONE);
    }

    protected boolean isLoading() {
        // && binds tighter than ||. So this is loading if either cursor is missing, or if the
        // service has not finished loading conversations and the adapter still has no rows.
        return mConversationCursor == null || mSuggestionCursor == null ||
                !RealTimeChatService.getConversationsLoaded() && mAdapter.isEmpty();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info;
        // Menus raised with other kinds of menu info cannot be mapped to a row, so no menu is
        // built.
        try {
            info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException e) {
            return;
        }

        int position = info.position;
        // Suggested-person rows get no context menu; only the conversation partition can be acted
        // on.
        int partition = mAdapter.getPartitionForPosition(position);
        if (partition != ConversationCursorAdapter.CONVERSATION_PARTITION_INDEX) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "suggested person selected");
            }
            return;
        }

        getActivity().getMenuInflater().inflate(R.menu.conversation_list_fragment_context_menu, menu);

        // getItem returns the partition cursor moved to the clicked row, so the column reads below
        // apply to that conversation.
        Cursor cursor = (Cursor) mAdapter.getItem(info.position);
        String title = cursor.getString(ConversationQuery.NAME);
        if (title == null) {
            title = cursor.getString(ConversationQuery.GENERATED_NAME);
        }

        // Kept for the rename action, which runs later from onContextItemSelected.
        mConversationNameForMenu = title;
        boolean isGroup = cursor.getInt(ConversationQuery.IS_GROUP) != 0;
        boolean isMuted = cursor.getInt(ConversationQuery.IS_MUTED) != 0;
        menu.setHeaderTitle(title);

        // Rename is offered only for group chats. Exactly one of mute or unmute is visible,
        // depending on the current state.
        menu.findItem(R.id.realtimechat_conversation_edit_name_menu_item).setVisible(isGroup);
        menu.findItem(R.id.realtimechat_conversation_leave_menu_item).setVisible(true);
        menu.findItem(R.id.realtimechat_conversation_mute_menu_item).setVisible(!isMuted);
        menu.findItem(R.id.realtimechat_conversation_unmute_menu_item).setVisible(isMuted);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        try {
            info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            return false;
        }

        // The single row id is wrapped in an array so single-row and multi-selection actions share
        // handleContextItemSelected.
        long convIds[] = new long[1];
        convIds[0] = info.id;
        handleContextItemSelected(mAdapter, item, convIds);

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_list_fragment, container, false);

        mListView = (ListView) view.findViewById(android.R.id.list);
        mListView.setOnItemClickListener(this);
        // The adapter starts with no cursor. onLoadFinished attaches both partitions later.
        mAdapter = new ConversationCursorAdapter(getActivity(), mListView, null);
        mListView.setAdapter(mAdapter);

        // Older platforms use a long-press context menu. Newer ones use modal multi-choice with
        // the callback created in onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            registerForContextMenu(mListView);
        } else {
            mListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
        }

        // Set a Uri and onClickListener for the TextView at the bottom of the
        // list
        TextView helpTextView = (TextView) view.findViewById(R.id.huddle_help_text);

        // The help string is formatted with the help URL and parsed as HTML. A click span is laid
        // over the first link so taps open it through startExternalActivity. If the parsed text
        // has no link, the TextView keeps its layout text.
        Uri hangoutHelpUrl = HelpUrl.getHelpUrl(getActivity(), "plusone_messenger_promo");
        String linkText = getResources().getString(R.string.huddle_help_text, hangoutHelpUrl.toString());

        Spanned s = Html.fromHtml(linkText);
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        if (spans.length > 0) {
            SpannableStringBuilder spannablebuilder = new SpannableStringBuilder(s);
            final URLSpan urlSpan = spans[0];
            int start = s.getSpanStart(urlSpan);
            int end = s.getSpanEnd(urlSpan);
            spannablebuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlSpan.getURL()));
                    startExternalActivity(intent);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helpTextView.setText(spannablebuilder);
            helpTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // On Ice Cream Sandwich and later, the spacer is shown only when the device has no
        // permanent menu key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (!ViewConfiguration.get(getActivity()).hasPermanentMenuKey()) {
                View helpSpacer = view.findViewById(R.id.help_spacer);
                helpSpacer.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onCreateLoader " + id);
        }
        // Three loaders share this callback: conversations and suggestions feed the adapter, and
        // participants serves a single invite. Any other id yields null.
        if (id == CONVERSATION_CURSOR_LOADER_ID) {
            return new EsCursorLoader(getActivity(),
                    mConversationsUri, ConversationQuery.PROJECTION,
                    ConversationQuery.SELECTION_VISIBLE, null,
                    ConversationQuery.SORT_ORDER, null);
        } else if (id == SUGGESTIONS_CURSOR_LOADER_ID) {
            return new EsCursorLoader(getActivity(),
                    mSuggestionsUri, SuggestionsQuery.PROJECTION,
                    null, null,
                    SuggestionsQuery.SORT_ORDER, null);
        } else if (id == PARTICIPANTS_CURSOR_LOADER_ID) {
            // The participants query needs conversation_row_id in the args, supplied by
            // invitePeopleToConversation. The selection excludes the user's own participant id.
            Uri uri = EsProvider.buildParticipantsUri(mAccount, args.getLong("conversation_row_id"));
            return new EsCursorLoader(getActivity(), uri,
                    ParticipantsQuery.PROJECTION, ParticipantsQuery.SELECTION_VISIBLE,
                    new String[] { mAccount.getRealTimeChatParticipantId() },
                    ParticipantsQuery.SORT_ORDER, uri);
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onLoadFinished " + loader.getId());
        }

        // The participants cursor is turned into an audience instead of being shown. Ids prefixed
        // g: become a person id, e: is stripped to the e-mail (e:a@b gives a@b), and p: is kept
        // whole as the e-mail. Every person gets the full name.
        if (loader.getId() == PARTICIPANTS_CURSOR_LOADER_ID) {
            if (data != null) {
                Data.Audience.Builder audienceBuilder = Data.Audience.newBuilder();

                while (data.moveToNext()) {

                    Data.Person.Builder personBuilder = Data.Person.newBuilder();
                    String participantId = data.getString(ParticipantsQuery.PARTICIPANT_ID);
                    if (participantId.startsWith("g:")) {
                        personBuilder.setFocusObfuscatedId(EsPeopleData.extractGaiaId(participantId));
                    } else if (participantId.startsWith("e:")) {
                        personBuilder.setEmail(participantId.substring(2));
                    } else if (participantId.startsWith("p:")) {
                            personBuilder.setEmail(participantId);
                    }

                    String fullName = data.getString(ParticipantsQuery.FULL_NAME);
                    personBuilder.setName(fullName);

                    Data.Person person = personBuilder.build();
                    audienceBuilder.addUser(person);
                }

                Data.Audience audience = audienceBuilder.build();

                // Group conversations open the audience editor for a result with request code 1,
                // which onActivityResult matches. One-to-one conversations open a new-conversation
                // screen with the current audience.
                if (mInvitationConversationBundle.getBoolean("conversation_is_group")) {
                    Intent intent = Intents.getEditAudienceActivityIntent(getActivity(),
                            mAccount,
                            getString(R.string.realtimechat_edit_audience_activity_title),
                            audience,
                            6,
                            true,
                            true,
                            true);
                    startActivityForResult(intent, 1);
                } else {
                    // 1:1 conversation case
                    Intent intent = Intents.getNewConversationActivityIntent(getActivity(), mAccount, audience);
                    startActivity(intent);
                }
            }
            // The participants loader is destroyed even when data is null, so the next invite's
            // restartLoader runs a fresh query.
            getLoaderManager().destroyLoader(PARTICIPANTS_CURSOR_LOADER_ID);

        } else {

            if (loader.getId() == CONVERSATION_CURSOR_LOADER_ID
                    || loader.getId() == SUGGESTIONS_CURSOR_LOADER_ID) {
                // The adapter receives the cursor before the fragment fields change. Its
                // suggestions branch checks this fragment's conversation cursor field, which for a
                // conversation load is still the old value at that point.
                mAdapter.onLoadFinished(loader, data);
            }

            if (loader.getId() == CONVERSATION_CURSOR_LOADER_ID) {
                mConversationCursor = data;
            } else if (loader.getId() == SUGGESTIONS_CURSOR_LOADER_ID) {
                mSuggestionCursor = data;
            }

            // Nothing is redrawn until both cursors have arrived, so the list never shows a
            // half-built state.
            if (mSuggestionCursor != null && mConversationCursor != null) {
                updateView(getView());
                // Applies the saved scroll position once, now that the rows exist.
                restoreScrollPosition();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    if (mActionMode != null) {
                        // Re-runs onPrepareActionMode so the action-mode title and menu match the
                        // refreshed rows.
                        mActionMode.invalidate();
                    }
                }
                Activity activity = getActivity();
                // The check runs on the conversations cursor, whichever cursor just finished.
                if (isEmptyCursor(mConversationCursor) && !mRecordedConversationsEmpty && mAccount != null) {
                    EsAnalytics.recordSystemAction(activity, mAccount,
                            Logging.Targets.Action.CONVERSATIONS_EMPTY);

                    mRecordedConversationsEmpty = true;
                }

                // onAsyncData is signalled only once loading is over, using the same rule as
                // isLoading.
                if (!isLoading()) {
                    onAsyncData();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result from the audience editor (request code 1) with data is kept;
        // onResume sends it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK
                && data != null) {
            mResultAudience = (Data.Audience) data
                    .getSerializableExtra("audience");
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is split by partition: conversation rows open that conversation, and
        // suggestion rows start a conversation with that person.
        int partition = mAdapter.getPartitionForPosition(position);
        if (partition == ConversationCursorAdapter.CONVERSATION_PARTITION_INDEX) {
            Cursor cursor = (Cursor) mAdapter.getItem(position);
            if (cursor == null) {
                return;
            }

            // A pending invite with a known inviter opens the invitation screen instead of the
            // conversation. id is the row id, since the adapter reports stable ids.
            if (cursor.getInt(ConversationQuery.INVITE_PENDING) != 0 &&
                    cursor.getString(ConversationQuery.INVITER_ID) != null) {
                Intent intent = Intents.getConversationInvititationActivityIntent(getActivity(), mAccount, id,
                        cursor.getString(ConversationQuery.INVITER_ID),
                        cursor.getInt(ConversationQuery.IS_GROUP) != 0);

                startActivity(intent);
            } else {
                Intent intent = Intents.getConversationActivityIntent(getActivity(), mAccount, id,
                        cursor.getInt(ConversationQuery.IS_GROUP) != 0);

                startActivity(intent);
            }
        } else {
            // For a suggestion, a participant message is built from the suggestion columns and
            // passed to a conversation screen that has no row id.
            Cursor cursor = (Cursor) mAdapter.getItem(position);
            if (cursor == null) {
                return;
            }
            String participantId = cursor.getString(SuggestionsQuery.PARTICIPANT_ID);
            String fullName = cursor.getString(SuggestionsQuery.FULL_NAME);
            String firstName = cursor.getString(SuggestionsQuery.FIRST_NAME);

            com.google.wireless.realtimechat.proto.Data.Participant participant =
                    com.google.wireless.realtimechat.proto.Data.Participant.newBuilder()
                    .setParticipantId(participantId)
                    .setFullName(fullName).setFirstName(firstName).build();

            Log.d(TAG, "participantId " + participantId);
            Intent intent = Intents.getFakeConversationActivityIntent(getActivity(), mAccount, participant, false);
            startActivity(intent);
        }

        // Any open action mode is ended after navigating away.
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * Loader ids must be unique within this fragment's LoaderManager. Participants (2) is
     * one-shot, while 1 and 3 stay alive.
     */
    private static final int CONVERSATION_CURSOR_LOADER_ID = 1;
    private static final int PARTICIPANTS_CURSOR_LOADER_ID = 2;
    private static final int SUGGESTIONS_CURSOR_LOADER_ID = 3;

    /**
     * A null account leaves the URIs and loaders untouched. Otherwise both queries are scoped to
     * the account, and initLoader reuses existing loaders if they are already running.
     */
    public void setAccount(EsAccount account) {
        mAccount = account;
        if (mAccount != null) {
            mConversationsUri = EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, mAccount);
            mSuggestionsUri = EsProvider.appendAccountParameter(EsProvider.MESSENGER_SUGGESTIONS_URI, mAccount);
            getLoaderManager().initLoader(CONVERSATION_CURSOR_LOADER_ID, null, this);
            getLoaderManager().initLoader(SUGGESTIONS_CURSOR_LOADER_ID, null, this);

            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "setAccount");
            }
        }
    }

    /**
     * Callbacks for the multi-choice action mode. Each one re-reads the list's checked positions
     * and ends the mode as soon as a suggestion row is checked.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            // The stub is built only on API 11 and later. getCallback is called only from
            // onCreateView's Honeycomb branch.
            if (Build.VERSION.SDK_INT >= 11) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                mActionModeStub = null;
            }
        }

        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        @Override
        public boolean onCreateActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // The mode is stored so onLoadFinished can invalidate it and onItemClick can finish
            // it.
            mActionMode = actionMode;
            getActivity().getMenuInflater().inflate(R.menu.conversation_activity_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // Returns false when nothing is checked. Otherwise the menu is shaped by whether one
            // or several conversations are checked.
            boolean valid = true;
            // This loop only logs the checked positions; the branches below read them again.
            SparseBooleanArray checked = mListView.getCheckedItemPositions();
            int numCheckedArrayPositions = checked.size();
            for (int i = 0; i < numCheckedArrayPositions; i++) {
                if (checked.valueAt(i)) {
                    Log.d(TAG, "checked position " + checked.keyAt(i));
                }
            }

            long[] checkedItemIds = mListView.getCheckedItemIds();
            if (checkedItemIds.length == 0) {
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "zero items selected");
                }
                valid = false;
            } else if (checkedItemIds.length == 1) {
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "one item selected");
                }
                // With one checked id, the last true entry in the sparse array is that row.
                // Entries may hold false for unchecked rows, hence the valueAt test.
                int lastCheckedPosition = 0;
                checked = mListView.getCheckedItemPositions();
                numCheckedArrayPositions = checked.size();
                for (int i = 0; i < numCheckedArrayPositions; i++) {
                    if (checked.valueAt(i)) {
                        lastCheckedPosition = checked.keyAt(i);
                    }
                }

                int partition = mAdapter.getPartitionForPosition(lastCheckedPosition);
                // A checked suggestion row cannot be acted on, so the mode is finished and the
                // prepare reports failure.
                if (partition != ConversationCursorAdapter.CONVERSATION_PARTITION_INDEX) {
                    if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "suggested person selected");
                    }
                    mActionMode.finish();
                    valid =  false;
                } else {
                    Cursor cursor = (Cursor) mAdapter.getItem(lastCheckedPosition);
                    if (cursor == null) {
                        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "could not get data for " + lastCheckedPosition);
                        }
                        mActionMode.finish();
                        valid =  false;
                    } else {
                        // Get the contact name to show as the title
                        String title = cursor.getString(ConversationQuery.NAME);
                        if (title == null) {
                            title = cursor.getString(ConversationQuery.GENERATED_NAME);
                        }

                        actionMode.setTitle(title);
                        boolean isGroup = cursor.getInt(ConversationQuery.IS_GROUP) != 0;
                        boolean isMuted = cursor.getInt(ConversationQuery.IS_MUTED) != 0;

                        // A single conversation gets the full menu, with rename only for groups
                        // and mute or unmute matching its state.
                        menu.findItem(R.id.realtimechat_conversation_invite_menu_item).setVisible(true);
                        menu.findItem(R.id.realtimechat_conversation_toggle_tile_menu_item).setVisible(true);
                        menu.findItem(R.id.realtimechat_conversation_edit_name_menu_item).setVisible(isGroup);
                        menu.findItem(R.id.realtimechat_conversation_leave_menu_item).setVisible(true);
                        menu.findItem(R.id.realtimechat_conversation_mute_menu_item).setVisible(!isMuted);
                        menu.findItem(R.id.realtimechat_conversation_unmute_menu_item).setVisible(isMuted);

                    }
                }
            } else {
                if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "one item selected");
                }
                // With several rows checked, any suggestion among them ends the mode, but the menu
                // is still set up below.
                checked = mListView.getCheckedItemPositions();
                numCheckedArrayPositions = checked.size();
                for (int i = 0; i < numCheckedArrayPositions; i++) {
                    if (checked.valueAt(i)) {
                        int position = checked.keyAt(i);
                        int partition = mAdapter.getPartitionForPosition(position);
                        if (partition != ConversationCursorAdapter.CONVERSATION_PARTITION_INDEX) {
                            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                                Log.d(TAG, "suggested person selected");
                            }
                            mActionMode.finish();
                        }
                    }
                }

                // No single title fits several conversations. Per-conversation actions are hidden,
                // and both mute and unmute stay visible because the rows may differ.
                actionMode.setTitle(null);

                menu.findItem(R.id.realtimechat_conversation_invite_menu_item).setVisible(false);
                menu.findItem(R.id.realtimechat_conversation_toggle_tile_menu_item).setVisible(false);
                menu.findItem(R.id.realtimechat_conversation_edit_name_menu_item).setVisible(false);
                menu.findItem(R.id.realtimechat_conversation_leave_menu_item).setVisible(true);
                menu.findItem(R.id.realtimechat_conversation_mute_menu_item).setVisible(true);
                menu.findItem(R.id.realtimechat_conversation_unmute_menu_item).setVisible(true);
            }
            return valid;
        }

        @Override
        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode, MenuItem item) {
            // position ends up as the last checked position. A checked suggestion makes the click
            // unhandled (false) before any action runs.
            int position = -1;
            SparseBooleanArray checked = mListView.getCheckedItemPositions();
            int numCheckedArrayPositions = checked.size();
            for (int i = 0; i < numCheckedArrayPositions; i++) {
                if (checked.valueAt(i)) {
                    position = checked.keyAt(i);
                    int partition = mAdapter.getPartitionForPosition(position);
                    if (partition != ConversationCursorAdapter.CONVERSATION_PARTITION_INDEX) {
                        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "suggested person selected");
                        }
                        return false;
                    }
                }
            }

            // For rename, the title of that last checked row is stored for the dialog. For
            // example, one checked group row at position 2 yields that row's name, or its
            // generated name if the name is null.
            if (item.getItemId() == R.id.realtimechat_conversation_edit_name_menu_item) {
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                if (!cursor.isAfterLast()) {
                    String title = cursor.getString(ConversationQuery.NAME);
                    if (title == null) {
                        title = cursor.getString(ConversationQuery.GENERATED_NAME);
                    }
                    mConversationNameForMenu = title;
                }
            }

            // Every checked row id is passed on, so mute, unmute and leave act on all of them.
            // Actions that use one row take the first id.
            long [] checkedItemIds = mListView.getCheckedItemIds();
            if (checkedItemIds.length > 0) {
                handleContextItemSelected(mAdapter, item, checkedItemIds);
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            // Clearing the field tells onLoadFinished and onItemClick that no mode is open.
            mActionMode = null;
        }

        @Override
        public void onItemCheckedStateChanged(
                MultiChoiceActionModeStub mode, int position, long id, boolean checked) {

            // Counts the positions that are still checked. Checking any suggestion ends the mode
            // at once.
            int checkedPositionCount = 0;
            SparseBooleanArray cip = mListView.getCheckedItemPositions();
            for (int i = 0, len = cip.size(); i < len; i++) {
                if (cip.valueAt(i)) {
                    int key = cip.keyAt(i);
                    checkedPositionCount++;

                    int partition = mAdapter.getPartitionForPosition(key);
                    if (partition != ConversationCursorAdapter.CONVERSATION_PARTITION_INDEX) {
                        mode.finish();
                        mode.invalidate();
                        return;
                    }
                }
            }

            // Unchecking the last row ends the mode. invalidate then refreshes the menu through
            // onPrepareActionMode.
            if (checkedPositionCount == 0) {
                mode.finish();
            }

            mode.invalidate();
        }
    }

    /**
     * Runs a menu action on one or more conversation row ids. Callers pass at least one id, and
     * single-row actions use index 0.
     */
    private void handleContextItemSelected(ConversationCursorAdapter adapter, MenuItem item, long []conversationRowIds) {
        long conversationRowId;

        int id = item.getItemId();

        boolean isGroup = false;

        switch (id) {

            // Opens the first selected conversation in its hangout tile view.
            case R.id.realtimechat_conversation_toggle_tile_menu_item:
                conversationRowId = conversationRowIds[0];
                Intent intent = Intents.getConversationActivityHangoutTileIntent(getActivity(),
                        mAccount, conversationRowId, isGroup);
                startActivity(intent);
                break;

            // Records the analytics event, then packs the invite arguments that the participants
            // loader and onResume read later.
            case R.id.realtimechat_conversation_invite_menu_item:
                recordUserAction(isGroup ? Logging.Targets.Action.GROUP_CONVERSATION_ADD_PEOPLE
                        : Logging.Targets.Action.ONE_ON_ONE_CONVERSATION_ADD_PEOPLE);
                Bundle args = new Bundle();
                args.putBoolean("conversation_is_group", isGroup);
                conversationRowId = conversationRowIds[0];
                args.putLong("conversation_row_id", conversationRowId);

                invitePeopleToConversation(args);
                break;

            // The rename dialog is shown by the activity as dialog 1, with the name captured when
            // the menu was prepared. The row ids are kept in the dialog field as well.
            case R.id.realtimechat_conversation_edit_name_menu_item:
                args = new Bundle();
                args.putString("conversation_name", mConversationNameForMenu);
                mConversationRowIdsForDialog = conversationRowIds;
                conversationRowId = conversationRowIds[0];
                args.putLong("conversation_row_id", conversationRowId);

                getActivity().showDialog(1, args);
                break;

            // Mute and unmute are sent to the chat service once per selected row id.
            case R.id.realtimechat_conversation_mute_menu_item:
                recordUserAction(isGroup ? Logging.Targets.Action.GROUP_CONVERSATION_MUTE
                        : Logging.Targets.Action.ONE_ON_ONE_CONVERSATION_MUTE);

                for (int i = 0; i < conversationRowIds.length; i++) {
                    RealTimeChatService.setConversationMuted(getActivity(), mAccount, conversationRowIds[i], true);
                }

                break;

            case R.id.realtimechat_conversation_unmute_menu_item:
                recordUserAction(isGroup ? Logging.Targets.Action.GROUP_CONVERSATION_UNMUTE
                        : Logging.Targets.Action.ONE_ON_ONE_CONVERSATION_UNMUTE);

                for (int i = 0; i < conversationRowIds.length; i++) {
                    RealTimeChatService.setConversationMuted(getActivity(), mAccount, conversationRowIds[i], false);
                }

                break;

            // Leaving uses the plural title and text when more than one conversation is selected.
            // The ids are kept in a field that survives recreation, because the answer comes back
            // later through onDialogPositiveClick.
            case R.id.realtimechat_conversation_leave_menu_item:
                int title;
                int body;
                if (conversationRowIds.length > 1) {
                    title = R.string.realtimechat_leave_conversation_title_multi;
                } else {
                    title = R.string.realtimechat_leave_conversation_title;
                }
                if (conversationRowIds.length > 1) {
                    body = R.string.realtimechat_leave_conversation_text_multi;
                } else {
                    body = R.string.realtimechat_leave_conversation_text;
                }

                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                        getString(title), getString(body),
                        getString(R.string.realtimechat_conversation_leave_menu_item_text),
                        getString(R.string.cancel));
                // Targeting this fragment routes the dialog's buttons back to the
                // AlertDialogListener methods below.
                dialog.setTargetFragment(this, 0);
                mConversationRowIdsForDialog = conversationRowIds;
                dialog.show(getFragmentManager(), "leave_conversation");

                break;
        }
    }

    /**
     * restartLoader (not initLoader) makes each invite re-query with the new row id. The bundle is
     * kept for onLoadFinished and onResume.
     */
    private void invitePeopleToConversation(Bundle args) {
        mInvitationConversationBundle = args;
        getLoaderManager().restartLoader(PARTICIPANTS_CURSOR_LOADER_ID, args,
                this);
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        // Only the leave dialog's tag triggers action: each stored conversation is left through
        // the chat service.
        if (tag.equals("leave_conversation")) {
            recordUserAction(Logging.Targets.Action.GROUP_CONVERSATION_LEAVE);
            for (int i = 0; i < mConversationRowIdsForDialog.length; i++) {
                RealTimeChatService.leaveConversation(getActivity(), mAccount, mConversationRowIdsForDialog[i]);
            }
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle args, String tag) {}

    @Override
    public void onDialogCanceled(Bundle args, String tag) {}

    /**
     * A two-partition adapter. Partition 0 holds conversations and partition 1 holds suggested
     * people. Both cursors are fed in from the fragment's onLoadFinished.
     */
    class ConversationCursorAdapter extends CompositeCursorAdapter {
        private Cursor mConversationsCursor;
        private Cursor mSuggestionsCursor;

        static final int CONVERSATION_PARTITION_INDEX = 0;
        static final int SUGGESTIONS_PARTITION_INDEX = 1;

        @Override
        public boolean hasStableIds() {
            return true;
        }

        public ConversationCursorAdapter(Context context,
                AbsListView absListView, Cursor cursor) {
            // Sized for the two partitions: SUGGESTIONS_PARTITION_INDEX + 1 = 2.
            super(context, SUGGESTIONS_PARTITION_INDEX + 1);
            // The first partition is the conversations; the second, with its true flag, is the
            // suggestions and gets a section header built by newHeaderView.
            addPartition(false, false);
            addPartition(false, true);
            // Views leaving the screen are cleared so recycled rows do not keep content from their
            // previous conversation or person.
            absListView.setRecyclerListener(new AbsListView.RecyclerListener() {
                @Override
                public void onMovedToScrapHeap(View view) {
                    if (view instanceof ConversationListItemView) {
                        ConversationListItemView itemView = (ConversationListItemView) view;
                        itemView.clear();
                    } else if (view instanceof SuggestedParticipantView) {
                        SuggestedParticipantView spv = (SuggestedParticipantView) view;
                        spv.clear();
                    }
                }
            });
        }

        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

            // The conversations cursor is attached at once, then any held suggestions cursor is
            // attached after it. A suggestions cursor is attached only when the fragment already
            // holds a conversation cursor; otherwise it waits here until the conversations arrive.
            if (loader.getId() == CONVERSATION_CURSOR_LOADER_ID) {
                mConversationsCursor = data;
                changeCursor(CONVERSATION_PARTITION_INDEX, data);
                if (mSuggestionsCursor != null) {
                    changeCursor(SUGGESTIONS_PARTITION_INDEX, mSuggestionsCursor);
                }
            } else if (loader.getId() == SUGGESTIONS_CURSOR_LOADER_ID) {
                mSuggestionsCursor = data;
                if (mConversationCursor != null) {
                    changeCursor(SUGGESTIONS_PARTITION_INDEX, data);
                }
            }
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onLoadFinished suggestions " + mSuggestionsCursor + " conversations " + mConversationsCursor);
            }
        }

        @Override
        protected View newHeaderView(Context context, int partition, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.section_header_view, null);
        }

        @Override
        protected View newView(Context context, int partition, Cursor cursor,
                int position, ViewGroup parent) {
            View view = null;
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (partition) {
                case CONVERSATION_PARTITION_INDEX:
                    view = inflater.inflate(R.layout.conversation_list_item_view, null);
                    break;
                case SUGGESTIONS_PARTITION_INDEX:
                    view = inflater.inflate(R.layout.suggested_participant_view, null);
                    break;
            }

            return view;
        }

        /**
         * A recycled view is reused only when its class matches the partition; anything else is
         * inflated fresh, so a suggestion view never gets conversation data.
         */
        @Override
        protected View getView(int partition, Cursor cursor, int position, View convertView,
                ViewGroup parent) {

            View view = null;
            if (convertView != null) {
                switch (partition) {
                    case CONVERSATION_PARTITION_INDEX:
                        if (convertView instanceof ConversationListItemView) {
                            view = convertView;
                        }
                        break;
                    case SUGGESTIONS_PARTITION_INDEX:
                        if (convertView instanceof SuggestedParticipantView) {
                            view = convertView;
                        }
                        break;
                }
            }

            if (view == null) {
                view = newView(getContext(), partition, cursor, position, parent);
            }

            bindView(view, partition, cursor, position);
            return view;
        }

        @Override
        protected void bindView(View view, int partition, Cursor cursor,
                int position) {

            // A null or closed cursor skips binding and leaves the view as it was.
            if (cursor == null || cursor.isClosed()) { return; }

            switch (partition) {
                case CONVERSATION_PARTITION_INDEX:
                    ConversationListItemView cliv = (ConversationListItemView)view;
                    bindConversationView(cliv, cursor);
                    break;

                case SUGGESTIONS_PARTITION_INDEX:
                    SuggestedParticipantView spv = (SuggestedParticipantView)view;
                    bindSuggestedParticipantView(spv, cursor);
                    break;
            }
        }

        public void bindSuggestedParticipantView(SuggestedParticipantView view, Cursor cursor) {
            // The suggestion view receives the id extracted from the stored participant id,
            // together with the full name.
            String participantId = EsPeopleData.extractGaiaId(cursor.getString(SuggestionsQuery.PARTICIPANT_ID));
            view.setParticipantId(participantId);
            view.setParticipantName(cursor.getString(SuggestionsQuery.FULL_NAME));
        }

        public void bindConversationView(ConversationListItemView view, Cursor cursor) {

            ConversationListItemView cliv = view;

            // Recycled views are reset first, so fields not set below (for example the last
            // message) do not show stale text.
            cliv.clear();

            // Despite its name, this holds the latest author's first name; it is used as the
            // sender label in the preview.
            String latestMessageId = cursor.getString(ConversationQuery.LATEST_MESSAGE_AUTHOR_FIRST_NAME);

            // A pending invitation shows the generated name and an invitation preview. A missing
            // inviter first name becomes an empty string.
            if (cursor.getInt(ConversationQuery.INVITE_PENDING) == 1) {
                cliv.setConversationName(cursor.getString(ConversationQuery.GENERATED_NAME));

                String inviterFirstName = cursor.getString(ConversationQuery.INVITER_FIRST_NAME);
                if (inviterFirstName == null) {
                    inviterFirstName = "";
                }

                cliv.setLastMessage(getContext().getString(
                        R.string.realtimechat_invitation_preview_text, inviterFirstName));
            } else {
                String title = cursor.getString(ConversationQuery.NAME);
                if (title == null) {
                    title = cursor.getString(ConversationQuery.GENERATED_NAME);
                }

                cliv.setConversationName(title);

                int latestMessageType = cursor.getInt(ConversationQuery.LATEST_MESSAGE_TYPE);

                String lastMessage = cursor.getString(ConversationQuery.LATEST_MESSAGE_TEXT);
                String lastMessageUrl = cursor.getString(ConversationQuery.LATEST_MESSAGE_IMAGE_URL);
                // A missing author name is replaced by a placeholder string.
                if (latestMessageId == null) {
                    latestMessageId = getContext().getResources().getString(
                            R.string.realtimechat_participant_without_name_text);
                }
                // An image message takes precedence over text. If there is neither, the preview
                // stays empty after clear().
                if (lastMessageUrl != null) {
                    cliv.setLastMessage(getContext().getString(
                            R.string.realtimechat_name_and_message_image, latestMessageId));
                } else if (lastMessage != null) {
                    // Type 1 messages are shown as author and text. Other types go through the tag
                    // stripping below.
                    if (latestMessageType == 1) {
                        cliv.setLastMessage(getContext().getString(
                                R.string.realtimechat_name_and_message_text, latestMessageId, lastMessage));
                    } else {
                        // HTML type: clean message for snippet.
                        String newMessage = lastMessage.replaceAll("\\<.*?\\>", "");
                        // The non-greedy pattern removes each tag alone. For example, <b>hi</b>
                        // there becomes hi there.
                        cliv.setLastMessage(newMessage);
                    }
                }
            }

            cliv.setTimeSince(
                    Dates.getShortRelativeTimeSpanString(getContext(), cursor.getLong(ConversationQuery.LATEST_MESSAGE_TIMESTAMP) / 1000));
            // Unread count and mute flag come straight from the row; a mute value of 1 means
            // muted.
            cliv.setUnreadCount(cursor.getInt(ConversationQuery.UNREAD_COUNT));
            cliv.setMuted(cursor.getInt(ConversationQuery.IS_MUTED) == 1);

            // Packed participants are split on |. Each token goes through extractGaiaId, and null
            // results and the user's own id are dropped. A null column passes a null list.
            String participantsId = cursor.getString(ConversationQuery.PACKED_PARTICIPANTS);
            if (participantsId != null) {
                StringTokenizer tokenizer = new StringTokenizer(participantsId, "|");
                List<String> tokens = new LinkedList<String>();
                while (tokenizer.hasMoreElements()) {
                    String id = EsPeopleData.extractGaiaId(tokenizer.nextToken());
                    if (id != null && !id.equals(mAccount.getGaiaId())) {
                        tokens.add(id);
                    }
                }
                cliv.setParticipantsId(tokens, mAccount.getGaiaId());
            } else {
                cliv.setParticipantsId(null, mAccount.getGaiaId());
            }

            // Called last so the accessibility description reflects every field set above.
            cliv.updateContentDescription();
        }
    }

    /**
     * The index constants must match the PROJECTION order. Adding or moving a column requires
     * changing both.
     */
    public static interface ConversationQuery {

        public static String[] PROJECTION = {
            "_id",
            "conversation_id",
            "is_muted",
            "is_group",
            "latest_message_timestamp",
            "unread_count",
            "name",
            "generated_name",
            "latest_message_text",
            "latest_message_image_url",
            "latest_message_author_full_name",
            "latest_message_author_first_name",
            "latest_message_type",
            "is_pending_accept",
            "inviter_id",
            "inviter_first_name",
            "packed_participants",
        };

        static final int _ID = 0;
        static final int CONVERSATION_ID = 1;
        static final int IS_MUTED = 2;
        static final int IS_GROUP = 3;
        static final int LATEST_MESSAGE_TIMESTAMP = 4;
        static final int UNREAD_COUNT = 5;
        static final int NAME = 6;
        static final int GENERATED_NAME = 7;
        static final int LATEST_MESSAGE_TEXT = 8;
        static final int LATEST_MESSAGE_IMAGE_URL = 9;
        static final int LATEST_MESSAGE_AUTHOR_FULL_NAME = 10;
        static final int LATEST_MESSAGE_AUTHOR_FIRST_NAME = 11;
        static final int LATEST_MESSAGE_TYPE = 12;
        static final int INVITE_PENDING = 13;
        static final int INVITER_ID = 14;
        static final int INVITER_FIRST_NAME = 15;
        static final int PACKED_PARTICIPANTS = 16;

        /**
         * Newest conversations come first.
         */
        public static final String SORT_ORDER = "latest_message_timestamp DESC";
        /**
         * Hides conversations that are not visible or that are waiting to be left.
         */
        public static final String SELECTION_VISIBLE = "is_visible=1 AND is_pending_leave=0";
   }

    public static interface ParticipantsQuery {

        public static String[] PROJECTION = {
            "participant_id",
            "full_name",
            "first_name",
        };

        static final int PARTICIPANT_ID = 0;
        static final int FULL_NAME = 1;

        public static final String FIRST_NAME_ASC = "first_name ASC";
        public static final String SORT_ORDER = FIRST_NAME_ASC;
        /**
         * The placeholder is bound to the user's own participant id in onCreateLoader, so the user
         * is not part of the invite audience.
         */
        public static final String SELECTION_VISIBLE = "participant_id!=?";
   }

    public static interface SuggestionsQuery {

        public static String[] PROJECTION = {
            "_id",
            "participant_id",
            "full_name",
            "first_name",
        };

        /**
         * Index 0 is _id, which gives each suggestion row an id. The constants follow the
         * PROJECTION order.
         */
        static final int PARTICIPANT_ID = 1;
        static final int FULL_NAME = 2;
        static final int FIRST_NAME = 3;

        public static final String SUGGESTION_ORDER = "sequence ASC";
        public static final String SORT_ORDER = SUGGESTION_ORDER;
   }

    private void recordUserAction(Logging.Targets.Action action) {
        // Without an account, no event is recorded.
        if (mAccount != null) {
            EsAnalytics.recordUserAction(getActivity(), mAccount, action);
        }
    }

    private static boolean isEmptyCursor(Cursor cursor) {
        // Treats a missing cursor the same as one with no rows.
        return cursor == null || cursor.getCount() == 0;
    }

    @Override
    protected boolean isEmpty() {
        // Empty needs all three: the conversation cursor has arrived, the service reports
        // conversations loaded, and neither partition has rows.
        return mConversationCursor != null && RealTimeChatService.getConversationsLoaded() &&
                mAdapter.isEmpty();
    }

    protected void saveScrollPosition() {
        if (mListView != null) {
            // Only the first visible position is kept. The offset is zeroed, so restoring puts
            // that row at the top.
            mScrollPos = mListView.getFirstVisiblePosition();
            mScrollOffset = 0;
        }
    }

    protected void restoreScrollPosition() {
        // Applied once and then reset, so later cursor refreshes do not jump back. A saved
        // position of 0 with offset 0 is skipped.
        if (mListView != null && (mScrollOffset != 0 || mScrollPos != 0)) {
            mListView.setSelectionFromTop(mScrollPos, mScrollOffset);
            mScrollPos = 0;
            mScrollOffset = 0;
        }
    }

    private class RTCServiceListener extends RealTimeChatServiceListener {
        @Override
        public void onConversationsLoaded(EsAccount account) {
            // If the list is still empty when the service finishes loading, both queries are
            // re-run to pick up the new rows.
            if (isEmpty()) {
                getLoaderManager().restartLoader(CONVERSATION_CURSOR_LOADER_ID, null,
                        ConversationListFragment.this);

                getLoaderManager().restartLoader(SUGGESTIONS_CURSOR_LOADER_ID, null,
                        ConversationListFragment.this);
            }
        }

        @Override
        public void onConnected() {
            // Records the connection state and redraws, which can clear or show the connection
            // error.
            mConnected = true;
            updateView(getView());
        }

        @Override
        public void onDisconnected(int reason) {
            mConnected = false;
            updateView(getView());
        }
    }
}
