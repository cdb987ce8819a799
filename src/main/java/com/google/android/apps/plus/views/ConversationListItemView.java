/*
 * Builds a conversation row from three stacked text views: name, last message and time. The name
 * view's text and typeface come from two fields, the stored name and the unread count, which
 * showName merges, so either setter can be called first. clear resets every field, view, alpha and
 * the description so a reused row carries nothing over. The accessibility description is built
 * only when updateContentDescription is called, from whatever the views show at that moment.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the conversation list: the conversation's name (bold while it has unread messages,
 * with their count), its last message and when it came; a muted conversation shows dimmed.
 */
public class ConversationListItemView extends LinearLayout {
    private final TextView mNameView;
    private final TextView mLastMessageView;
    private final TextView mTimeSinceView;
    private final List<String> mParticipantIds = new ArrayList<String>();
    private CharSequence mConversationName;
    private int mUnreadCount;

    public ConversationListItemView(Context context) {
        this(context, null);
    }

    public ConversationListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 8dp to pixels for the current screen, e.g. density 2.0 gives 16px on each side.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mNameView = new TextView(context);
        mLastMessageView = new TextView(context);
        mLastMessageView.setSingleLine(true);
        mTimeSinceView = new TextView(context);
        addView(mNameView);
        addView(mLastMessageView);
        addView(mTimeSinceView);
    }

    /** Empties the row before it is bound again. */
    public void clear() {
        mConversationName = null;
        mUnreadCount = 0;
        mParticipantIds.clear();
        mNameView.setText(null);
        mLastMessageView.setText(null);
        mTimeSinceView.setText(null);
        // Alpha is reset too, since a reused row may still be dimmed to 0.5 from its last binding.
        setMuted(false);
        setContentDescription(null);
    }

    public void setConversationName(CharSequence name) {
        mConversationName = name;
        showName();
    }

    public void setLastMessage(CharSequence lastMessage) {
        mLastMessageView.setText(lastMessage);
    }

    public void setTimeSince(CharSequence timeSince) {
        mTimeSinceView.setText(timeSince);
    }

    public void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
        showName();
    }

    public void setMuted(boolean muted) {
        setAlpha(muted ? 0.5f : 1f);
    }

    /** The other participants (gaia ids; null for none), without the account's own id. */
    public void setParticipantsId(List<String> participantIds, String accountGaiaId) {
        mParticipantIds.clear();
        if (participantIds != null) {
            for (String id : participantIds) {
                // Null ids and the account's own id are dropped; duplicate ids are kept in their
                // order.
                if (id != null && !id.equals(accountGaiaId)) {
                    mParticipantIds.add(id);
                }
            }
        }
    }

    public List<String> getParticipantIds() {
        // Returns the internal list itself, so what callers hold changes on the next
        // setParticipantsId or clear.
        return mParticipantIds;
    }

    /** Reads the row as one: name, unread count, last message, time. */
    public void updateContentDescription() {
        StringBuilder description = new StringBuilder();
        // Reads the views rather than the fields, so the name part includes the unread suffix;
        // call this after the setters or the text is stale.
        appendPart(description, mNameView.getText());
        appendPart(description, mLastMessageView.getText());
        appendPart(description, mTimeSinceView.getText());
        setContentDescription(description.toString());
    }

    private static void appendPart(StringBuilder description, CharSequence part) {
        // Null or empty parts are skipped without a separator, e.g. "Ann (2)", empty, "5m" gives
        // "Ann (2), 5m".
        if (part != null && part.length() > 0) {
            if (description.length() > 0) {
                description.append(", ");
            }
            description.append(part);
        }
    }

    private void showName() {
        CharSequence name = mConversationName == null ? "" : mConversationName;
        // A count of zero or below shows the plain name in normal type; e.g. "Ann" with count 3
        // becomes "Ann (3)" in bold.
        if (mUnreadCount > 0) {
            mNameView.setText(name + " (" + mUnreadCount + ")");
            mNameView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mNameView.setText(name);
            mNameView.setTypeface(Typeface.DEFAULT);
        }
    }
}
