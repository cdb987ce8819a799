/*
 * Passes every resource that Glide delivers straight to a ResourceCallback and ignores the
 * transition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target that hands each loaded resource to a {@link ResourceCallback}. */
public final class ResourceCallbackTarget extends CustomTarget<Object> {
    private final ResourceCallback callback;

    public ResourceCallbackTarget(ResourceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        callback.onResourceReady(resource);
    }

    /**
     * The target holds nothing but the callback, so a cleared load needs no cleanup.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
