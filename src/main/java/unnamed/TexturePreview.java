package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.TextureView;

/**
 * The camera's live preview on a TextureView (the picker's camera tile): the camera opens once the
 * view's surface is there and is let go by release. Without a camera that can be opened, the view
 * stays blank.
 */
public final class TexturePreview implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private Camera camera;

    public TexturePreview(Context context, TextureView textureView) {
        this.textureView = textureView;
        textureView.setSurfaceTextureListener(this);
        if (textureView.isAvailable()) {
            start(textureView.getSurfaceTexture());
        }
    }

    private void start(SurfaceTexture surface) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewTexture(surface);
                camera.startPreview();
            }
        } catch (Exception e) {
            Log.w("TexturePreview", "Could not show the camera preview", e);
            release();
        }
    }

    /** Stops the preview and lets the camera go. */
    public void release() {
        textureView.setSurfaceTextureListener(null);
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        start(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
