package unnamed;

/**
 * Event type that asks the stream menu mixin to start the request that its dialog confirmed.
 */
final class StreamMenuMixinKey implements Event {
   public StreamMenuMixinKey() {
   }
}
