/*
 * Represents one chat entry: either a user message that carries a delivery state, or a system or
 * error entry. A system or error entry has no state to track; its text is HTML built from string
 * resources with escaped, bolded names. Each factory method formats its text through tagName,
 * tagTitle and generateParticipantNameList, then passes it to the system constructor. That
 * constructor supplies the INTERNAL state, a fixed author ID and an ID made from the timestamp.
 * The delivery state is the only field that can change, and setState lets it change only when
 * isStateTransitionValid accepts the move.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Basic unit of conversation.
 */
public class Message {

    // internal (system) message
    public static final int INTERNAL = 0;
    // message is being sent to the server.
    public static final int SENDING = 1;
    // sending message failed for some reason.
    public static final int FAILED_TO_SEND = 2;
    // message has been successfully sent to the server, but is not yet
    // registered as "received".
    public static final int SENT = 3;
    // message has been delivered to the device, but is not yet "read".
    public static final int DELIVERED = 4;
    // message has been opened/read.
    public static final int READ = 5;

    public enum Type {
        USER_MESSAGE,
        CONVERSATION_RENAME,
        PARTICIPATION_CHANGE,
        ERROR,
        UNKNOWN
    }

    public enum ErrorType {
        INVALID_EMAIL,
        INVALID_PHONE,
        COUNTRY_UNSUPPORTED,
        EXCEED_SMS_INVITES,
        UNKNOWN
    }

    /**
     * Type.valueOf matches the exact constant name. An unrecognised string throws
     * IllegalArgumentException and null throws NullPointerException; neither falls back to
     * UNKNOWN.
     */
    public static Type getTypeFromString(String typeString) {
        return Type.valueOf(typeString);
    }

    // User ID used as the author of system messages.
    private static final String SYSTEM_ID = "99999999";

    private final String mId;
    private final String mAuthorId;
    private final long mTimestamp;
    private final String mText;
    /**
     * This is the only non-final field. It changes only through setState, so other code should not
     * rely on arbitrary state jumps.
     */
    private int mState;
    private final Type mType;

    /**
     * The name and title tags currently produce the same markup, but they are kept separate so
     * either style can change on its own.
     */
    private static final String HTML_NAME_TAG_OPEN = "<font color=\"black\"><b>";
    private static final String HTML_NAME_TAG_CLOSE = "</b></font>";
    private static final String HTML_TITLE_TAG_OPEN = "<font color=\"black\"><b>";
    private static final String HTML_TITLE_TAG_CLOSE = "</b></font>";

    public Message(String text, long timestamp, Type type) {
        // The timestamp doubles as the ID, so two system messages created with the same timestamp
        // get the same ID.
        this(String.valueOf(timestamp), SYSTEM_ID, timestamp, text, INTERNAL, type);
    }

    public Message(String id, String authorId, long timestamp, String text, int state) {
        this(id, authorId, timestamp, text, state, Type.USER_MESSAGE);
    }

    /**
     * Creates a outgoing message, in SENDING state.
     */
    public Message(String authorId, String text) {
        // Long.MAX_VALUE compares greater than any real timestamp. If it is formatted, now minus
        // MAX_VALUE is negative, so getTimestampText returns the "just now" text.
        this(generateClientId(), authorId, Long.MAX_VALUE, text, SENDING, Type.USER_MESSAGE);
    }

    public Message(String id, String authorId, long timestamp, String text, int state, Type type) {
        mId = id;
        mAuthorId = authorId;
        mText = text;
        mState = state;
        mTimestamp = timestamp;
        mType = type;
    }

    private static String tagName(String name) {
        // The name is HTML-escaped before it is wrapped, so characters such as < or & in a user's
        // name are shown literally and are not read as markup by Html.fromHtml.
        return HTML_NAME_TAG_OPEN + TextUtils.htmlEncode(name) + HTML_NAME_TAG_CLOSE;
    }

    private static String tagTitle(String title) {
        return HTML_TITLE_TAG_OPEN + TextUtils.htmlEncode(title) + HTML_TITLE_TAG_CLOSE;
    }

    /**
     * Generate a list of participants' names in Html format.
     */
    private static String generateParticipantNameList(Context context, ArrayList<String> names) {
        String participantNames;

        // An empty list falls through to the else branch. The loop does not run there, and
        // names.get(-1) throws IndexOutOfBoundsException.
        if (names.size() == 1) {
            participantNames = tagName(names.get(0));
        } else if (names.size() == 2) {
            participantNames = context.getString(
                    R.string.realtimechat_conversation_system_message_participant_two_names,
                    tagName(names.get(0)),
                    tagName(names.get(1)));
        } else {
            StringBuilder builder = new StringBuilder();
            // For ["A","B","C"], the loop formats A and then B through the separator resource and
            // wraps each in tags. C is passed on its own as the last argument of the list
            // resource.
            for (int i = 0; i < names.size() - 1; i++) {
                builder.append(tagName(
                        context.getString(
                                R.string.realtimechat_conversation_system_message_participant_comma_seperated_username,
                                (names.get(i)))));
            }

            participantNames = context.getString(
                    R.string.realtimechat_conversation_system_message_participant_names_list,
                    builder.toString(),
                    tagName(names.get(names.size() - 1)));
        }
        return participantNames;
    }

