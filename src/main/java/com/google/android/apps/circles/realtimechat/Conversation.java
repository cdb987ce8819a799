package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Random;

/**
 * Represents a single chat conversation, either 1-on-1 or group.
 */
public class Conversation {
	public enum ConversationErrorType {
		CANNOT_CONTACT,
		CONVERSATION_TOO_LARGE,
		INVALID_CONTACT,
    OTHER,
    NONE
  }

    private static final String NEW_CONVERSATION_ID_PREFIX = "c:";

    /**
     * Math.ceil(25.0) is 25.0, so this equals 25.
     */
    public static final int MAX_EVENTS_PER_REQUEST = (int) Math.ceil(25.0);

    public static final int MAX_MESSAGES_IN_LOCAL_STORAGE = 20;

    private static final String EXTRA_CONVERSATION_ID = "com.google.android.apps.circles.realtimechat.CONVERSATION_ID";
    private static final String EXTRA_CONVERSATION_NAME = "com.google.android.apps.circles.realtimechat.CONVERSATION_NAME";
    private static final String EXTRA_CONVERSATION_IS_GROUP = "com.google.android.apps.circles.realtimechat.CONVERSATION_IS_GROUP";

    private final String mId;
    private boolean mVisible;
    private boolean mMuted;
    private long mUnreadCount;
    private long mEarliestEventTimestamp;
    private long mLastEventTimestamp;
    private boolean mPendingAccept;
    private boolean mIsGroup;
    private final boolean mPendingCreation;
    private Participant mInviter;
    private final ArrayList<Participant> mActiveParticipants;
    private final ArrayList<Participant> mInactiveParticipants;
    private boolean mHasTitleSpecified;
    private String mName;
    private String mLastMessageSnippetText;
    private long mLastMessageSnippetTimestamp;
    private final ArrayList<Message> mMessages;
    private boolean mHasOlderMessages;
    private ConversationErrorType mFatalError;
    private boolean mIsPlaceholder = false;

    /**
     * Creates an empty placeholder group conversation with the given id.
     */
    public Conversation(String id) {
        // A null name and isGroup true, then marked as a placeholder so getName(Context) returns
        // "" rather than the empty-conversation text when there are no participants.
        this(id, null, true);
        mIsPlaceholder = true;
    }
    
    public Conversation(String id, String name, boolean isGroup) {
      this(id,
          new ArrayList<Participant>(),  /* active participants */
          new ArrayList<Participant>(),  /* inactive participants */
          true,   /* visible */ false,    /* muted */
          0L,     /* earliest timestamp */
          0L,     /* last event timestamp */
          0L,     /* unread count */
          false,  /* pending accept */
          null,   /* inviter*/
          name,
          null,   /* last snippet text */
          0L,     /* last snippet timestamp */
          true,   /* has more messages */
          ConversationErrorType.NONE);
      // Overrides the flag the main constructor derived from the id prefix or participant count,
      // so the caller's isGroup always wins.
      mIsGroup = isGroup;
      mIsPlaceholder = true;
    }

    public Conversation(String id,
            ArrayList<Participant> activeParticipants,
            ArrayList<Participant> inactiveParticipants,
            boolean visible, boolean muted, long earliestEventTimestamp, long lastestEventTimestamp,
            long unreadCount,
            boolean pendingAccept,
            Participant inviter,
            String name,
            String lastMessageSnippetText,
            long lastMessageSnippetTimestamp,
            boolean hasMoreMessages,
            ConversationErrorType fatalError) {
        if (id == null) {
            mId = generateClientId();
        } else {
            mId = id;
        }

        // Ids from generateClientId carry the "c:" prefix, so a conversation built with a null id
        // is always pending creation. Its group flag then comes from the participant count: more
        // than one active participant makes it a group.
        if (mId.startsWith(NEW_CONVERSATION_ID_PREFIX)) {
            mPendingCreation = true;
            mIsGroup = activeParticipants.size() > 1;
        } else {
            mPendingCreation = false;
            // This reads the id argument, not mId, which is safe here because a null id always
            // takes the branch above. Server ids are treated as group conversations exactly when
            // they start with "g".
            mIsGroup = id.startsWith("g");
        }

        mActiveParticipants = activeParticipants;
        mInactiveParticipants = inactiveParticipants;
        mVisible = visible;
        mMuted = muted;
        mUnreadCount = unreadCount;
        mEarliestEventTimestamp = earliestEventTimestamp;
        mLastEventTimestamp = lastestEventTimestamp;
        mPendingAccept = pendingAccept;
        mInviter = inviter;
        // An empty string counts as no title, the same test both getName methods use before
        // falling back to participant names.
        mHasTitleSpecified = name != null && name.length() > 0;
        mName = name;
        mLastMessageSnippetText = lastMessageSnippetText;
        mLastMessageSnippetTimestamp = lastMessageSnippetTimestamp;

        mMessages = new ArrayList<Message>();
        mHasOlderMessages = hasMoreMessages;
        mFatalError = fatalError;
    }

