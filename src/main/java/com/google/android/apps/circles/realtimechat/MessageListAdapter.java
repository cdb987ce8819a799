/*
 * Turns a list of Message objects into list rows. When older messages remain, a "loading older"
 * header row sits at position 0, and getCount, getItem, getItemId and getItemViewType all shift
 * message positions by one. getView picks one of four row layouts by message type. These layouts
 * match the IDs reported by getItemViewType, so a recycled view always comes back with the layout
 * it expects. User rows look up their author in a map filled by setParticipants, and the author
 * passed there is the local user whose own messages can show delivery icons.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.photos.imageloader.ImageSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Maps {@link Message} objects to views, for display in a {@link ListView}.
 */
public class MessageListAdapter extends BaseAdapter {

    /**
     * This must stay greater than every ID getItemViewType returns (0 to 3 below); the list uses
     * it to size its pool of recycled views.
     */
    private static final int VIEW_TYPE_COUNT = 4;

    private static final int LOADING_OLDER_ID = 0;
    private static final int USER_MESSAGE_TYPE_ID = 1;
    private static final int SYSTEM_MESSAGE_TYPE_ID = 2;
    private static final int SYSTEM_ERROR_TYPE_ID = 3;

    private final LayoutInflater mInflater;
    private final ArrayList<Message> mItems;
    /**
     * Maps participant ID to participant. setParticipants rebuilds it, and addInactiveParticipants
     * only adds to it.
     */
    private final HashMap<String, Participant> mParticipants;
    private boolean mHasMoreMessages;

    private final Context mContext;
    private ImageSource.ImageProvider mImageProvider;
    /**
     * The local user, set by setParticipants. Rows compare authors to it by reference to decide
     * whether to show receipt icons.
     */
    private Participant mParticipant;
    private boolean mDisplayReceipts;

