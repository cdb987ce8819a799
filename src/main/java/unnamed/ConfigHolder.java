/*
 * Builds one shared NumberedConfig with argument 1 when the class initializes.
 */
package unnamed;

public final class ConfigHolder
{

    public static final NumberedConfig defaultConfig;
    
    static {
        defaultConfig = new NumberedConfig(1);
    }
}
