/*
 * Abstract event describing a follow consent request by its settings, entity id, source code and
 * follow state.
 */
package unnamed;

abstract class FollowConsentInput implements Event {
   public FollowConsentInput() {}

   public abstract FollowConsentState getSettings();

   public abstract String getEntityId();

   public abstract int getSourceCode();

   public abstract int getFollowState();
}
