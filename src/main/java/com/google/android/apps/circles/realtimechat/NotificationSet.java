/*
 * Collects pending chat notifications as conversation id to message id to message, with running
 * counts of conversations and messages, and turns them into notification text and a target intent.
 * Messages are added one at a time or merged from another set; a message id already present in its
 * conversation is not counted twice. getSummary gives a one-line summary text. toIntent fills
 * caller-supplied title and content builders and returns the activity to open: the conversation or
 * invitation when exactly one conversation is pending, otherwise the conversation list.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a set of notification information, indexed by conversation and message id.
 */
public class NotificationSet {

    private final Map<String, HashMap<String, Message>> mMessages;
    /**
     * Number of keys in mMessages, kept in step by append and remove.
     */
    private int mTotalConversations;
    /**
     * Sum of all inner map sizes.
     */
    private int mTotalMessages;

    public NotificationSet() {
        mMessages = new HashMap<String, HashMap<String, Message>>();
        mTotalConversations = 0;
        mTotalMessages = 0;
    }

    public void reset() {
        mTotalConversations = 0;
        mTotalMessages = 0;
        mMessages.clear();
    }

    /**
     * Emptiness is judged by the map, not by the counters.
     */
    public boolean isEmpty() {
        return mMessages.size() == 0;
    }

    /**
     * Unknown ids are ignored; otherwise both counters drop, so removing a conversation holding
     * three messages lowers mTotalMessages by three.
     */
    public void remove(String conversationId) {
        if (mMessages.containsKey(conversationId)) {
            mTotalConversations--;
            mTotalMessages -= mMessages.get(conversationId).size();
            mMessages.remove(conversationId);
        }
    }

    public void append(String conversationId, Message message) {
        if (!mMessages.containsKey(conversationId)) {
            mTotalConversations++;
            mMessages.put(conversationId, new HashMap<String, Message>());
        }

        HashMap<String, Message> conversationMessages = mMessages.get(conversationId);
        // A repeated message id leaves the stored message and the count unchanged.
        if (!conversationMessages.containsKey(message.getId())) {
            conversationMessages.put(message.getId(), message);
            mTotalMessages++;
        }
    }

    public void append(NotificationSet notifications) {
        // add in all new notifications
        for (String key : notifications.mMessages.keySet()) {
            if (!mMessages.containsKey(key)) {
                mTotalConversations++;
                // A conversation new to this set takes the other set's inner map itself.
                mMessages.put(key, notifications.mMessages.get(key));
            } else {
                // putAll lets an incoming message replace one with the same id, which is why the
                // total is recounted below instead of added to.
                mMessages.get(key).putAll(notifications.mMessages.get(key));
            }
        }

        // recalculate total messages
        mTotalMessages = 0;
        for (Map<String, Message> m : mMessages.values()) {
            mTotalMessages += m.size();
        }
    }

    public String getSummary(Database database, Context context) {
        if (isEmpty()) {
            return null;
        }

        StringBuilder summary = new StringBuilder();
        // With one conversation the summary names the author of one of its messages; a HashMap has
        // no order, so with several messages which one is used is not fixed.
        if (mTotalConversations == 1) {
            if (mMessages.size() == 0) {
                return null;
            }
            String conversationId = (String) mMessages.keySet().toArray()[0];
            HashMap<String, Message> messages = mMessages.get(conversationId);
            if (messages.size() == 0) {
                return null;
            }
            String messageId = (String) messages.keySet().toArray()[0];
            Message message = messages.get(messageId);
            // A missing author yields no summary rather than a partial one.
            Participant participant = database.getParticipant(message.getAuthorId());
            if (participant == null) {
                Log.w("Couldn't load participant id " + message.getAuthorId()
                        + " for notification summary");
                return null;
            }
            // Pending invitations show invitation text naming the author instead of the message
            // text.
            if (database.isConversationPendingAccept(conversationId)) {
                summary
                        .append(context.getString(
                                R.string.realtimechat_invitation_notification_summary_text, 
                                 participant.getFullName()));
            } else {
                summary
                        .append(context.getString(
                                R.string.realtimechat_name_and_message_text,
                                participant.getFullName(), message.getText()));
            }
        } else {
            // Several conversations are summarised by the launcher title and the total message
            // count.
            summary
                    .append(context
                            .getString(
                                    R.string.realtimechat_name_and_message_text,
                                    context.getString(R.string.realtimechat_launcher_title),
                                    context.getString(R.string.realtimechat_notification_new_messages, 
                                    mTotalMessages)));
        }
        return summary.toString();
    }

