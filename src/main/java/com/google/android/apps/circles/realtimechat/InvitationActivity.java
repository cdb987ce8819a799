/*
 * Shows an invitation to join a chat conversation and lets the user accept, reject or block the
 * inviter. The screen first draws from the Conversation carried in the launching intent. A loader
 * then delivers stored data, which replaces mConversation and fills in the invitation text, an
 * info text with a link that opens a block dialog, the name, and the inviter avatar tray. Each
 * reply button starts a background task and closes the activity. Accepting also opens the
 * conversation screen.
 */
package com.google.android.apps.circles.realtimechat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.ProfileActivity;
import com.google.android.apps.circles.realtimechat.loaders.ConversationLoader;
import com.google.android.apps.circles.realtimechat.tasks.LeaveConversationTask;
import com.google.android.apps.circles.realtimechat.tasks.ReplyToInvitationTask;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.wireless.tacotruck.proto.Logging;

public class InvitationActivity extends ManagedPhotosActivity {

    /**
     * Dialog ids passed to showDialog and switched on in onCreateDialog.
     */
    private static final int DIALOG_ID_ERROR = 1;
    private static final int DIALOG_ID_BLOCK_USER = 2;

    /**
     * The conversation is written into the intent here and read back by Conversation.fromIntent in
     * onCreate.
     */
    public static Intent getIntent(Context context, Conversation conversation) {
        Intent intent = new Intent(context, InvitationActivity.class);
        return conversation.addToIntent(intent);
    }

    private TextView mInvitationMessage;
    private TextView mInformationAndBlockMessage;
    private ViewGroup mParticipantTray;
    private ViewGroup mParticipantTrayAvatars;
    private boolean mAvatarsHaveBeenShown;
    private RealTimeChat mRealTimeChat;
    private TextView mNameView;
    private Conversation mConversation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no chat instance, the method returns before setting the layout, so no views,
        // conversation or loader are set up.
        mRealTimeChat = RealTimeChat.getInstanceForActivity(this);
        if (mRealTimeChat == null) {
            return;
        }
        setContentView(R.layout.conversation_invite_activity);

        mConversation = Conversation.fromIntent(getIntent());
        mInvitationMessage = (TextView) findViewById(R.id.invitation_message_text);
        mInformationAndBlockMessage = (TextView) findViewById(R.id.invitation_acl_and_block_text);
        mParticipantTray = (ViewGroup) findViewById(R.id.participant_tray);
        mParticipantTrayAvatars = (ViewGroup) findViewById(R.id.participant_tray_avatars);
        // Shown by default. updateParticipantTray hides it for a pending or placeholder group
        // conversation.
        findViewById(R.id.add_to_circles_disabled).setVisibility(View.VISIBLE);

        // Group and one-to-one conversations use different name views, and only the chosen one is
        // made visible.
        if (mConversation.isGroup()) {
            mNameView = (TextView) findViewById(R.id.group_conversation_name);
        } else {
            mNameView = (TextView) findViewById(R.id.one_to_one_conversation_name);
        }
        mNameView.setVisibility(View.VISIBLE);
        mNameView.setText(mConversation.getName(getApplicationContext()));

