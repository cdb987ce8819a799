package unnamed;

/** The configuration of the image resources; StandardConfigModule binds the standard one. */
public final class ImageConfig {
}
