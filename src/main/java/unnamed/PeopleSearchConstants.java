/*
 * Holds one shared NumberedConfig, built with the number 19, as a public constant.
 */
package unnamed;

public final class PeopleSearchConstants {
    public static final NumberedConfig PAGE_SIZE_POOL = new NumberedConfig(19);
}
