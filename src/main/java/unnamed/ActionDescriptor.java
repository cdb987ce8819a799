/*
 * Abstract event exposing a title, a subtitle and an enabled flag.
 */
package unnamed;

public abstract class ActionDescriptor implements Event {

  public abstract String getTitle();
  
  public abstract String getSubtitle();
  
  public abstract boolean isEnabled();

}
