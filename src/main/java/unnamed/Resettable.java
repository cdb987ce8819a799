/*
 * Returns an object to an unbound state; BasicCardController unbinds its media view here.
 */
package unnamed;

public interface Resettable {
  public void reset();
}
