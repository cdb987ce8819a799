/*
 * Supplies PostFragmentArguments for a fragment: get takes a Bundle and an ExtensionRegistry from
 * its providers, and readArgument requires the TIKTOK_FRAGMENT_ARGUMENT key, then reads it with
 * IntentUtils.getProto.
 */
package unnamed;

import android.os.Bundle;

public final class PostFragmentFactory implements Factory2 {
    public PostFragmentFactory(Provider2 fragmentSource, Provider2 registry) {
        this.fragmentSource = fragmentSource;
        this.registry = registry;
    }

    @Override
    public final PostFragmentArguments get() {
        return readArgument(((FragmentArgumentsProvider) fragmentSource).get(), (ExtensionRegistry) registry.get());
    }

    private final Provider2 fragmentSource;
    private final Provider2 registry;

    /**
     * Being static, readArgument can be called directly with any Bundle and registry, without a
     * factory instance.
     */
    public static PostFragmentArguments readArgument(Bundle bundle, ExtensionRegistry registry) {
        Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        PostFragmentArguments argument = (PostFragmentArguments) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", PostFragmentArguments.DEFAULT_INSTANCE, registry);
        argument.getClass();
        return argument;
    }
}
