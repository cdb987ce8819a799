package unnamed;

import android.content.Context;

/**
 * Binds the content of the squares list and search screens (SquaresListContentFragment for both),
 * and the intents that open a square (SquareModules' square loader: SquareIntentFactory) and its
 * members and settings screens (SquareScreenIntents).
 */
public final class LegacySquaresModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == SquareListFragmentFactory.class) {
            registry.bind(SquareListFragmentFactory.class,
                    (SquareListFragmentFactory) SquaresListContentFragment::new);
        } else if (componentClass == SquareSearchFragmentFactory.class) {
            registry.bind(SquareSearchFragmentFactory.class,
                    (SquareSearchFragmentFactory) SquaresListContentFragment::new);
        } else if (componentClass == EventIntentFactory.class) {
            SquareModules.registerSquareLoader(context, registry);
        } else if (componentClass == MembersFragmentName.class) {
            registry.bind(MembersFragmentName.class, new SquareScreenIntents(context));
        }
    }
}
