package unnamed;

import android.content.Intent;

/**
 * The camera card's answer to its storage permission request (kind 10 for a photo, 11 for a
 * video): once the permission is granted, the capture starts; without it nothing happens.
 */
public final class CameraPermissionListener implements PermissionResultListener {
    private final MediaPickerCameraCardMixin mixin;
    private final int kind;

    public CameraPermissionListener(MediaPickerCameraCardMixin mixin, int kind) {
        this.mixin = mixin;
        this.kind = kind;
    }

    @Override
    public final void onPermissionResult(PermissionResult permissionResult) {
        if (!permissionResult.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        if (kind == 10) {
            mixin.launchCamera();
            return;
        }
        // Kind 11 captures a video under the id that the video result listener is registered for.
        Intent intent = mixin.createCaptureIntent(2);
        if (intent != null && intent.resolveActivity(mixin.context.getPackageManager()) != null) {
            mixin.uiRegistry.startForResult(2131428987, intent);
        }
    }
}
