/*
 * Forwards get to the wrapped provider, which must be a JoinRequestProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class JoinRequestProviderWrapper implements Factory2 {
 private final Provider2 source;

 public JoinRequestProviderWrapper(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteResult get() {
  return ((JoinRequestProvider) this.source).get();
 }
}
