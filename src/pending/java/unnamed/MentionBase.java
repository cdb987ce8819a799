package unnamed;

/**
 * Base class that injects itself when it is constructed.
 */
public class MentionBase {
   PlusMentionAutoComplete mentionView;

   public MentionBase() {
      Injector.inject(this);
   }
}
