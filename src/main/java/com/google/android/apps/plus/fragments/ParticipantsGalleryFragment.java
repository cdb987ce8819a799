/*
 * Shows a horizontal tray made of a scrolling row of participant avatars and a button for the full
 * list, and sends the user's gestures to a command listener. onCreateView builds the tray and
 * keeps the inner row in avatarContainer. addParticipant appends one square avatar to that row and
 * gives it a GestureDetector that turns taps and double taps into listener calls. Every handler
 * reads commandListener when the event arrives, so the listener can be set or replaced after the
 * avatars exist; while it is null, events are dropped. The view must be created before
 * participants are added, because avatarContainer only exists after onCreateView.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.views.OverlayedAvatarView;
import com.google.wireless.realtimechat.proto.Data;

import java.util.List;

/**
 * A filmstrip of the participants of a hangout: one avatar each, and a button that asks for the
 * full list. Taps, double taps and the button go to the command listener.
 */
public class ParticipantsGalleryFragment extends Fragment {

    /** What the gallery's owner does on the gallery's commands. */
    public interface CommandListener {
        /**
         * Reached from onSingleTapConfirmed, so it fires only after the detector has ruled out a
         * second tap.
         */
        void onAvatarClicked(OverlayedAvatarView avatarView, Data.Participant participant);

        void onAvatarDoubleClicked(OverlayedAvatarView avatarView, Data.Participant participant);

        void onShowParticipantList();
    }

    /**
     * The plain commands: a tap opens the participant's profile; a double tap and the list button
     * do nothing unless a subclass says otherwise.
     */
    public static class SimpleCommandListener implements CommandListener {
        /**
         * Both fields are used by onAvatarClicked to build the profile intent, and are kept
         * protected so a subclass's handlers can use them too.
         */
        protected final Activity activity;
        protected final EsAccount account;

        public SimpleCommandListener(Activity activity, EsAccount account) {
            this.activity = activity;
            this.account = account;
        }

        @Override
        public void onAvatarClicked(OverlayedAvatarView avatarView, Data.Participant participant) {
            // The participant id is passed in the person-id position of the profile intent.
            activity.startActivity(Intents.getProfileActivityIntent(activity, account,
                    participant.getParticipantId(), null, true));
        }

        @Override
        public void onAvatarDoubleClicked(OverlayedAvatarView avatarView, Data.Participant participant) {
        }

        @Override
        public void onShowParticipantList() {
        }
    }

    private EsAccount account;
    private CommandListener commandListener;
    private LinearLayout avatarContainer;

    public void setAccount(EsAccount account) {
        this.account = account;
    }

    public EsAccount getAccount() {
        return account;
    }

    public void setCommandListener(CommandListener commandListener) {
        this.commandListener = commandListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The outer row holds the scroller and the button side by side.
        LinearLayout tray = new LinearLayout(getActivity());
        tray.setOrientation(LinearLayout.HORIZONTAL);
        HorizontalScrollView scroller = new HorizontalScrollView(getActivity());
        avatarContainer = new LinearLayout(getActivity());
        avatarContainer.setOrientation(LinearLayout.HORIZONTAL);
        scroller.addView(avatarContainer);
        // Width 0 with weight 1 lets the scroller take only the width the button leaves, so the
        // button stays visible however many avatars there are.
        tray.addView(scroller, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button showList = new Button(getActivity());
        showList.setText(R.string.hangout_show_participant_list);
        showList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at click time, so a listener set after the view was
                // built still gets the click.
                if (commandListener != null) {
                    commandListener.onShowParticipantList();
                }
            }
        });
        tray.addView(showList);
        return tray;
    }

    /** Adds one participant's avatar at the end of the strip and returns it. */
    public OverlayedAvatarView addParticipant(LayoutInflater inflater, final Data.Participant participant) {
        // The avatar is built with the inflater's context rather than the fragment's activity.
        final OverlayedAvatarView avatarView = new OverlayedAvatarView(inflater.getContext());
        avatarView.setParticipant(participant);
        // Each avatar is a square whose side is the platform's app icon size in pixels.
        int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // avatarContainer is null until onCreateView has run, so calling this earlier throws.
        avatarContainer.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        final GestureDetector gestures = new GestureDetector(inflater.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent event) {
                        // Returning true for the down event makes onTouchEvent report the gesture
                        // as handled, so the view keeps receiving the rest of the gesture the
                        // detector needs to recognise taps.
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent event) {
                        // Single taps are reported only after the double-tap timeout passes, so a
                        // double tap never also triggers onAvatarClicked.
                        if (commandListener != null) {
                            commandListener.onAvatarClicked(avatarView, participant);
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        if (commandListener != null) {
                            commandListener.onAvatarDoubleClicked(avatarView, participant);
                        }
                        return true;
                    }
                });
        avatarView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The detector's result decides whether the touch counts as consumed.
                return gestures.onTouchEvent(event);
            }
        });
        return avatarView;
    }

    public void addParticipants(List<Data.Participant> participants) {
        // Each participant is added in list order with an inflater from the host activity; an
        // empty list adds nothing.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (Data.Participant participant : participants) {
            addParticipant(inflater, participant);
        }
    }

    public void removeAllParticipants() {
        // The null check makes this a no-op before the view exists.
        if (avatarContainer != null) {
            avatarContainer.removeAllViews();
        }
    }
}
