/*
 * Activity base that relays each platform lifecycle callback to the parts held in its
 * ComponentRegistrar3, and lets the decor view see key events before the view hierarchy does.
 * Parts are initialized before the superclass's onCreate and get the create event after it. They
 * get start and resume after the platform step, but pause, stop and destroy before it, so they
 * wind down while the activity is still in its earlier state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class BaseActivity extends ContainerActivity implements Lifecycled, KeyEventDispatcherComponent {

    /**
     * Reported by getLifecycle; onSaveInstanceState moves it back to CREATED.
     */
    private final LifecycleTracer lifecycleRegistry;

    /** The registry of the components this activity uses: the one of its context (the application's). */
    protected ComponentRegistry components;

    /** The activity's parts (presenters, task managers), told of its lifecycle events. */
    protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();

    public BaseActivity() {
        new SavedState();
        lifecycleRegistry = new LifecycleTracer(this);
    }

    @Override
    public final boolean onActivityResultEvent(KeyEvent event) {
        // Calls the superclass dispatch directly, so the decor-view pre-check in this class's
        // dispatchKeyEvent is not run a second time.
        return super.dispatchKeyEvent(event);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View view = getWindow().getDecorView();
        if(view != null) {
            // A true result from the pre-hierarchy hook consumes the key and ends dispatch here.
            if(KeyEventUtil.dispatchBeforeHierarchy(view, event)) {
                return true;
            }
        }
        return DispatchHelper.dispatchKeyEvent(this, view, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View view = getWindow().getDecorView();
        if(view != null) {
            if(KeyEventUtil.dispatchBeforeHierarchy(view, event)) {
                return true;
            }
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        components = ComponentRegistry.getRegistry(this);
        lifecycle.dispatchInitialize(this, components, savedInstance);
        super.onCreate(savedInstance);
        // Injection runs after the superclass's onCreate and before the parts get the create
        // event.
        LifecycleHelper.injectIfNeeded(this);
        lifecycle.dispatchCreate(savedInstance);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.dispatchResume();
    }

    @Override
    protected void onPause() {
        lifecycle.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstance) {
        LifecycleTracer registry = this.lifecycleRegistry;
        LifecycleTracer.State state = LifecycleTracer.State.CREATED;
        state.getClass();
        LifecycleTracer.enforceMainThreadIfNeeded("markState");
        // State is marked CREATED before anything is saved; the parts then write into the same
        // bundle after the superclass has.
        registry.setCurrentState(state);
        super.onSaveInstanceState(savedInstance);
        lifecycle.dispatchSaveInstanceState(savedInstance);
    }

    @Override
    public LifecycleTracer getLifecycle() { return lifecycleRegistry; }


}
