/*
 * Each get call casts the wrapped provider's value to Descriptor and returns a new InviteSource
 * built on it.
 */
package unnamed;

public final class InviteProvider implements Factory2 {
 private final Provider2 source;

 public InviteProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final InviteSource get() {
  Descriptor message = ((Descriptor) this.source.get());
  return new InviteSource(message);
 }
}
