/*
 * Data-free event; its class alone routes it to the mixin's removal handler.
 */
package unnamed;

final class RemovePostFromSquareMenuMixinKey implements Event {
   public RemovePostFromSquareMenuMixinKey() {
   }
}
