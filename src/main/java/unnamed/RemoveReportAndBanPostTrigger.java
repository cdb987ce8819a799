/*
 * Event type that the menu mixin listens for on its view. Subclasses define isAvailable.
 */
package unnamed;

abstract class RemoveReportAndBanPostTrigger implements Event {
  public RemoveReportAndBanPostTrigger() {}

  public abstract boolean isAvailable();
}
