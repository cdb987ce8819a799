package com.google.android.apps.plus.phone;

import android.content.Intent;

import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.InvitationActivity;

/**
 * The invitation to the conversation of a row of the account's chat data, shown by the chat's
 * invitation screen (accept, reject or block the inviter), which finds the inviter in its own
 * copy of the conversation.
 */
public class ConversationInvitationActivity extends ConversationActivity {

    @Override
    protected Intent getChatIntent(Conversation conversation) {
        return InvitationActivity.getIntent(this, conversation);
    }
}
