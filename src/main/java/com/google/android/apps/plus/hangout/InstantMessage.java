// Stand-in for a chat message of the hangout video engine, a native engine that this machine
// doesn't have: the sender and the text that the project's code reads. None arrives here.
package com.google.android.apps.plus.hangout;

public class InstantMessage {

    private final MeetingMember mFrom;
    private final String mMessage;

    public InstantMessage(MeetingMember from, String message) {
        mFrom = from;
        mMessage = message;
    }

    public MeetingMember getFrom() {
        return mFrom;
    }

    public String getMessage() {
        return mMessage;
    }
}
