/*
 * Ties one back handler to a component's visibility. initialize looks up an optional back stack
 * and registers with the BackDispatcher, and each visibility change then pushes the handler onto
 * that stack or removes it. Without a stack, changes do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

// Deprecated class
@Deprecated
public final class BackNavigationBinder implements Attachable, ComponentLifecycle, ContextInitializer
{
    private AccountListener3 backStack;
    private final BackNavigationHandler handler;

    @Override
    public final void onVisibilityChanged(final boolean active) {
        if (this.backStack != null) {
            // Two true calls with no false between them throw IllegalStateException from push.
            if (active) {
                this.backStack.push(this.handler);
            }
            else {
                this.backStack.handlers.remove(this.handler);
            }
        }
    }

    @Override
    public final void initialize(final Context context, final ComponentRegistry componentRegistry, final Bundle bundle) {
        this.backStack = componentRegistry.getOptional(AccountListener3.class);
        componentRegistry.get(BackDispatcher.class).register(this);
    }

    public BackNavigationBinder(final ComponentRegistrar3 componentRegistrar3, final BackNavigationHandler handler) {
        this.handler = handler;
        componentRegistrar3.register(this);
    }
}
