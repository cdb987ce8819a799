/*
 * Event type the subscription mixin listens for on its view, exposing a title and an int style.
 */
package unnamed;

public abstract class SubscriptionOptionItem implements Event {
   public abstract String getTitle();

   public abstract int getStyle();
}
