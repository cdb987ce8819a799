/*
 * Forwards get to the wrapped provider, which must be an InviteProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class InviteProviderWrapper implements Factory2 {
 private final Provider2 source;

 public InviteProviderWrapper(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteSource get() {
  return ((InviteProvider) this.source).get();
 }
}
