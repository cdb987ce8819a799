/*
 * Each get call casts the wrapped provider's value to Descriptor and builds a new InviteResult
 * from it.
 */
package unnamed;

public final class JoinRequestProvider implements Factory2 {
 private final Provider2 source;

 public JoinRequestProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteResult get() {
  Descriptor message = ((Descriptor) this.source.get());
  return new InviteResult(message);
 }
}
