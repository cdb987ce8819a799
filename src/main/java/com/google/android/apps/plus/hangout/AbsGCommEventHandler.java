/*
 * Gives each listed event callback an empty body, so a subclass can override only the events it
 * reacts to; being abstract, it is never created directly.
 */
package com.google.android.apps.plus.hangout;

import java.util.List;

/**
 * Default interface implementation with empty handlers.
 */
abstract class AbsGCommEventHandler implements GCommEventHandler {

    /**
     * Errors are dropped here, so a subclass that does not override this ignores every error kind
     * silently.
     */
    @Override
    public void onError(Error error) {
    }

    @Override
    public void onSigninTimeOutError() {
    }

    @Override
    public void onSignedIn() {
    }

    @Override
    public void onSignedOut() {
    }

    @Override
    public void onVCardResponse(MeetingMember meetingMember) {
    }

    @Override
    public void onReceivedRoomHistory(List<GCommNativeWrapper.RoomEntry> history) {
    }

    @Override
    public void onMeetingEnterError(GCommNativeWrapper.MeetingEnterError error) {
    }

    @Override
    public void onMeetingEntered(MeetingMember selfMeetingMember) {
    }

    @Override
    public void onMeetingExited() {
    }

    @Override
    public void onMeetingMemberEntered(MeetingMember meetingMember) {
    }

    @Override
    public void onMeetingMemberExited(MeetingMember meetingMember) {
    }

    @Override
    public void onPresentationChanged(PresentationState presentationState) {
    }

    @Override
    public void onInstantMessageReceived(InstantMessage instantMessage) {
    }

    /**
     * No work is done per frame, so subclasses that do not render incoming video pay nothing for
     * each one.
     */
    @Override
    public void onIncomingVideoFrameReceived(int viewId) {
    }

    @Override
    public void onIncomingVideoFrameDimensionsChanged(int viewId,
                                                      int width,
                                                      int height) {
    }

    @Override
    public void onAudioMuteChanged(boolean audioMute) {
    }

    @Override
    public void onCurrentSpeakerChanged(MeetingMember meetingMember) {
    }

    /**
     * No parameter is read, so any value, including a null meetingMember, is accepted without
     * failure here.
     */
    @Override
    public void onVideoSourceChanged(int streamIndex,
                                     MeetingMember meetingMember,
                                     boolean videoAvailable) {
    }

    @Override
    public void onIncomingVideoStarted(int viewId) {
    }

    @Override
    public void onOutgoingVideoStarted() {
    }

    @Override
    public void onCameraSwitchRequested() {
    }

    @Override
    public void onVideoMuteToggleRequested() {
    }

    @Override
    public void onVideoMuteChanged(boolean videoMute) {
    }

    /**
     * Preview width and height are discarded; a subclass that sizes a camera preview must override
     * this to see them.
     */
    @Override
    public void onCameraPreviewFrameDimensionsChanged(int width,
                                                      int height) {
    }

}
