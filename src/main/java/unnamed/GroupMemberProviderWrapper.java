/*
 * Forwards get to the wrapped provider, which must be a GroupMemberProvider or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class GroupMemberProviderWrapper implements Factory2 {
 private final Provider2 source;

 public GroupMemberProviderWrapper(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteResult get() {
  return ((GroupMemberProvider) this.source).get();
 }
}
