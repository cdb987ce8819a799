/*
 * Holds one static NumberedSpec, created once with argument 17, for shared use.
 */
package unnamed;

public final class WebFragmentLogger {

  public static final NumberedSpec LOGGER = new NumberedSpec(17);
}
