/*
 * Factory that wraps the stored provider in a new ObjectDelegate on every get() call, without
 * reading the provider itself.
 */
package unnamed;

public final class ObjectDelegateFactory implements Factory2
{

    private final Provider2 provider;
    
    @Override
    public final ObjectDelegate get() {
        final Provider2 provider = this.provider;
        return new ObjectDelegate(provider);
    }

    public ObjectDelegateFactory(final Provider2 provider2) {
        this.provider = provider2;
    }
}
