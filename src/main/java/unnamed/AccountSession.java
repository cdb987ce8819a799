/*
 * Adapts a FragmentActivity to the owner interfaces it implements. Each getter forwards to the
 * host activity, so the lifecycle, view-model factory, back-press dispatcher, result registry and
 * saved-state registry all come from that one activity, and nothing is cached here. The host is
 * set at construction and is public.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.support.v4.app.FragmentManager;

public final class AccountSession implements ActivityParams, com.google.apps.tiktok.account.api.controller.KeepStateCallbacksHandler, ViewModelStoreOwner, SavedStateRegistryOwner, ActivityResultRegistryOwner, OnBackPressedDispatcherOwner, Lifecycled {
    public final FragmentActivity host;

    public AccountSession(FragmentActivity host) {
        this.host = host;
    }

    /**
     * Returns the support fragment manager, not the framework one.
     */
    public final FragmentManager getFragmentManager() {
        return this.host.getSupportFragmentManager();
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.host.getLifecycle();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return this.host.getViewModelFactory();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.host.getOnBackPressedDispatcher();
    }

    @Override
    public final ResultRegistry getActivityResultRegistry() {
        return this.host.getActivityResultRegistry();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.host.getSavedStateRegistry();
    }
}
