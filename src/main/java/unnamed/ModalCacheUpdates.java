package unnamed;

/** Updates of the welcome modal's content as the app keeps it (ImageOptionsBase.cache). */
public final class ModalCacheUpdates {
    /** The modal was shown: the kept content no longer asks for it (a missing one counts as empty). */
    public static final Function2 MARK_SHOWN = input -> {
        LayoutOptions options = input == null ? LayoutOptions.DEFAULT_INSTANCE : (LayoutOptions) input;
        MessageBuilder builder = options.toBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((LayoutOptions) builder.instance).wrap = false;
        return builder.build();
    };

    private ModalCacheUpdates() {
    }
}