        mAvatarsHaveBeenShown = false;
        final InvitationActivity activity = this;
        // Loader id 0. The activity reference is captured because inside the anonymous callbacks
        // this refers to the callbacks object.
        getSupportLoaderManager().initLoader(0, Bundle.EMPTY,
                new LoaderManager.LoaderCallbacks<Conversation>() {
            @Override
            public Loader<Conversation> onCreateLoader(int id, Bundle args) {
                return new ConversationLoader(mRealTimeChat, mConversation.getId(), activity);
            }

            @Override
            public void onLoadFinished(Loader<Conversation> loader, Conversation conversationData) {
                // A null result is only logged, and the fields keep using the conversation
                // from the intent.
                if (conversationData != null) {
                    mConversation = conversationData;
                    Log.i("Loaded conversation ID: " + conversationData.getId());
                    Participant inviter = mConversation.getInviter();
                    String unknownParticipant = getApplicationContext().getString(
                            R.string.realtimechat_participant_without_name_text);
                    // Falls back to a generic string when the conversation has no inviter.
                    String inviterName = (inviter == null) ? unknownParticipant
                            : inviter.getFullName();
                    CharSequence invitationMessage =
                            getApplicationContext().getText(
                                    R.string.realtimechat_invitation_message_text);

                    // expandTemplate puts the inviter's name in place of the ^1 placeholder in the
                    // resource text.
                    mInvitationMessage.setText(
                            TextUtils.expandTemplate(invitationMessage, inviterName));

                    CharSequence infoMessage = getApplicationContext().getText(
                                    R.string.realtimechat_invitation_acl_information_and_block_text);
                    SpannableString combinedText = SpannableString.valueOf(TextUtils.expandTemplate(
                                infoMessage, inviterName));

                    // The first URLSpan from the resource's markup marks which part of the text
                    // becomes the block link.
                    URLSpan spans[] = combinedText.getSpans(0, combinedText.length(),
                            URLSpan.class);
                    if (spans.length > 0) {
                        URLSpan urlSpan = spans[0];
                        int startSpan = combinedText.getSpanStart(urlSpan);
                        int endSpan = combinedText.getSpanEnd(urlSpan);
                        // Rebuilding from the plain string drops every span the resource carried.
                        // Only the span set below remains, so tapping that range opens the block
                        // dialog instead of a URL.
                        combinedText = new SpannableString(combinedText.toString());
                        combinedText.setSpan(new InternalURLSpan(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog(DIALOG_ID_BLOCK_USER);
                            }
                        }), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        Log.w("Couldn't find html in information message.");
                    }

                    mInformationAndBlockMessage.setText(combinedText);
                    // A LinkMovementMethod is needed for ClickableSpan text to receive taps.
                    mInformationAndBlockMessage.setMovementMethod(LinkMovementMethod.getInstance());

                    mNameView.setText(
                            mConversation.getName(getApplicationContext()));
                    updateParticipantTray();
                } else {
                    Log.w("Unable to load conversation");
                }
            }

            @Override
            public void onLoaderReset(Loader<Conversation> loader) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Accounts.getDefaultAccount(this) == null) {
            finish();
        } else {
            mRealTimeChat.connect();
        }
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog result;
        switch (id) {
            case DIALOG_ID_ERROR:
                result = ProfileActivity.createErrorDialog(this);
                break;
            case DIALOG_ID_BLOCK_USER:
                result = ProfileActivity.createBlockUserDialog(this, new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismissDialog(id);
                        blockInviter();
                    }
                }, new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismissDialog(id);
                    }
                });
                break;
            default:
                result = super.onCreateDialog(id);
                break;
        }
        return result;
    }

    /**
     * Uses the same task as accept, with false as the reply, then closes the screen without
     * waiting for the task.
     */
    private void blockInviter() {
        new ReplyToInvitationTask(mRealTimeChat.getBunchClient(),
                mRealTimeChat.getDatabase(), mConversation, false).execute();
        finish();
    }

    /**
     * Leaves the conversation in the background and closes the screen.
     */
    public void onRejectClicked(View view) {
        new LeaveConversationTask(mRealTimeChat, mConversation).execute();
        finish();
    }

    /**
     * Replies with true, opens the conversation screen under the selected account, and finishes so
     * Back does not return to the invitation.
     */
    public void onAcceptClicked(View view) {
        // Accept the invite.
        new ReplyToInvitationTask(mRealTimeChat.getBunchClient(), mRealTimeChat.getDatabase(),
                mConversation, true).execute();

        // Move on to the populated conversation activity
        Intent intent = Accounts.addSelectedAccountToIntent(
                this, ConversationActivity.getIntent(this, mConversation));
        startActivity(intent);
        // Don't come back here!
        finish();
    }

    /**
     * Shows only the inviter's avatar, replacing any earlier one. For a placeholder or pending
     * conversation, the participant list button is hidden. The add-to-circles-disabled view is
     * then hidden for groups and shown for one-to-one chats. Otherwise the list button appears
     * only for groups.
     */
    private void updateParticipantTray() {
        if (mConversation != null) {
            Participant representativeParticipant = mConversation.getInviter();
            if (representativeParticipant != null) {
                mParticipantTrayAvatars.removeAllViews();
                OverlayedAvatarView avatarView = inflateAvatarView(mParticipantTrayAvatars);
                avatarView.update(representativeParticipant.toPerson(), this,
                        representativeParticipant.getType());
                mParticipantTrayAvatars.addView(avatarView);
            }
        } else if (mAvatarsHaveBeenShown) {
            mParticipantTrayAvatars.removeAllViews();
        }

        View showParticipantListButton = mParticipantTray.findViewById(
                R.id.show_participant_list_button);
        if (mConversation.isPlaceholder() || mConversation.isPendingAccept()) {
            showParticipantListButton.setVisibility(View.GONE);
            if (mConversation.isGroup()) {
                findViewById(R.id.add_to_circles_disabled).setVisibility(View.GONE);
            } else {
                findViewById(R.id.add_to_circles_disabled).setVisibility(View.VISIBLE);
            }
        } else if (mConversation.isGroup()) {
            showParticipantListButton.setVisibility(View.VISIBLE);
        } else {
            showParticipantListButton.setVisibility(View.GONE);
        }
    }

    private OverlayedAvatarView inflateAvatarView(ViewGroup parent) {
        // attachToRoot is false, so the parent provides layout params and the caller adds the view
        // itself.
        return (OverlayedAvatarView) getLayoutInflater().inflate(
                R.layout.participant_tray_overlayed_avatar,
                parent,
                false);
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }

    // Clickable span that forwards clicks to a listener.
    static class InternalURLSpan extends ClickableSpan {

        /**
         * Set by the constructor. onClick calls it without a null check.
         */
        OnClickListener mListener;

        public InternalURLSpan(OnClickListener listener) {
            super();
            mListener = listener;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);

        }
    }

}
