/*
 * Registers itself with the registrar when built and ignores initialization, so that registration
 * is its only effect.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class NoopListener implements NoopListenerKey, ContextInitializer, Attachable {
    public NoopListener(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }

    @Override
    public final void initialize(Context context, ComponentRegistry componentRegistry, Bundle bundle) {
    }
}
