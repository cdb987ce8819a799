/*
 * Shared kind-0 factory; its get() returns the system-groups service hosts as a set.
 */
package unnamed;

public final class FlagConstants2 {
  public static final ValueFactory2 DEFAULT = new ValueFactory2(0);
}
