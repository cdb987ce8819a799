/*
 * Routes messages posted to a main-thread Handler to a GCommEventHandler, choosing the callback by
 * the message's what code and casting msg.obj to the type that callback takes. Senders must put
 * the matching object in obj: a wrong type throws ClassCastException only when the message is
 * handled, not when it is posted. The what codes fall into ranges: negatives lead to error
 * callbacks, 1 to 4 to sign-in and sign-out, vCard and room history, 51 to 58 to meeting and chat
 * events, 101 to 110 to media state, and 201 to 204 to camera and video-mute events. Codes that
 * match no case go to the base Handler.
 */
package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import java.util.List;

import unnamed.Preconditions;

public class GCommMessageHandler extends Handler {
    private final GCommEventHandler eventHandler;

    /**
     * The implicit Handler constructor binds to the calling thread's Looper, so this check ensures
     * that every callback below runs on the main thread.
     */
    public GCommMessageHandler(GCommEventHandler eventHandler, Context context) {
        // NOTE: This class / these methods only really work if the Handler is running
        // on the main thread.
        Preconditions.checkState(Utils.isOnMainThread(context));
        this.eventHandler = eventHandler;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -1:
                eventHandler.onError((GCommEventHandler.Error) msg.obj);
                break;

            case 1:
                eventHandler.onSignedIn();
                break;
            case 2:
                eventHandler.onSignedOut();
                break;
            case 3:
                eventHandler.onVCardResponse((MeetingMember) msg.obj);
                break;
            case 4:
                // This is a raw List cast, so the element type is not checked here.
                eventHandler.onReceivedRoomHistory((List) msg.obj);
                break;
            case 58:
                eventHandler.onInstantMessageReceived((InstantMessage) msg.obj);
                break;

            case 51:
                eventHandler.onMeetingEntered((MeetingMember)msg.obj);
                break;
            case -3:
                eventHandler.onMeetingEnterError((GCommNativeWrapper.MeetingEnterError) msg.obj);
                break;
            case 53:
                eventHandler.onMeetingExited();
                break;

            case 52:
                eventHandler.onMeetingMediaStarted();
                break;
            case 54:
                eventHandler.onMeetingMemberEntered((MeetingMember)msg.obj);
                break;
            case 55:
                eventHandler.onMeetingMemberPresenceConnectionStatusChanged((MeetingMember)msg.obj);
                break;
            case 56:
                eventHandler.onMeetingMemberExited((MeetingMember)msg.obj);
                break;

            case 101: {
                // This is an unchecked generic cast: only the Pair type is checked at runtime, so
                // wrong element types surface inside the callback.
                Pair<MeetingMember, Boolean> arg
                        = (Pair<MeetingMember, Boolean>) msg.obj;
                eventHandler.onAudioMuteStateChanged(arg.first, arg.second);
                break;
            }
            case 102:
                eventHandler.onCurrentSpeakerChanged((MeetingMember)msg.obj);
                break;
            case 103:
                // The params object is unpacked into request id, source and video availability, so
                // the callback receives plain values.
                GCommNativeWrapper.VideoSourceChangedMessageParams params =
                        (GCommNativeWrapper.VideoSourceChangedMessageParams)msg.obj;
                eventHandler.onVideoSourceChanged(params.getRequestID(),
                        params.getSource(),
                        params.isVideoAvailable());
                break;
            case 104:
                eventHandler.onIncomingVideoStarted((Integer) msg.obj);
                break;
            case 105:
                eventHandler.onOutgoingVideoStarted();
                break;
            case 106:
                eventHandler.onIncomingVideoFrameReceived((Integer) msg.obj);
                break;
            case 107:
                // The request id and the width and height of the params' dimensions are passed
                // separately.
                GCommNativeWrapper.FrameDimensionsChangedMessageParams frameDimensionsChangedparams
                        = (GCommNativeWrapper.FrameDimensionsChangedMessageParams) msg.obj;
                eventHandler.onIncomingVideoFrameDimensionsChanged(
                        frameDimensionsChangedparams.getRequestID(),
                        frameDimensionsChangedparams.getDimensions().width,
                        frameDimensionsChangedparams.getDimensions().height);
                break;

            case 109: {
                // The pair's order is kept: first and second go to the callback in that order, so
                // a sender that swaps them swaps the callback's arguments.
                Pair<MeetingMember, MeetingMember> arg = (Pair<MeetingMember, MeetingMember>) msg.obj;
                eventHandler.onRemoteMute(arg.first, arg.second);
                break;
            }
            case 110: {
                Pair<MeetingMember, MeetingMember> arg = (Pair<MeetingMember, MeetingMember>) msg.obj;
                eventHandler.onMediaBlock(arg.first, arg.second);
                break;
            }
            case -2:
                eventHandler.onSigninTimeOutError();
                break;
            case 201:
                eventHandler.onCameraSwitchRequested();
                break;
            case 202:
                eventHandler.onVideoMuteToggleRequested();
                break;
            case 203:
                eventHandler.onVideoMuteChanged((Boolean) msg.obj);
                break;
            case 204:
                RectangleDimensions dimensions = (RectangleDimensions) msg.obj;
                eventHandler.onCameraPreviewFrameDimensionsChanged(
                        dimensions.width, dimensions.height);
                break;
            // The base Handler.handleMessage does nothing, so unknown codes are silently dropped.
            default:
                super.handleMessage(msg);
        }
    }
}
