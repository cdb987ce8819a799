package unnamed;

public final class InviteProvider implements Factory2 {
 private final Provider2 source;

 public InviteProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final GroupResult get() {
  Descriptor message = ((Descriptor) this.source.get());
  return new GroupResult(message);
 }
}
