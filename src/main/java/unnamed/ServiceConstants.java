/*
 * Shared kind-1 factory; its get() returns the assistive service hosts as a set.
 */
package unnamed;

public final class ServiceConstants {
  public static final ValueFactory2 PRIMARY =
          new ValueFactory2(1);
}
