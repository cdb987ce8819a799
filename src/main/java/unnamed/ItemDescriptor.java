/*
 * Abstract event that exposes a name and a description for subclasses to supply.
 */
package unnamed;

abstract class ItemDescriptor implements Event {
  public ItemDescriptor() {}

  public abstract String getName();

  public abstract String getDescription();
}
