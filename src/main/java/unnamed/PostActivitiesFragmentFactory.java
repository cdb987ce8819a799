/*
 * Supplies PostActivitiesArguments for a fragment: get takes a Bundle and an ExtensionRegistry
 * from its providers, and readArgument requires the TIKTOK_FRAGMENT_ARGUMENT key, then reads it
 * with IntentUtils.getProto.
 */
package unnamed;

import android.os.Bundle;

public final class PostActivitiesFragmentFactory implements Factory2 {
    public PostActivitiesFragmentFactory(Provider2 fragmentSource, Provider2 registry) {
        this.fragmentSource = fragmentSource;
        this.registry = registry;
    }

    @Override
    public final PostActivitiesArguments get() {
        return readArgument(((FragmentArgumentsProvider) fragmentSource).get(), (ExtensionRegistry) registry.get());
    }

    private final Provider2 fragmentSource;
    private final Provider2 registry;

    public static PostActivitiesArguments readArgument(Bundle bundle, ExtensionRegistry registry) {
        Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        // The returned object is cast to PostActivitiesArguments, throwing ClassCastException if
        // getProto yields another type.
        PostActivitiesArguments argument = (PostActivitiesArguments) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", PostActivitiesArguments.DEFAULT_INSTANCE, registry);
        argument.getClass();
        return argument;
    }
}
