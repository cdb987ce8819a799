/*
 * Supplies the Executor held inside an Optional obtained from an OptionalProvider; an empty
 * Optional makes optional.get() throw NoSuchElementException. The Optional held by the second
 * provider's FragmentProvider is only null-checked and throws NullPointerException if null.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory2 {
    private final Provider2 optionalProvider;
    private final Provider2 localeSourceProvider;
    private final Provider2 sourceProvider;

    @Override
    public final Executor get() {
        Optional optional = ((OptionalProvider) optionalProvider).get();
        ((Optional) ((FragmentProvider) localeSourceProvider).instance).getClass();
        optional.isPresent();
        return (Executor) optional.get();
    }


    public ExecutorProvider(Provider2 provider2, Provider2 provider22, Provider2 provider23) {
        optionalProvider = provider2;
        localeSourceProvider = provider22;
        sourceProvider = provider23;
    }

}