    public static Message createNameChangeSystemMessage(
            Context context, String conversationName, String actorName, long timestamp) {
        // The actor's name and the new conversation title are each escaped and bolded before they
        // are substituted into the rename resource.
        return new Message(
                context.getString(R.string.realtimechat_conversation_system_message_rename,
                        tagName(actorName), tagTitle(conversationName)),
                timestamp,
                Type.CONVERSATION_RENAME);
    }

    public static Message createParticipantsJoinSystemMessage(
            Context context, String actorName, ArrayList<String> addedNames, long timestamp) {
        // The actor goes in as one tagged name, and the added names are first joined by
        // generateParticipantNameList.
        return new Message(
                context.getString(
                        R.string.realtimechat_conversation_system_message_participant_added,
                        tagName(actorName),
                        generateParticipantNameList(context, addedNames)),
                timestamp,
                Type.PARTICIPATION_CHANGE);
    }

    public static Message createParticipantsLeaveSystemMessage(
            Context context, ArrayList<String> leftNames, long timestamp) {
        return new Message(
                context.getString(
                        R.string.realtimechat_conversation_system_message_participant_left,
                        generateParticipantNameList(context, leftNames)),
                timestamp,
                Type.PARTICIPATION_CHANGE);
    }

    public static Message createInvalidEmailErrorMessage(
            Context context, String participantName, long timestamp) {
        return new Message(
                context.getString(R.string.realtimechat_conversation_error_message_invalid_email,
                        tagName(participantName)),
                timestamp,
                Type.ERROR);
    }

    /**
     * Create different messages dependent on the error type from system.
     */
    public static Message createErrorMessage(
            ErrorType errorType, Context context, String participantName, long timestamp) {
        int messageId;
        // The default branch covers UNKNOWN and any other value, and uses the general error text;
        // every branch passes the same tagged participant name.
        switch (errorType) {
            case INVALID_EMAIL:
                messageId = R.string.realtimechat_conversation_error_message_invalid_email;
                break;
            case INVALID_PHONE:
                messageId = R.string.realtimechat_conversation_error_message_invalid_phone_number;
                break;
            case COUNTRY_UNSUPPORTED:
                messageId = R.string.realtimechat_conversation_error_message_invalid_country;
                break;
            case EXCEED_SMS_INVITES:
                messageId = R.string.realtimechat_conversation_error_message_sms_invites;
                break;
            default:
                messageId = R.string.realtimechat_conversation_error_message_general;
                break;
        }
        return new Message(
                context.getString(messageId, tagName(participantName)),
                timestamp,
                Type.ERROR);
    }

    public String getId() {
        return mId;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getText() {
        return mText;
    }

    public int getState() {
        return mState;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Attempts to set the state of the message to the new state.
     */
    public void setState(int newState) {
        // A rejected transition is ignored silently, so callers cannot tell whether the state
        // changed without reading getState.
        if (isStateTransitionValid(mState, newState)) {
            mState = newState;
        }
    }

    /**
     * Determines whether the message is in a valid new state given its old state.
     */
    public static boolean isStateTransitionValid(int oldState, int newState) {
        // The check relies on the numeric order of the state constants. SENT(3) to DELIVERED(4)
        // passes, READ(5) to SENT(3) fails, and a repeat of the same state fails. Any move out of
        // FAILED_TO_SEND(2) passes, including back to SENDING(1) for a retry.
        return oldState == FAILED_TO_SEND || newState > oldState;
    }

    /**
     * Returns a human-readable timestamp.
     */
    public static String getTimestampText(Context context, long timestamp) {
        long now = System.currentTimeMillis();
        // Timestamps in the future give a negative difference and also fall into "just now".
        if (now - timestamp < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.message_timestamp_just_now);
        }
        String ret = DateUtils.getRelativeTimeSpanString(
                timestamp, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        // The four characters removed are " ago". For example, "5 min. ago" becomes "5 min.". Text
        // without that English suffix is returned unchanged.
        if (ret.endsWith(" ago")) {
            return ret.substring(0, ret.length() - 4);
        } else {
            return ret.toString();
        }
    }

    private static String generateClientId() {
        // %016x zero-pads to 16 hex digits, and a negative long prints in two's-complement form,
        // so the result is always "c:" followed by 16 digits.
        return String.format("c:%016x", new Random().nextLong());
    }
}
