package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The parts' lifecycle (ComponentRegistrar3) of a screen that has only its own lifecycle
 * (LifecycleTracer), as the TikTok activities have: the screen's create, start, resume, pause,
 * stop and destroy are handed on to the parts, which are first initialized with the screen's
 * context and registry. There is one for each lifecycle.
 */
public final class TracedLifecycleRegistrar extends ComponentRegistrar3 implements LifecycleObserver {
    private static final Map<LifecycleTracer, TracedLifecycleRegistrar> BY_LIFECYCLE = new WeakHashMap<>();

    private TracedLifecycleRegistrar() {
    }

    /** The parts' lifecycle that follows lifecycle, the lifecycle of the screen context. */
    public static synchronized TracedLifecycleRegistrar of(Context context, LifecycleTracer lifecycle) {
        TracedLifecycleRegistrar registrar = BY_LIFECYCLE.get(lifecycle);
        if (registrar == null) {
            registrar = new TracedLifecycleRegistrar();
            // Kept before the screen's registry is made: the component's parts that it reads take
            // this registrar.
            BY_LIFECYCLE.put(lifecycle, registrar);
            lifecycle.addObserver(registrar);
            registrar.dispatchInitialize(context, screenRegistry(context), null);
        }
        return registrar;
    }

    /**
     * The registry that the screen's parts are initialized with: the screen's own, under that of its
     * context, holding the menu that the screen's component gives.
     */
    private static ComponentRegistry screenRegistry(Context context) {
        Object component = context instanceof ComponentHolder ? ((ComponentHolder) context).generatedComponent() : null;
        if (!(component instanceof MenuNavigatorOwner)) {
            return ComponentRegistry.getRegistry(context);
        }
        return AccountStateModule.install(ComponentRegistry.create(context, "screen"), context)
                .bind(MenuNavigator.class, ((MenuNavigatorOwner) component).getMenuNavigator());
    }

    @Override
    public void onCreate(Lifecycled owner) {
        dispatchCreate(null);
    }

    @Override
    public void onStart(Lifecycled owner) {
        dispatchStart();
    }

    @Override
    public void onResume(Lifecycled owner) {
        dispatchResume();
    }

    @Override
    public void onPause(Lifecycled owner) {
        dispatchPause();
    }

    @Override
    public void onStop(Lifecycled owner) {
        dispatchStop();
    }

    @Override
    public void onDestroy(Lifecycled owner) {
        dispatchDestroy();
    }
}
