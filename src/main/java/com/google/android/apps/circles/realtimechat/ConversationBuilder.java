/*
 * Each setter stores one part and returns the builder so calls can be chained; build reads all
 * stored parts at once, so the last value set for a part wins, setters may come in any order, and
 * one builder can build several conversations.
 */
package com.google.android.apps.circles.realtimechat;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collects the parts of a {@link Conversation} and builds it. Unset parts take the values of a
 * new conversation: no id (a client id is made), visible, not muted, nothing unread, no name, and
 * older messages still to load.
 */
public class ConversationBuilder {
    private String mId;
    /**
     * Participants are kept in the order added; adding the same one twice keeps both entries.
     */
    private final ArrayList<Participant> mActiveParticipants = new ArrayList<Participant>();
    private final ArrayList<Participant> mInactiveParticipants = new ArrayList<Participant>();
    private boolean mVisible = true;
    private boolean mMuted;
    private long mEarliestEventTimestamp;
    private long mLatestEventTimestamp;
    private long mUnreadCount;
    private boolean mPendingAccept;
    private Participant mInviter;
    private String mName;
    private String mLastMessageSnippetText;
    private long mLastMessageSnippetTimestamp;
    private boolean mHasOlderMessages = true;
    private Conversation.ConversationErrorType mFatalError = Conversation.ConversationErrorType.NONE;

    public ConversationBuilder setId(String id) {
        mId = id;
        return this;
    }

    public ConversationBuilder addActiveParticipant(Participant participant) {
        mActiveParticipants.add(participant);
        return this;
    }

    /**
     * Passing a null collection throws NullPointerException from ArrayList.addAll.
     */
    public ConversationBuilder addActiveParticipants(Collection<Participant> participants) {
        mActiveParticipants.addAll(participants);
        return this;
    }

    /**
     * Counts only the active participants added so far; inactive ones are not included.
     */
    public int getActiveParticipantCount() {
        return mActiveParticipants.size();
    }

    public ConversationBuilder addInactiveParticipant(Participant participant) {
        mInactiveParticipants.add(participant);
        return this;
    }

    public ConversationBuilder addInactiveParticipants(Collection<Participant> participants) {
        mInactiveParticipants.addAll(participants);
        return this;
    }

    /**
     * Visible starts true, so only hiding a conversation needs a call.
     */
    public ConversationBuilder setVisible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public ConversationBuilder setMuted(boolean muted) {
        mMuted = muted;
        return this;
    }

    public ConversationBuilder setEarliestEventTimestamp(long timestamp) {
        mEarliestEventTimestamp = timestamp;
        return this;
    }

    /**
     * Both timestamps are stored as given, with no check between them; unset, each stays 0.
     */
    public ConversationBuilder setLastestEventTimestamp(long timestamp) {
        mLatestEventTimestamp = timestamp;
        return this;
    }

    public ConversationBuilder setUnreadCount(long unreadCount) {
        mUnreadCount = unreadCount;
        return this;
    }

    public ConversationBuilder setPendingAccept(boolean pendingAccept) {
        mPendingAccept = pendingAccept;
        return this;
    }

    /**
     * Lets a caller read back the pending-accept flag before building, the only part besides the
     * active participant count that can be read back.
     */
    public boolean getPendingAccept() {
        return mPendingAccept;
    }

    public ConversationBuilder setInviter(Participant inviter) {
        mInviter = inviter;
        return this;
    }

    public ConversationBuilder setName(String name) {
        mName = name;
        return this;
    }

    /**
     * The snippet's text and timestamp are always set together; unset, the text is null and the
     * timestamp 0.
     */
    public ConversationBuilder setLastMessageSnippet(String text, long timestamp) {
        mLastMessageSnippetText = text;
        mLastMessageSnippetTimestamp = timestamp;
        return this;
    }

    public ConversationBuilder setHasOlderMessages(boolean hasOlderMessages) {
        mHasOlderMessages = hasOlderMessages;
        return this;
    }

    public ConversationBuilder setFatalError(Conversation.ConversationErrorType fatalError) {
        mFatalError = fatalError;
        return this;
    }

    public Conversation build() {
        // New list copies are passed so that participants added to the builder after build do not
        // reach the conversation already built.
        return new Conversation(mId, new ArrayList<Participant>(mActiveParticipants),
                new ArrayList<Participant>(mInactiveParticipants), mVisible, mMuted,
                mEarliestEventTimestamp, mLatestEventTimestamp, mUnreadCount, mPendingAccept,
                mInviter, mName, mLastMessageSnippetText, mLastMessageSnippetTimestamp,
                mHasOlderMessages, mFatalError);
    }
}
