/*
 * Supplies a CustomStreamsStreamArguments from a fragment's Bundle: get fetches the Bundle and an
 * ExtensionRegistry from its two providers and passes them to readArgument, which checks for the
 * TIKTOK_FRAGMENT_ARGUMENT key and reads it via IntentUtils.getProto with the type's default
 * instance.
 */
package unnamed;

import android.os.Bundle;

public final class CustomStreamsFragmentFactory implements Factory2 {
    public CustomStreamsFragmentFactory(Provider2 fragmentSource, Provider2 registry) {
        this.fragmentSource = fragmentSource;
        this.registry = registry;
    }

    @Override
    public final CustomStreamsStreamArguments get() {
        return readArgument(((FragmentArgumentsProvider) fragmentSource).get(), (ExtensionRegistry) registry.get());
    }

    private final Provider2 fragmentSource;
    private final Provider2 registry;

    public static CustomStreamsStreamArguments readArgument(Bundle bundle, ExtensionRegistry registry) {
        Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        CustomStreamsStreamArguments argument = (CustomStreamsStreamArguments) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", CustomStreamsStreamArguments.DEFAULT_INSTANCE, registry);
        // getClass() throws NullPointerException here if getProto returned null, so callers never
        // receive null.
        argument.getClass();
        return argument;
    }
}