    /**
     * title and content are only appended to; null is returned when the set is empty or required
     * data cannot be loaded, and in those cases nothing is appended.
     */
    public Intent toIntent(Database database, Context context, StringBuilder title,
            StringBuilder content) {
        if (isEmpty()) {
            return null;
        }

        Intent intent = null;
        if (mTotalConversations == 1) {
            String conversationId = (String) mMessages.keySet().toArray()[0];
            Conversation conversation = database.getConversation(conversationId);
            if (conversation == null) {
                Log.w("Couldn't load conversation id " + conversationId + " for notification");
            } else {
                // For a group invitation the content gives the inviter's first name and the title
                // is the conversation name; a one-to-one invitation shows the inviter's full name
                // under a fixed invitation title.
                if (conversation.isPendingAccept()) {
                    Participant participant = conversation.getInviter();
                    if (participant == null) {
                        Log.w("Couldn't load invited for " + conversationId + " for notification");
                        return null;
                    } else {
                        if (conversation.isGroup()) {
                            content.append(context.getString(
                                    R.string.realtimechat_invitation_notification_content_text, 
                                    participant.getFirstName()));
                            title.append(conversation.getName(context));
                        } else {
                            content.append(context.getString(
                                    R.string.realtimechat_invitation_notification_summary_text, 
                                    participant.getFullName()));
                            title.append(context.getString(
                                    R.string.realtimechat_invitation_notification_title_text));
                        }
                    }
                } else {
                    // A single new message shows its text, prefixed with the author's first name
                    // in a group; more messages in the same conversation show only a count.
                    if (mTotalMessages == 1) {
                        HashMap<String, Message> messages = mMessages.get(conversationId);
                        if (messages.size() == 0) {
                            return null;
                        }

                        String messageId = (String) messages.keySet().toArray()[0];
                        Message message = messages.get(messageId);

                        if (conversation.isGroup()) {
                            Participant participant = database.getParticipant(message.getAuthorId());
                            if (participant == null) {
                                Log
                                        .w("Couldn't load participant id " + message.getAuthorId()
                                                + " for notification");
                                return null;
                            }
                            title.append(conversation.getName(context));
                            content.append(context.getString(
                                    R.string.realtimechat_name_and_message_text,
                                    participant.getFirstName(), message.getText()));
                        } else {
                            title.append(conversation.getName(context));
                            content.append(message.getText());
                        }
                    } else {
                        title.append(conversation.getName(context));
                        content.append(context.getString(
                                R.string.realtimechat_notification_new_messages, mTotalMessages));
                    }
                }

                // The intent carries a new Conversation built from the id alone, opening the
                // invitation screen while acceptance is pending and the conversation screen
                // otherwise.
                intent = conversation.isPendingAccept() ? InvitationActivity.getIntent(context, 
                        new Conversation(conversationId))
                        : ConversationActivity.getIntent(context, new Conversation(conversationId));
            }
        } else {
            // Multiple conversations lead to the conversation list instead of one conversation.
            title.append(context.getString(R.string.realtimechat_launcher_title));
            content.append(context.getString(R.string.realtimechat_notification_new_messages, 
                    mTotalMessages));
            intent = new Intent(context, ConversationListActivity.class);
        }

        return intent;
    }
}