    public String getId() {
        return mId;
    }

    public boolean hasNameSpecified() {
        return mHasTitleSpecified;
    }

    /**
     * Indicates whether the conversation's creation is pending (ie, during the creation process).
     */
    public boolean isPendingCreation() {
        return mPendingCreation;
    }

    /**
     * Returns a read-only live view of the active participants. (Meaning modifications to
     * the underlying collection will be reflected in the returned view, but the returned
     * view cannot be modified.)
     */
    public Collection<Participant> getActiveParticipants() {
        // The view tracks mActiveParticipants, so changes made through
        // getMutableActiveParticipants show through it.
        return Collections.unmodifiableCollection(mActiveParticipants);
    }

    public int getActiveParticipantsCount() {
        return mActiveParticipants.size();
    }

    /**
     * Returns the backing list itself. Edits skip mIsGroup, mHasTitleSpecified and any cached
     * mName.
     */
    public ArrayList<Participant> getMutableActiveParticipants() {
        return mActiveParticipants;
    }

    /**
     * Indicates whether or not the given participant is in the active
     * participants list.
     */
    public boolean isParticipantIdActive(String participantId) {
        for (Participant participant : mActiveParticipants) {
            if (participant.getId().equals(participantId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a read-only live view of the inactive participants.
     * (Meaning modifications to the underlying collection will be reflected in the returned
     * view, but the returned view cannot be modified.)
     */
    public Collection<Participant> getInactiveParticipants() {
        return Collections.unmodifiableCollection(mInactiveParticipants);
    }

    public int getInactiveParticipantsCount() {
        return mInactiveParticipants.size();
    }

    public String getName(Context context) {
        if( mName != null && mName.length() > 0 ) {
        	return mName;
        }
        
        String name;
        if (mActiveParticipants.size() == 0) {
            if (mIsPlaceholder) {
                name = "";
            } else {
                name = context.getString(R.string.realtimechat_empty_conversation_name_text);
            }
        } else {
        	if( mActiveParticipants.size() == 1 ) {
        		// With exactly one participant the full name is cached into mName, so later calls
        		// return it even if participants change.
        		mName = mActiveParticipants.get(0).getFullName();
        	}
            // The first-name list built here is returned unless a single participant's full name
            // was cached above.
            StringBuilder sb = new StringBuilder();
            for (Participant p : mActiveParticipants) {
                if (sb.length() != 0) {
                    sb.append(", ");
                }
                if (p.getFirstName() != null) {
                    sb.append(p.getFirstName());
                } else {
                    sb.append(
                            context.getString(R.string.realtimechat_participant_without_name_text));
                }
            }
            // Uses the cached full name of a single participant, otherwise the joined first names.
            name = (mName != null && mName.length() > 0) ? mName : sb.toString();
        }
        return name;
    }
    
    public String getName() {
        if( mName != null && mName.length() > 0 ) {
	    	return mName;
	    }
	
	    String name;
	    
	    if( mActiveParticipants.size() == 1 ) {
	    	// Caches the sole participant's full name; if that name is null or empty, the loop
	    	// below still builds a result from the first name.
	    	mName = mActiveParticipants.get(0).getFullName();
	    }
	    StringBuilder sb = new StringBuilder();
	    for (Participant p : mActiveParticipants) {
	        if (sb.length() != 0) {
	            sb.append(", ");
	        }
	        if (p.getFirstName() != null) {
	            sb.append(p.getFirstName());
	        } else {
	        	// A participant with neither name adds nothing, but the separator is still
	        	// appended for later entries, e.g. "Ann, " followed by the next name.
	        	if( p.getFullName() != null ) {
	    			sb.append(p.getFullName());
	    		}
	        }
	    }
	    // Returns "" when there are no active participants.
	    name = sb.toString();
	    return name;
    }


    /**
     * Returns the conversation's messages, most recent first. The returned collection is
     * the underlying list itself, not a copy.
     */
    public Collection<Message> getMessages() {
        // Callers can modify the stored messages directly through this list.
        return mMessages;
    }

    /**
     * Returns the fatal error that occurred while trying to perform an
     * operation on this conversation, or {@link ConversationErrorType#NONE}.
     */
    public ConversationErrorType getFatalError() {
        return mFatalError;
    }

    public boolean isGroup() {
        return mIsGroup;
    }

    public boolean isVisible() {
        return mVisible;
    }
    
    public boolean isMuted() {
    	return mMuted;
    }
    
    public void setMuted(boolean mute) {
    	mMuted = mute;
    }
    
    public long getUnreadCount() {
    	return mUnreadCount;
    }
    
    public void setUnreadCount(long unreadCount) {
    	mUnreadCount = unreadCount;
    }
    
    public boolean isPendingAccept() {
        return mPendingAccept;
    }

    public void setPendingAccept(boolean pendingActivation) {
        mPendingAccept = pendingActivation;
    }
    
    public Participant getInviter() {
    	return mInviter;
    }

    public Message getMostRecentMessage() {
        // Index 0 is the newest message, given the most-recent-first order; returns null when no
        // messages are loaded.
        return mMessages.size() > 0 ? mMessages.get(0) : null;
    }

    public long getEarliestEventTimestamp() {
        return mEarliestEventTimestamp;
    }

    public long getLatestEventTimestamp() {
        return mLastEventTimestamp;
    }

    public String getLastMessageSnippetText() {
        return mLastMessageSnippetText;
    }

    public long getLastMessageSnippetTimestamp() {
        return mLastMessageSnippetTimestamp;
    }

    public boolean isPlaceholder() {
        return mIsPlaceholder;
    }

    public boolean getHasOlderMessages() {
        return mHasOlderMessages;
    }

    /**
     * Places this Conversation into an Intent object.
     */
    public Intent addToIntent(Intent intent) {
        // Only id, name and group flag travel in the intent. Participants, messages and counters
        // are not carried.
        return intent
                .putExtra(EXTRA_CONVERSATION_ID, mId)
                .putExtra(EXTRA_CONVERSATION_NAME, getName())
                .putExtra(EXTRA_CONVERSATION_IS_GROUP, isGroup());
    }

    /**
     * Creates a new Conversation object from the conversation stored in the given
     * Intent's extras.
     */
    public static Conversation fromIntent(Intent intent) {
        final String id = intent.getStringExtra(EXTRA_CONVERSATION_ID);
        final String name = intent.getStringExtra(EXTRA_CONVERSATION_NAME);
        // Defaults to group when the extra is absent. A missing id becomes null, and the
        // constructor then generates a fresh client id.
        final boolean isGroup = intent.getBooleanExtra(EXTRA_CONVERSATION_IS_GROUP, true);
        return new Conversation(id, name, isGroup);
    }

    private static String generateClientId() {
        // Pads the random 64-bit value to 16 hex digits. A negative long prints as its
        // two's-complement form, e.g. -1 becomes "c:ffffffffffffffff".
        return String.format("%s%016x", NEW_CONVERSATION_ID_PREFIX, new Random().nextLong());
    }
}
