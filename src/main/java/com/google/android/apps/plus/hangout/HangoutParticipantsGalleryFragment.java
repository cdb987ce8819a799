package com.google.android.apps.plus.hangout;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.ParticipantsGalleryFragment;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.Hangout;
import com.google.android.apps.plusone.widgets.QuickActions;
import com.google.android.apps.plus.views.OverlayedAvatarView;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ParticipantsGalleryFragment customization for Hangouts.  Provides context menu functionality
 * for each avatar.
 */
public class HangoutParticipantsGalleryFragment extends ParticipantsGalleryFragment
        implements ParticipantsGalleryFragment.CommandListener {

    private HangoutActivity hangoutActivity;
    private DialogInterface avatarContextMenuDialog;
    private final List<MeetingMember> meetingMembers = new ArrayList<MeetingMember>();
    private HashMap<MeetingMember, OverlayedAvatarView> avatarViewsByMeetingMember;
    private HashMap<OverlayedAvatarView, MeetingMember> meetingMembersByAvatarView;
    private final EventHandler eventHandler = new EventHandler();
    private MeetingMember currentSpeaker;  // The meeting member currently highlighted as the
                                                    // speaker
    private MeetingMember pinnedVideoMember;  // The member whose video is currently pinned (or
                                                    // null if nobody is currently pinned)

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hangoutActivity = (HangoutActivity)activity;
        setCommandListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMemberList();
        // The list is rebuilt before registering because member changes made while paused were
        // never delivered to this handler.
        hangoutActivity.getGCommApp().registerForEvents(hangoutActivity, eventHandler, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        hangoutActivity.getGCommApp().unregisterForEvents(hangoutActivity, eventHandler, false);
        // Any open avatar menu is closed on pause, since its member may have left before the list
        // is next rebuilt.
        if (avatarContextMenuDialog != null) {
            avatarContextMenuDialog.dismiss();
            // Nulling the reference stops a later exit event or onPause from dismissing the same
            // dialog again.
            avatarContextMenuDialog = null;
        }
    }

    // Retrieves the list of meeting members from GCOMM and rebuilds all avatar views from it.
    private void refreshMemberList() {
        // Updates the member list.
        meetingMembers.clear();
        meetingMembers.addAll(hangoutActivity.getGCommNativeWrapper()
                .getMeetingMembersOrderedByEntry());

        // The old views are dropped and both maps are replaced below, so no stale view stays
        // reachable from either map.
        removeAllParticipants();

        // Updates our own member list, including views.
        avatarViewsByMeetingMember = new HashMap<MeetingMember, OverlayedAvatarView>();
        meetingMembersByAvatarView = new HashMap<OverlayedAvatarView, MeetingMember>();
        LayoutInflater inflater = LayoutInflater.from(hangoutActivity);
        for (MeetingMember participant : meetingMembers) {
            // The local user gets no avatar here.
            if (participant.isSelf()) {
                // The local user has no avatar, so a highlight or pin aimed at self finds no view
                // here.
                continue;
            }

            // Show avatar.
            addAvatarView(participant, inflater);
        }

        // Restores the speaker highlight, or clears it if the speaker has left.
        if (currentSpeaker != null) {
            // Rebuilt views start with no border, so the highlight is applied again. contains()
            // matches by equals(), not identity.
            if (meetingMembers.contains(currentSpeaker)) {
                setCurrentSpeaker(currentSpeaker);
            } else {
                setCurrentSpeaker(null);
            }
        }
        // Pins the selected video source again if that member is still in the meeting.
        MeetingMember selectedVideoSource = hangoutActivity.getGCommApp().getSelectedVideoSource();
        // Pinning is re-applied every refresh, which also repeats setSelectedVideoSource and
        // updateVideoStreaming. If the selected member has left, unpinVideo also clears the GComm
        // selection.
        if (selectedVideoSource != null && meetingMembers.contains(selectedVideoSource)) {
            pinVideo(selectedVideoSource);
        } else {
            unpinVideo();
        }
    }

    // Creates, adds, and displays a single avatar view.
    private void addAvatarView(MeetingMember participant, LayoutInflater inflater) {
        // Only the participant id is set. The gallery builds the avatar from that id alone.
        Data.Participant.Builder builder =  Data.Participant.newBuilder();
        builder.setParticipantId(participant.getId());
        OverlayedAvatarView avatarView = addParticipant(inflater, builder.build());
        avatarViewsByMeetingMember.put(participant, avatarView);
        // Both maps stay in step. The member-keyed map serves highlight and pin lookups, and the
        // view-keyed map serves clicks.
        meetingMembersByAvatarView.put(avatarView, participant);
    }

    // Moves the speaker highlight from the previous speaker to the new one and updates
    // currentSpeaker.
    private void setCurrentSpeaker(MeetingMember newSpeaker) {
        if (currentSpeaker != null) {
            OverlayedAvatarView lastSpeakerView = avatarViewsByMeetingMember.get(currentSpeaker);
            if (lastSpeakerView != null) {
                // Resource 0 clears the border.
                lastSpeakerView.setBorderResource(0);
            }
        }
        // avatarViewsByMeetingMember stays null until the first refreshMemberList.
        if (newSpeaker != null && avatarViewsByMeetingMember != null) {
            OverlayedAvatarView newSpeakerAvatarView = avatarViewsByMeetingMember.get(newSpeaker);
            if (newSpeakerAvatarView != null) {
                newSpeakerAvatarView.setBorderResource(R.color.hangout_loudest_speaker_border);
            }
        }
        // The speaker is recorded even without an avatar view, so a later refresh can restore or
        // clear the highlight.
        currentSpeaker = newSpeaker;
    }

    // Marks the given member's avatar as pinned and selects the member as the video source.
    private void pinVideo(MeetingMember newPinnedVideoMember) {
        assert(newPinnedVideoMember != null);
        if (pinnedVideoMember != null) {
            OverlayedAvatarView lastPinnedVideoAvatarView =
                    avatarViewsByMeetingMember.get(pinnedVideoMember);
            if (lastPinnedVideoAvatarView != null) {
                lastPinnedVideoAvatarView.setOverlayResource(0);
            }
        }
        avatarViewsByMeetingMember.get(newPinnedVideoMember).setOverlayResource(
                R.drawable.hangout_pin);
        // The overlay is updated first, then GComm's selection, then streaming. pinnedVideoMember
        // is set last so that it names the previous pin until then.
        hangoutActivity.getGCommApp().setSelectedVideoSource(newPinnedVideoMember);
        hangoutActivity.updateVideoStreaming();
        pinnedVideoMember = newPinnedVideoMember;
    }

    // Removes the pin marker from the currently pinned member's avatar, if any, and clears the
    // selected video source.
    private void unpinVideo() {
        if (pinnedVideoMember != null) {
            OverlayedAvatarView pinnedVideoAvatarView =
                    avatarViewsByMeetingMember.get(pinnedVideoMember);
            if (pinnedVideoAvatarView != null) {
                pinnedVideoAvatarView.setOverlayResource(0);
            }
        }
        hangoutActivity.getGCommApp().setSelectedVideoSource(null);
        hangoutActivity.updateVideoStreaming();
        pinnedVideoMember = null;
    }

    @Override
    public void onAvatarClicked(OverlayedAvatarView avatarView, Data.Participant participant) {
        MeetingMember meetingMember = meetingMembersByAvatarView.get(avatarView);
        AvatarContextMenuHelper contextMenuHelper = new AvatarContextMenuHelper(meetingMember, avatarView);
        // The dialog is kept so onPause or a member exit can dismiss it.
        avatarContextMenuDialog = QuickActions.show(
                avatarView, avatarView, null, contextMenuHelper, contextMenuHelper, true);
    }

    @Override
    public void onAvatarDoubleClicked(OverlayedAvatarView avatarView, Data.Participant participant) {
        MeetingMember clickedMember = meetingMembersByAvatarView.get(avatarView);
        // Double-clicking the pinned member unpins it, and double-clicking anyone else moves the
        // pin to them.
        if (clickedMember == pinnedVideoMember) {
            unpinVideo();
        } else {
            pinVideo(clickedMember);
        }
    }

    // Creates and launches a HangoutParticipantListActivity containing the other persons
    // in the session.
    @Override
    public void onShowParticipantList() {
        List<MeetingMember> meetingMembers = hangoutActivity
                .getGCommNativeWrapper().getMeetingMembersOrderedByEntry();
        // The capacity counts self too, so one slot may go unused.
        ArrayList<Data.Participant> participants = new ArrayList<Data.Participant>(meetingMembers.size());
        for (MeetingMember meetingMember : meetingMembers) {
            if (!meetingMember.isSelf()) {
                // Without a vCard the full name stays empty, and the first name is derived from
                // that empty string.
                String fullName = "";
                if (meetingMember.getVCard() != null) {
                    fullName = meetingMember.getVCard().getFullName();
                }
                Data.Participant participant = Data.Participant.newBuilder()
                        .setParticipantId(meetingMember.getId())
                        .setFullName(fullName)
                        .setFirstName(Hangout.getFirstNameFromFullName(fullName))
                        .build();
                participants.add(participant);
            }
        }
        Intent intent = Intents.getHangoutParticipantListActivityIntent(hangoutActivity,
                hangoutActivity.getAccount(), participants);
        startActivity(intent);
    }

    /**
     * Sets up the actions that can be performed when a person in the call is clicked.
     */
    private class AvatarContextMenuHelper implements MenuItem.OnMenuItemClickListener,
            View.OnCreateContextMenuListener {

        private final MeetingMember meetingMember;

        AvatarContextMenuHelper(MeetingMember meetingMember, OverlayedAvatarView avatarView) {
            this.meetingMember = meetingMember;
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view,
                ContextMenu.ContextMenuInfo menuInfo) {
            MenuInflater inflater = new MenuInflater(getActivity());
            inflater.inflate(R.menu.hangout_avatar_tray, menu);

            MenuItem profileItem = menu.findItem(R.id.menu_hangout_avatar_profile);
            profileItem.setTitle(meetingMember.getName(hangoutActivity));
            MenuItem pinVideoItem = menu.findItem(R.id.menu_hangout_avatar_pin_video);
            MenuItem unpinVideoItem = menu.findItem(R.id.menu_hangout_avatar_unpin_video);

            // Since there can be only one pinned video at a time, show either the "pin" or "unpin"
            // option, depending on context.
            if (meetingMember != pinnedVideoMember) {
                // Only one of the pin and unpin items is made visible here. The other keeps its
                // visibility from the menu resource.
                pinVideoItem.setVisible(true);
            } else {
                unpinVideoItem.setVisible(true);
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_hangout_avatar_profile: {
                    Intent intent = Intents.getProfileActivityIntent(hangoutActivity,
                            hangoutActivity.getAccount(), meetingMember.getId(), null, false);
                    startActivity(intent);
                    break;
                }

                case R.id.menu_hangout_avatar_pin_video: {
                    pinVideo(meetingMember);
                    break;
                }

                case R.id.menu_hangout_avatar_unpin_video: {
                    unpinVideo();
                    break;
                }

                default: {
                    // Unhandled items return false, so the event is not consumed and the dialog
                    // reference is kept.
                    return false;
                }
            }
            // The dialog is forgotten after any handled item, so onPause does not dismiss it
            // again.
            avatarContextMenuDialog = null;
            return true;
        }
    }

    /**
     * Handles notifications from GCOMM about participant and speaker changes.
     */
    private class EventHandler extends AbsGCommEventHandler {

        @Override
        public void onMeetingMemberEntered(MeetingMember member) {
            super.onMeetingMemberEntered(member);
            refreshMemberList();
        }

        @Override
        public void onMeetingMemberExited(MeetingMember member) {
            super.onMeetingMemberExited(member);
            // The list is refreshed before dismissing, so the rebuild also drops the departed
            // member's pin and highlight.
            refreshMemberList();
            if (avatarContextMenuDialog != null) {
                // Closes any open avatar menu, since it may belong to the member who left.
                avatarContextMenuDialog.dismiss();
                avatarContextMenuDialog = null;
            }
        }

        @Override
        public void onCurrentSpeakerChanged(MeetingMember member) {
            // A speaker change only moves the border and never rebuilds the list.
            setCurrentSpeaker(member);
        }
    }
}
