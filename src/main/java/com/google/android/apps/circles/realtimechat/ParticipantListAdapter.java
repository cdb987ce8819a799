/*
 * Feeds a list view from an in-memory list of participants, each row showing the person's full
 * name and avatar. Rows are inflated only when the list view offers no view to reuse, and every
 * change to the list calls notifyDataSetChanged so the view redraws.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.photos.imageloader.ImageSource;

import java.util.ArrayList;
import java.util.Collection;

public class ParticipantListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final ArrayList<Participant> mItems;
    private ImageSource.ImageProvider mImageProvider;

    public ParticipantListAdapter(Context context, ImageSource.ImageProvider imageProvider) {
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Participant>();
        mImageProvider = imageProvider;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A reused row keeps its old views; the name and avatar below are rebound on every
            // call, so stale content is overwritten.
            view = mInflater.inflate(R.layout.participant_list_item, parent, false);
        }
        Participant participant = getItem(position);
        TextView tv = (TextView) view.findViewById(android.R.id.text1);
        tv.setText(participant.getFullName());
        AvatarView avatarView = (AvatarView) view.findViewById(android.R.id.icon);
        avatarView.update(participant.toPerson(), mImageProvider);

        return view;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Participant getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever items are added or replaced.
        return position;
    }

    /**
     * Replaces the whole list; null leaves it empty.
     */
    public void setParticipants(Participant[] participants) {
        mItems.clear();
        if (participants != null) {
            for (Participant participant : participants) {
                mItems.add(participant);
            }
        }
        notifyDataSetChanged();
    }

    public void addParticipants(Collection<Participant> participants) {
        // Appends without checking for duplicates, so a participant already listed appears twice.
        mItems.addAll(participants);
        notifyDataSetChanged();
    }

    public void addParticipant(Participant participant) {
        mItems.add(participant);
        notifyDataSetChanged();
    }
}
