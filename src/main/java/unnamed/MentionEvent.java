/*
 * An abstract event that exposes a mentioned person's display name and gaia id.
 */
package unnamed;

public abstract class MentionEvent implements Event {
   public abstract String getDisplayName();

   public abstract String getGaiaId();
}
