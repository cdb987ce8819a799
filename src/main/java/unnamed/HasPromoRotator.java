/*
 * Declares one accessor through which implementers expose a PollController.
 */
package unnamed;

public abstract interface HasPromoRotator
{
  public abstract PollController getPromoRotator();
}
