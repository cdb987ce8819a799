/*
 * Each get call casts the wrapped provider's value to Descriptor and builds a new SquaresClient
 * around it; a value of another type makes the cast throw.
 */
package unnamed;

public final class GroupInfoProvider implements Factory2 {
 private final Provider2 source;

 public GroupInfoProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final SquaresClient get() {
  Descriptor message = ((Descriptor) this.source.get());
  return new SquaresClient(message);
 }
}
