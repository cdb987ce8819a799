package unnamed;

public final class ReviewProvider implements Factory2 {
 private final Provider2 source;

 public ReviewProvider(Provider2 sourceProvider) {

  this.source = sourceProvider;
 }

 @Override
 public final ReviewResult get() {
  Descriptor descriptor = ((DescriptorProvider) this.source).getDescriptor();
  return new ReviewResult(descriptor);
 }
}
