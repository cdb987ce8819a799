package unnamed;

public final class GroupInfoProvider implements Factory2 {
 private final Provider2 source;

 public GroupInfoProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final GroupResult get() {
  Descriptor message = ((Descriptor) this.source.get());
  return new GroupResult(message);
 }
}
