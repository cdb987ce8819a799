package unnamed;

/**
 * Event type that asks the post menu mixin to start the request that its dialog confirmed.
 */
final class PostMenuMixinKey implements Event {
   public PostMenuMixinKey() {
   }
}
