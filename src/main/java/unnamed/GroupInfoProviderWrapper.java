/*
 * Forwards get to the wrapped provider, which must be a GroupInfoProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class GroupInfoProviderWrapper implements Factory2 {
 private final Provider2 source;

 public GroupInfoProviderWrapper(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final SquaresClient get() {
  return ((GroupInfoProvider) this.source).get();
 }
}
