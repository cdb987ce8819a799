package unnamed;

/** Makes the media picker fragment that the profile photo editor shows in its picker host. */
public final class MediaPickerFragment2 {
    private MediaPickerFragment2() {
    }

    public static MediaPickerFragment newInstance() {
        MediaPickerFragment fragment = new MediaPickerFragment();
        ContextUnwrapper.initializeArguments(fragment);
        // The picker reads its config from its proto argument; the profile photo takes the default one.
        ContextUnwrapper.putArgument(fragment, MediaPickerConfig.DEFAULT_INSTANCE);
        return fragment;
    }
}
