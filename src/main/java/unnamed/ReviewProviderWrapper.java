/*
 * Forwards get to the wrapped provider, which must be a ReviewProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ReviewProviderWrapper implements Factory2 {
 private final Provider2 source;

 public ReviewProviderWrapper(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteResult get() {
  return ((ReviewProvider) this.source).get();
 }
}
