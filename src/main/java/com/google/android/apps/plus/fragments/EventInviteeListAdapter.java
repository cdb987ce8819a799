/*
 * Shows each invitee row from EventInviteeListLoader's cursor as a name line, a second line, and a
 * button that only the event's owner sees. newView builds the row by hand, bindView fills it from
 * the cursor's fixed columns, and onClick turns a button press into a call on the
 * OnActionListener. The viewer and owner ids given through the setters decide whether the button
 * appears. Each setter rebinds the rows, so the ids can be set in any order, before or after the
 * cursor arrives.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The invitees of an event, as {@link EventInviteeListLoader} loads them: the name, the circles
 * of the user that hold the invitee (or the invitee's answer), and for the event's owner a button
 * that removes the invitee, or invites a removed one again.
 */
public class EventInviteeListAdapter extends CursorAdapter implements View.OnClickListener {

    /** Takes the owner's actions on an invitee. */
    public interface OnActionListener {
        void onRemoveInvitee(String gaiaId);

        void onReInviteInvitee(String gaiaId);
    }

    private final CircleNameResolver mCircleNameResolver;
    private OnActionListener mListener;
    private String mViewerGaiaId;
    private String mEventOwnerId;

    public EventInviteeListAdapter(Context context, CircleNameResolver circleNameResolver) {
        // No cursor is given yet and the flags are 0, so the adapter neither requeries nor
        // registers a content observer; the cursor is supplied later.
        super(context, null, 0);
        mCircleNameResolver = circleNameResolver;
    }

    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    public void setViewerGaiaId(String gaiaId) {
        mViewerGaiaId = gaiaId;
        notifyDataSetChanged();
    }

    public void setEventOwnerId(String ownerId) {
        mEventOwnerId = ownerId;
        notifyDataSetChanged();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // bindView relies on this child order: child 0 is the text column (name, then circles or
        // answer), and child 1 is the button.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.addView(new TextView(context));
        lines.addView(new TextView(context));
        // Width 0 with weight 1 lets the text take all the space the button leaves.
        row.addView(lines, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton button = new ImageButton(context);
        // The adapter itself listens to every row's button; the row's invitee is read back from
        // the button's tag.
        button.setOnClickListener(this);
        row.addView(button);
        return row;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        LinearLayout row = (LinearLayout) view;
        LinearLayout lines = (LinearLayout) row.getChildAt(0);
        // Column indexes follow EventInviteeListLoader.PROJECTION: 2 gaia_id, 3 name, 5 rsvp_type,
        // 6 blacklisted, 7 packed_circle_ids.
        String gaiaId = cursor.getString(2);
        ((TextView) lines.getChildAt(0)).setText(cursor.getString(3));

        String packedCircleIds = cursor.getString(7);
        // Circle names win over the answer. A null packed value or an empty name list falls back
        // to the rsvp_type text, so an invitee in none of the user's circles shows their answer.
        ArrayList<String> circleNames = packedCircleIds == null ? null
                : mCircleNameResolver.getCircleNameListForPackedIds(packedCircleIds);
        ((TextView) lines.getChildAt(1)).setText(circleNames != null && !circleNames.isEmpty()
                ? TextUtils.join(", ", circleNames) : cursor.getString(5));

        // Only the event's owner manages the guests, and not himself.
        ImageButton button = (ImageButton) row.getChildAt(1);
        // A null viewer id never counts as the owner, even when the owner id is null too.
        boolean isOwner = mViewerGaiaId != null && TextUtils.equals(mViewerGaiaId, mEventOwnerId);
        if (isOwner && gaiaId != null && !gaiaId.equals(mViewerGaiaId)) {
            // A removed invitee's button shows an add icon and is marked selected; onClick reads
            // that selected state to choose re-invite over remove.
            boolean removed = cursor.getInt(6) != 0;
            button.setImageResource(removed ? android.R.drawable.ic_menu_add
                    : android.R.drawable.ic_menu_delete);
            // The tag is set on every visible bind because rows are recycled and would otherwise
            // carry another invitee's id.
            button.setTag(gaiaId);
            button.setSelected(removed);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while no listener is set.
        if (mListener == null) {
            return;
        }
        String gaiaId = (String) view.getTag();
        if (view.isSelected()) {
            mListener.onReInviteInvitee(gaiaId);
        } else {
            mListener.onRemoveInvitee(gaiaId);
        }
    }
}
