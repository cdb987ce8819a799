package unnamed;

/**
 * Turns an account's audience options into the circle items of the circle lists.
 */
public final class CircleTransforms {
    private CircleTransforms() {}

    /**
     * A StatsRecord as a plain MediaItem2 of the same values: the option id and name, its type,
     * enabled as its flags, its key as the label, its size as the member count, and whether its
     * type is shown.
     */
    public static final Function2 DEFAULT = new Function2() {
        @Override
        public Object apply(Object input) {
            StatsRecord record = (StatsRecord) input;
            return new MediaItem2(record.id, record.name, record.type, record.enabled ? 1 : 0, record.key, record.size,
                    record.visible);
        }
    };
}
