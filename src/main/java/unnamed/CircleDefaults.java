/*
 * Exposes one shared NumberedConfig, built once with the value 17, as a constant.
 */
package unnamed;

public final class CircleDefaults {
    public static final NumberedConfig circleDefault = new NumberedConfig(17);
}
