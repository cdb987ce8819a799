package unnamed;

/** Hands on the media picker's selection that the component binds. */
public final class MediaPickerControllerProvider implements Factory2 {
    private final Provider2 provider;

    public MediaPickerControllerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final MediaPickerSelection get() {
        return (MediaPickerSelection) provider.get();
    }
}
