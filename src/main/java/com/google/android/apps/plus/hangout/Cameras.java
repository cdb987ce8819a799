/*
 * Answers camera questions through static calls on the framework Camera API: whether any camera
 * exists, and whether one faces front or back, found by scanning every camera's info.
 */
package com.google.android.apps.plus.hangout;

import android.hardware.Camera;

/**
 * The device's cameras, as the framework reports them.
 */
public class Cameras {

    public enum CameraType {
        FrontFacing,
        RearFacing
    }

    private Cameras() {
    }

    public static boolean isAnyCameraAvailable() {
        return Camera.getNumberOfCameras() > 0;
    }

    public static boolean isFrontFacingCameraAvailable() {
        return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static boolean isRearFacingCameraAvailable() {
        return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * One CameraInfo is reused and refilled for each index. The scan returns true at the first
     * camera with a matching facing, and false when none match or there are no cameras.
     */
    private static boolean hasCameraFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }
}
