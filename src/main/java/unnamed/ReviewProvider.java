/*
 * Each get call casts the wrapped provider's value to Descriptor and builds a new InviteResult
 * from it.
 */
package unnamed;

public final class ReviewProvider implements Factory2 {
 private final Provider2 source;

 public ReviewProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteResult get() {
  Descriptor descriptor = ((Descriptor) this.source.get());
  return new InviteResult(descriptor);
 }
}