    public MessageListAdapter(Context context, ImageSource.ImageProvider imageProvider) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Message>();
        mParticipants = new HashMap<String, Participant>();
        mHasMoreMessages = false;
        mDisplayReceipts = false;
        mImageProvider = imageProvider;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        // The header layout has no content to bind, so a recycled header view is returned
        // unchanged.
        if (mHasMoreMessages && pos == 0) {
            if (view == null) {
                view = mInflater.inflate(
                        R.layout.message_list_item_loading_older, parent, false);
            }
        } else {
            // Dispatch the update based on message type.
            final Message item = getItem(pos);
            final Message.Type type = item.getType();
            switch (type) {
                case USER_MESSAGE:
                    view = getUserMessageView(item, view, parent);
                    break;
                case CONVERSATION_RENAME:
                    // fall-through
                case PARTICIPATION_CHANGE:
                    view = getSystemInformationView(item, view, parent);
                    break;
                case ERROR:
                    view = getSystemErrorView(item, view, parent);
                    break;
                case UNKNOWN:
                    // fall-through
                default:
                    // UNKNOWN and any unlisted type get a blank row of the error view type.
                    if (view == null) {
                        view = mInflater.inflate(
                                R.layout.message_list_item_system_error, parent, false);
                    }
                    ((TextView) view.findViewById(R.id.text)).setText("");
                    ((TextView) view.findViewById(R.id.timestamp)).setText("");
                    break;
            }
        }
        return view;
    }

    public View getSystemInformationView(Message item, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(
                    R.layout.message_list_item_system_information, parent, false);
        }
        return getSystemView(item, view, parent);
    }

    public View getSystemErrorView(Message item, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(
                    R.layout.message_list_item_system_error, parent, false);
        }
        return getSystemView(item, view, parent);
    }

    /**
     * The view must already be inflated. The text is parsed as HTML so that the bold font tags
     * built by Message appear as styling.
     */
    public View getSystemView(Message item, View view, ViewGroup parent) {
        // whether it is a SYSTEM_MESSAGE or SYSTEM_ERROR, they both share the
        // same message content format.
        ((TextView) view.findViewById(R.id.text)).setText(Html.fromHtml(item.getText()));

        TextView timestampView = (TextView) view.findViewById(R.id.timestamp);

        // The colour is set on every bind so that a recycled view keeps no colour from an earlier
        // row.
        timestampView.setTextColor(
                mContext.getResources().getColor(R.color.realtimechat_message_status_default));
        timestampView.setText(Message.getTimestampText(mContext, item.getTimestamp()));
        return view;
    }

    public View getUserMessageView(Message item, View view, ViewGroup parent) {
        // Get the inflated view or create a new one
        if (view == null) {
            view = mInflater.inflate(
                    R.layout.message_list_item_user_message, parent, false);
        }

        // Fetch the required Participant for this message. If missing, show
        // the message without author details.
        Participant author = mParticipants.get(item.getAuthorId());
        if (author == null) {
            // With no known author, the author fields are cleared so a recycled view shows nothing
            // from the previous row.
            Log.w("Missing participant; view will be stale");
            ((TextView) view.findViewById(R.id.name)).setText("");
            // INVISIBLE keeps the avatar's space in the layout, so rows without an author stay
            // aligned with the others.
            view.findViewById(R.id.avatar).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.text)).setText(item.getText());
            view.findViewById(R.id.status_icon).setVisibility(View.GONE);
            view.findViewById(R.id.retry_button).setVisibility(View.GONE);
            TextView timestampView = (TextView) view.findViewById(R.id.timestamp);
            timestampView.setTextColor(mContext.getResources().getColor(
                    R.color.realtimechat_message_status_default));
            timestampView.setText(Message.getTimestampText(mContext, item.getTimestamp()));
        } else {
            ((TextView) view.findViewById(R.id.name))
                    .setText(author.getFirstName());
            view.findViewById(R.id.avatar).setVisibility(View.VISIBLE);
            ((AvatarView) view.findViewById(R.id.avatar)).update(
                    author.toPerson(), mImageProvider);
            ((TextView) view.findViewById(R.id.text)).setText(item.getText());

            ImageView statusIcon = (ImageView) view
                    .findViewById(R.id.status_icon);
            // Only messages whose author is the exact object passed to setParticipants get an
            // icon. In the switch below, the default branch covers READ and also INTERNAL(0).
            if (mDisplayReceipts && author == mParticipant) {
                switch (item.getState()) {
                case Message.SENDING:
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.drawable.message_status_sending);
                    break;
                case Message.FAILED_TO_SEND:
                    // A failed message hides the icon, and the retry button and failed label below
                    // mark it instead.
                    statusIcon.setVisibility(View.GONE);
                    break;
                case Message.SENT:
                    // fall-through
                case Message.DELIVERED:
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.drawable.message_status_delivered);
                    break;
                default:
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.drawable.message_status_read);
                    break;
                }
            } else {
                statusIcon.setVisibility(View.GONE);
            }

            View retryButton = view.findViewById(R.id.retry_button);
            if (item.getState() == Message.FAILED_TO_SEND) {
                // Stores the message as the button's tag, so the button carries the message it
                // belongs to.
                retryButton.setTag(item);
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }

            // display message status
            TextView timestampView = (TextView) view.findViewById(R.id.timestamp);
            timestampView.setTextColor(mContext.getResources().getColor(
                    R.color.realtimechat_message_status_default));
            if (item.getState() == Message.FAILED_TO_SEND) {
                timestampView.setText(R.string.message_status_failed);
                timestampView.setTextColor(mContext.getResources().getColor(
                        R.color.realtimechat_message_status_failed));
            } else if (item.getState() == Message.SENDING) {
                // Messages created by the outgoing constructor have timestamp Long.MAX_VALUE, so
                // while they are sending a blank is shown instead of a time.
                timestampView.setText("");
            } else {
                timestampView.setText(Message.getTimestampText(mContext, item.getTimestamp()));
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        // Add one for the "Loading older messages" header.
        return mItems.size() + (mHasMoreMessages ? 1 : 0);
    }

    @Override
    public Message getItem(int pos) {
        // For example, with the header present, position 3 maps to mItems index 2.
        if (mHasMoreMessages) {
            // If we have more messages, offset the position of each by one to
            // make room for the "Loading older messages" header row
            if (pos == 0) {
                return null;
            }
            pos--;
        }

        // Positions outside the list return null instead of throwing.
        if (pos < 0 || pos >= mItems.size()) {
            return null;
        }

        return mItems.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        if (mHasMoreMessages && pos == 0) {
            // Message rows use their timestamp as the ID, so two messages with the same timestamp
            // share an ID.
            return 1;
        }

        final Message item = getItem(pos);
        return item == null ? 0 : item.getTimestamp();
    }

    @Override
    public int getItemViewType(int pos) {
        // The "Loading older messages" header is at position 0 if mHasMoreMessages is true.
        if (mHasMoreMessages && pos == 0) {
            return LOADING_OLDER_ID;
        }

        final Message item = getItem(pos);
        final Message.Type type = item.getType();
        switch (type) {
            case USER_MESSAGE:
                return USER_MESSAGE_TYPE_ID;
            case CONVERSATION_RENAME:
                // fall-through
            case PARTICIPATION_CHANGE:
                return SYSTEM_MESSAGE_TYPE_ID;
            // The default branch covers ERROR and UNKNOWN, which matches getView: both use the
            // system-error layout.
            default:
                return SYSTEM_ERROR_TYPE_ID;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    public void setMessages(Collection<Message> items, boolean hasMoreMessages) {
        // A null collection leaves the list empty, but the header row is still shown when
        // hasMoreMessages is true.
        mHasMoreMessages = hasMoreMessages;
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setParticipants(Participant author, Collection<Participant> participants) {
        mParticipant = author;
        mParticipants.clear();
        // The author is inserted first, so an entry in the collection with the same ID replaces
        // it. The author must not be null because getId is called on it.
        mParticipants.put(author.getId(), author);
        for (Participant p : participants) {
            mParticipants.put(p.getId(), p);
        }
        // With no messages there is no row that shows participant data, so the refresh is skipped.
        if (mItems.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void addInactiveParticipants(Collection<Participant> participants) {
        // Nothing is cleared and no refresh is requested, so rows already on screen show the new
        // participants only when they are bound again.
        for (Participant p : participants) {
            mParticipants.put(p.getId(), p);
        }
    }

    public void setDisplayReceipts(boolean shouldDisplay) {
        // No refresh is requested here, so visible rows change only the next time they are bound.
        mDisplayReceipts = shouldDisplay;
    }
}
