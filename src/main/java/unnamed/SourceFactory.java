package unnamed;

/** Makes the log entry's source from a request event's two source names; a null name stays unset. */
final class SourceFactory {
    private SourceFactory() {
    }

    static RequestSource create(String primary, String secondary) {
        MessageBuilder builder = RequestSource.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        RequestSource source = (RequestSource) builder.instance;
        if (primary != null) {
            source.bitField0 |= 1;
            source.primary = primary;
        }
        if (secondary != null) {
            source.bitField0 |= 2;
            source.secondary = secondary;
        }
        return (RequestSource) builder.build();
    }
}
