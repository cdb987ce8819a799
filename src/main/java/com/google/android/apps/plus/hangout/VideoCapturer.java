// Stand-in for the camera capturer of the hangout video engine, a native engine that this machine
// doesn't have: it fed camera frames to the engine. With no engine to take them, no camera is
// opened, nothing is drawn into the surface, and no captured frame size is known.
package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

public class VideoCapturer {

    /** The screen that shows the capture. */
    public interface Host {
        void onCameraOpenError(RuntimeException e);
    }

    public VideoCapturer(Context context, GCommNativeWrapper gCommNativeWrapper,
            SurfaceHolder surfaceHolder, boolean sendToEngine, Host host) {
    }

    /** The size of the frames that the camera of the type captures; null, as none is known. */
    public static Camera.Size getSizeOfCapturedFrames(Cameras.CameraType cameraType) {
        return null;
    }

    public void start(Cameras.CameraType cameraType) {
    }

    public void stop() {
    }
}
