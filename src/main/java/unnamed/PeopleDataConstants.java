/*
 * Holds one shared NumberedConfig, built with the number 18, as a public constant.
 */
package unnamed;

public final class PeopleDataConstants {
    public static final NumberedConfig PAGE_SIZE_POOL = new NumberedConfig(18);
}
