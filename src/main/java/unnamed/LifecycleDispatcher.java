package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * The lifecycle of a fragment as its parts see it: ComponentRegistrar3's events, plus the
 * fragment callbacks that only some parts take (those implementing {@link FragmentCallbacks}).
 * Activity-created is the load event of ComponentRegistrar3.
 */
public final class LifecycleDispatcher extends ComponentRegistrar3 {
    /** The fragment callbacks beyond Attachable's; a part implements those it needs. */
    public interface FragmentCallbacks extends Attachable {
        default void onAttach(Activity activity) {}

        default void onCreateView(Bundle savedInstanceState) {}

        default void onHiddenChanged(boolean hidden) {}

        default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

        default void onConfigurationChanged() {}

        default void onLowMemory() {}
    }

    private List<FragmentCallbacks> callbacks() {
        List<FragmentCallbacks> result = new java.util.ArrayList<>();
        for (Attachable observer : snapshot()) {
            if (observer instanceof FragmentCallbacks) {
                result.add((FragmentCallbacks) observer);
            }
        }
        return result;
    }

    /** Registers callback, which then starts the owner's parts (LifecycleHandle.start). */
    public void addStartCallback(LifecycleHandle callback) {
        register(callback);
        callback.start();
    }

    public void removeCallback(LifecycleHandle callback) {
        unregister(callback);
    }

    /** Tells the parts of a preference fragment to make its preference screen. */
    public void dispatchCreatePreferences() {
        for (Attachable observer : snapshot()) {
            if (observer instanceof FragmentLifecycleObserver) {
                ((FragmentLifecycleObserver) observer).onCreatePreferences();
            }
        }
    }

    public void dispatchAttach(Activity activity) {
        for (FragmentCallbacks callback : callbacks()) {
            callback.onAttach(activity);
        }
    }

    public void dispatchCreateView(Bundle savedInstanceState) {
        for (FragmentCallbacks callback : callbacks()) {
            callback.onCreateView(savedInstanceState);
        }
    }

    public void dispatchActivityCreated(Bundle savedInstanceState) {
        dispatchLoad(savedInstanceState);
    }

    public void dispatchHiddenChanged(boolean hidden) {
        for (FragmentCallbacks callback : callbacks()) {
            callback.onHiddenChanged(hidden);
        }
    }

    public void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (FragmentCallbacks callback : callbacks()) {
            callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void dispatchConfigurationChanged() {
        for (FragmentCallbacks callback : callbacks()) {
            callback.onConfigurationChanged();
        }
    }

    public void dispatchLowMemory() {
        for (FragmentCallbacks callback : callbacks()) {
            callback.onLowMemory();
        }
    }
}
