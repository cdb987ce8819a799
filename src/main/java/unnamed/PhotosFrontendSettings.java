/*
 * Exposes one shared NumberedConfig created with the number 13.
 */
package unnamed;

public final class PhotosFrontendSettings {
    public static final NumberedConfig SETTING = new NumberedConfig(13);
}
