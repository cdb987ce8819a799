package unnamed;

/** Builds the RPC stub peer over the channel that its provider gives. */
public final class DialogPeerProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final ExtensionHandle get() {
        return new ExtensionHandle((Descriptor) provider.get());
    }

    public DialogPeerProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
