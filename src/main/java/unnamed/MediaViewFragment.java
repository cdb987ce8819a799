/*
 * Forwards the host's resume, pause and destroy-view events to a MediaView and registers itself
 * with the registrar when built. The view is either passed in or looked up by id in onViewCreated.
 * A lifecycle call that arrives while mediaView is still null throws, because each forwarding
 * method dereferences it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class MediaViewFragment implements Attachable, ObserverMarker, VisibilityHideListener, LifecycleListener, ActivityAware {
    public MediaView mediaView;

    public MediaViewFragment(ComponentRegistrar3 registrar3) {
        registrar3.register(this);
    }

    @Override
    public final void onDestroyView() {
        this.mediaView.onHostDestroyView();
    }

    @Override
    public final void onResume() {
        this.mediaView.onHostResume();
    }

    @Override
    public final void onPause() {
        this.mediaView.onHostPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.mediaView == null) {
            this.mediaView = (MediaView) view.findViewById(R.id.mediaview_mediaview);
        }
        // Fails fast when the layout has no media view.
        this.mediaView.getClass();
    }

    public MediaViewFragment(MediaView mediaView, ComponentRegistrar3 registrar3) {
        this.mediaView = mediaView;
        registrar3.register(this);
    }
}
