/*
 * Supplies OneUpStreamArguments for a fragment: get takes a Bundle and an ExtensionRegistry from
 * its providers, and readArgument requires the TIKTOK_FRAGMENT_ARGUMENT key, then reads it with
 * IntentUtils.getProto.
 */
package unnamed;

import android.os.Bundle;

public final class OneUpStreamFragmentFactory implements Factory2 {
    public OneUpStreamFragmentFactory(Provider2 fragmentSource, Provider2 registry) {
        this.fragmentSource = fragmentSource;
        this.registry = registry;
    }

    @Override
    public final OneUpStreamArguments get() {
        // The cast throws ClassCastException unless fragmentSource is a FragmentArgumentsProvider;
        // the Bundle is obtained before the registry, by left-to-right argument order.
        return readArgument(((FragmentArgumentsProvider) fragmentSource).get(), (ExtensionRegistry) registry.get());
    }

    private final Provider2 fragmentSource;
    private final Provider2 registry;

    public static OneUpStreamArguments readArgument(Bundle bundle, ExtensionRegistry registry) {
        Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        OneUpStreamArguments argument = (OneUpStreamArguments) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", OneUpStreamArguments.DEFAULT_INSTANCE, registry);
        argument.getClass();
        return argument;
    }
}
