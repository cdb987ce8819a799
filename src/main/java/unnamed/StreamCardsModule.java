package unnamed;

import android.content.Context;

/** Binds, app-wide, the parts that the stream's cursor cards (CardBaseView) look up. */
public final class StreamCardsModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == AccessibilityClickHandler.class) {
            registry.bind(AccessibilityClickHandler.class, new AccessibilityClickHandler());
        }
    }
}
