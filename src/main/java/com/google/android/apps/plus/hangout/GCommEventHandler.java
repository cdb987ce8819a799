// Stand-in for the events of the hangout video engine, a native engine that this machine doesn't
// have: the callbacks that the project's hangout screens implement. Nothing raises them here,
// since no hangout is ever entered (Hangout reports hangouts as not supported on this machine).
package com.google.android.apps.plus.hangout;

import java.util.List;

public interface GCommEventHandler {

    enum Error {
        AUTHENTICATION,
        AUDIO_VIDEO,
        FATAL,
        INCONSISTENT_STATE,
        NETWORK,
        UNKNOWN
    }

    void onError(Error error);

    void onSigninTimeOutError();

    void onSignedIn();

    void onSignedOut();

    void onVCardResponse(MeetingMember meetingMember);

    void onReceivedRoomHistory(List<GCommNativeWrapper.RoomEntry> history);

    void onMeetingEnterError(GCommNativeWrapper.MeetingEnterError error);

    void onMeetingEntered(MeetingMember selfMeetingMember);

    void onMeetingExited();

    void onMeetingMemberEntered(MeetingMember meetingMember);

    void onMeetingMemberExited(MeetingMember meetingMember);

    void onPresentationChanged(PresentationState presentationState);

    void onInstantMessageReceived(InstantMessage instantMessage);

    void onIncomingVideoFrameReceived(int viewId);

    void onIncomingVideoFrameDimensionsChanged(int viewId, int width, int height);

    void onAudioMuteChanged(boolean audioMute);

    void onCurrentSpeakerChanged(MeetingMember meetingMember);

    void onVideoSourceChanged(int streamIndex, MeetingMember meetingMember,
            boolean videoAvailable);

    void onIncomingVideoStarted(int viewId);

    void onOutgoingVideoStarted();

    void onCameraSwitchRequested();

    void onVideoMuteToggleRequested();

    void onVideoMuteChanged(boolean videoMute);

    void onCameraPreviewFrameDimensionsChanged(int width, int height);

    /*
     * The engine's media and member-state events (GCommMessageHandler); a handler that does not
     * take them drops them.
     */
    default void onMeetingMediaStarted() {
    }

    default void onMeetingMemberPresenceConnectionStatusChanged(MeetingMember meetingMember) {
    }

    default void onAudioMuteStateChanged(MeetingMember meetingMember, Boolean muted) {
    }

    default void onRemoteMute(MeetingMember mutee, MeetingMember muter) {
    }

    default void onMediaBlock(MeetingMember blockee, MeetingMember blocker) {
    }
}
