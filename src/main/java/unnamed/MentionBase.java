/*
 * The constructor injects dependencies, and ViewBinder2 later fills mentionView with the bound
 * view.
 */
package unnamed;

public class MentionBase {
   PlusMentionAutoComplete mentionView;

   public MentionBase() {
      PeerInjector.inject(this);
   }
}
