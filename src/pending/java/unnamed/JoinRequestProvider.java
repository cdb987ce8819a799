package unnamed;

public final class JoinRequestProvider implements Factory2 {
 private final Provider2 source;

 public JoinRequestProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final ReviewResult get() {
  Descriptor message = ((DescriptorProvider) this.source).getDescriptor();
  return new ReviewResult(message);
 }
}
