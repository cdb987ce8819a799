package unnamed;

/**
 * Which posts of the square are held for review: the type last picked in the hold-for-review
 * dialog, kept for this screen. Its data is an Optional2 of that ReviewType, absent until one is
 * picked.
 */
public final class ReviewRepository implements DataSource {
  public ReviewType reviewType;

  @Override
  public Object getKey() {
    return this;
  }

  @Override
  public ValueSet createSource() {
    return ValueSet.of(fetch());
  }

  @Override
  public ListenableFuture fetch() {
    return FutureUtils2.immediateFuture(Optional2.fromNullable(reviewType));
  }
}
