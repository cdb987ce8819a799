package unnamed;

/** Makes the content that a ContentInfoBuilder describes. */
public final class ContentInfoFactory {
    private ContentInfoFactory() {
    }

    public static Object build(ContentInfoBuilder builder) {
        return builder.build();
    }
}
