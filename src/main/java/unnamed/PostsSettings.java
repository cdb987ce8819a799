/*
 * Exposes one shared NumberedConfig created with the number 14.
 */
package unnamed;

public final class PostsSettings {
    public static final NumberedConfig SETTING = new NumberedConfig(14);
}
