/*
 * Abstract Event whose subclasses report an integer size through getSize.
 */
package unnamed;

public abstract class SizeProvider implements Event {
  public abstract int getSize();
}
