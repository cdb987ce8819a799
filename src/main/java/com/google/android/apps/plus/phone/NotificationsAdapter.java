/*
 * Binds each notification row: it picks an icon from the coalesced notification type, shows the
 * title in bold until the row is read, and hides the secondary text when it is empty. The same
 * cursor columns are used throughout: 1 is the notification id, 2 the type name, 3 the secondary
 * text, 4 the title and 11 the read flag. getNotificationId and isRead read whatever row the
 * cursor is currently positioned on.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The cursor adapter for the notifications list.
 */
public class NotificationsAdapter extends EsCursorAdapter {

    public NotificationsAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    public String getNotificationId() {
        // The caller must first move the cursor to the wanted row, since no position is given
        // here.
        Cursor cursor = getCursor();
        return cursor.getString(1);
    }

    public boolean isRead() {
        Cursor cursor = getCursor();
        // Only the value 1 counts as read; 0 or any other value means unread.
        return cursor.getInt(11) == 1;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
        String text = null;

        String typeString = cursor.getString(2);
        if (typeString != null) {
            // valueOf needs the stored string to match a constant name exactly, for example
            // "MY_COMMENT".
            Data.CoalescedNotification.Type type = Data.CoalescedNotification.Type.valueOf(typeString);

            // Choose the drawable based on type.
            switch (type) {
                case POST:
                case HANGOUT:
                    imageView.setImageResource(R.drawable.notifications_ic_type_stream);
                    break;
                case MY_COMMENT:
                case OTHER_COMMENT:
                    imageView.setImageResource(R.drawable.notifications_ic_type_comment);
                    break;
                case MAIL:
                    imageView.setImageResource(R.drawable.notifications_ic_type_mail);
                    break;
                case MY_CIRCLE:
                case SHARED_CIRCLE:
                    imageView.setImageResource(R.drawable.notifications_ic_type_circle);
                    break;
                case PHOTO:
                case CAMERA_SYNC:
                    imageView.setImageResource(R.drawable.notifications_ic_type_photo);
                    break;
                case GAMES:
                    imageView.setImageResource(R.drawable.notifications_ic_type_game);
                    break;
                case EVENTS_CHECKIN:
                case EVENTS_INVITE:
                    imageView.setImageResource(R.drawable.notifications_ic_type_announcement);
                    break;
                case SYSTEM:
                    imageView.setImageResource(R.drawable.notifications_ic_type_announcement);
                    break;
                default:
                    // Types with no specific icon, like a missing type in the else branch below,
                    // fall back to the mail icon.
                    imageView.setImageResource(R.drawable.notifications_ic_type_mail);
                    break;
            }
        } else {
            imageView.setImageResource(R.drawable.notifications_ic_type_mail);
        }
        // Column 11 is the read flag that isRead also checks, so read rows get a disabled icon and
        // a regular-weight title.
        boolean disabledRow = cursor.getInt(11) == 1;
        imageView.setEnabled(!disabledRow);

        TextView titleView = (TextView) view.findViewById(android.R.id.text1);
        {
            // Set font style based on read state.
            titleView.setText(cursor.getString(4));
            titleView.setTypeface(disabledRow ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        }

        {
            TextView textView = (TextView) view.findViewById(android.R.id.text2);
            text = cursor.getString(3);
            // A null or empty string hides the second line with GONE, so the row collapses to the
            // title alone.
            if (text != null && text.length() > 0) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        // Accessibility services read the title as the row's description.
        view.setContentDescription(titleView.getText());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with no parent; bindView fills in its contents.
        return inflater.inflate(R.layout.notification_row_view, null);
    }

}
