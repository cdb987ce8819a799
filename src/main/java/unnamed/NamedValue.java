/*
 * Minimal interface for objects that expose a string name through getName.
 */
package unnamed;

public abstract interface NamedValue
{
  public abstract String getName();
}
