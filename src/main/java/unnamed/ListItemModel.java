/*
 * Abstract event model that exposes a count and a label.
 */
package unnamed;

public abstract class ListItemModel implements Event
{
  public abstract int getCount();

  public abstract String getLabel();
}
