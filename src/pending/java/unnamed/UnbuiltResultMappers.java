package unnamed;

/**
 * ResultMapper's kinds that nothing used (its IMAGE_FROM_ID and ACCOUNT_VALUE constants were read
 * nowhere): 17 makes an image spec from an image id, 20 unwraps an account source. They need
 * ImageSpecBuilder and an AccountSource.get(), which no file gives.
 */
public final class UnbuiltResultMappers implements Function2 {
    public static final UnbuiltResultMappers IMAGE_FROM_ID = new UnbuiltResultMappers(17);
    public static final UnbuiltResultMappers ACCOUNT_VALUE = new UnbuiltResultMappers(20);

    private final int kind;

    public UnbuiltResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 17: {
                String imageId = (String) object;
                ImageSpecBuilder builder2 = new ImageSpecBuilder();
                builder2.imageId = imageId;
                // A null id yields the text "null" after the base URL.
                builder2.url = "https://lh3.googleusercontent.com/".concat(String.valueOf(imageId));
                return builder2.build();
            }
            default:
                return ((AccountSource) object).get();
        }
    }
}
