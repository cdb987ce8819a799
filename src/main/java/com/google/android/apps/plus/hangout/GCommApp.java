// Stand-in for the application side of the hangout video engine, a native engine that this
// machine doesn't have; it is not rebuilt and no native code is called. It holds one client
// (GCommNativeWrapper) that never signs in or enters a hangout, as Hangout reports hangouts as
// not supported on this machine, and keeps the settings that the screens set (mute, selected
// video source, camera) and the screens registered for events.
package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.EsApplication;
import com.google.android.apps.plus.service.Hangout;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;
import java.util.List;

public class GCommApp {

    private static GCommApp sInstance;

    private final EsApplication mApp;
    private final GCommNativeWrapper mGCommNativeWrapper = new GCommNativeWrapper();
    private final List<GCommEventHandler> mEventHandlers = new ArrayList<GCommEventHandler>();
    private GCommActivity mCurrentResumedGCommActivity;
    private MeetingMember mSelectedVideoSource;
    private Cameras.CameraType mLastUsedCameraType;
    private boolean mAudioMute;
    private boolean mOutgoingVideoMute;

    private GCommApp(EsApplication app) {
        mApp = app;
    }

    public static synchronized GCommApp getOrCreateInstance(EsApplication app) {
        if (sInstance == null) {
            sInstance = new GCommApp(app);
        }
        return sInstance;
    }

    public static synchronized GCommApp getInstance() {
        return sInstance;
    }

    public static boolean isDebuggable() {
        return false;
    }

    /**
     * Sends a numbered event to the registered handlers on the main thread; 203 is a change of the
     * outgoing video mute, with the new state.
     */
    public static void sendObjectMessage(int what, final Object obj) {
        if (what == 203) {
            post(new Event() {
                @Override
                public void deliver(GCommEventHandler handler) {
                    handler.onVideoMuteChanged((Boolean) obj);
                }
            });
        }
    }

    /** Gives the registered handlers a network error, as if the connection had failed. */
    public static void raiseNetworkError() {
        post(new Event() {
            @Override
            public void deliver(GCommEventHandler handler) {
                handler.onError(GCommEventHandler.Error.NETWORK);
            }
        });
    }

    private interface Event {
        void deliver(GCommEventHandler handler);
    }

    private static void post(final Event event) {
        final GCommApp app = getInstance();
        if (app == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (GCommEventHandler handler
                        : new ArrayList<GCommEventHandler>(app.mEventHandlers)) {
                    event.deliver(handler);
                }
            }
        });
    }

    public EsApplication getApp() {
        return mApp;
    }

    public GCommNativeWrapper getGCommNativeWrapper() {
        return mGCommNativeWrapper;
    }

    public void registerForEvents(Context context, GCommEventHandler eventHandler,
            boolean isService) {
        mEventHandlers.add(eventHandler);
    }

    public void unregisterForEvents(Context context, GCommEventHandler eventHandler,
            boolean isService) {
        mEventHandlers.remove(eventHandler);
    }

    public void startingGCommActivity(GCommActivity activity) {
    }

    public void stoppingGCommActivity(GCommActivity activity) {
    }

    public void resumingGCommActivity(GCommActivity activity) {
        mCurrentResumedGCommActivity = activity;
    }

    public void pausingGCommActivity(GCommActivity activity) {
        if (mCurrentResumedGCommActivity == activity) {
            mCurrentResumedGCommActivity = null;
        }
    }

    public GCommActivity getCurrentResumedGCommActivity() {
        return mCurrentResumedGCommActivity;
    }

    /** Signs no one in: there is no engine to sign in to. */
    public void signinUser(EsAccount account) {
    }

    public void disconnect() {
    }

    /** Enters nothing: there is no engine to enter a hangout with. */
    public void enterHangout(String hangoutId, String hangoutDomain, Hangout.RoomType roomType,
            ArrayList<Data.Participant> participants) {
    }

    public boolean isInHangout(String hangoutId, String hangoutDomain, Hangout.RoomType roomType) {
        return false;
    }

    public boolean isInMeeting() {
        return false;
    }

    /** No meeting holds the audio here. */
    public boolean hasAudioFocus() {
        return false;
    }

    public MeetingMember getSelectedVideoSource() {
        return mSelectedVideoSource;
    }

    public void setSelectedVideoSource(MeetingMember selectedVideoSource) {
        mSelectedVideoSource = selectedVideoSource;
    }

    public Cameras.CameraType getLastUsedCameraType() {
        return mLastUsedCameraType;
    }

    public void setLastUsedCameraType(Cameras.CameraType cameraType) {
        mLastUsedCameraType = cameraType;
    }

    public boolean isAudioMute() {
        return mAudioMute;
    }

    public void setAudioMute(boolean audioMute) {
        mAudioMute = audioMute;
    }

    public boolean isOutgoingVideoMute() {
        return mOutgoingVideoMute;
    }

    public void setOutgoingVideoMute(boolean outgoingVideoMute) {
        mOutgoingVideoMute = outgoingVideoMute;
    }
}
