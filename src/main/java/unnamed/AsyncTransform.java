package unnamed;

/**
 * A step that turns its input into a future result; the typed form of AsyncFunction that the
 * upload and logging steps implement.
 */
public interface AsyncTransform<I, O> extends AsyncFunction {
  ListenableFuture fetch(I input) throws Exception;

  @Override
  @SuppressWarnings("unchecked")
  default ListenableFuture apply(Object input) throws Exception {
    return fetch((I) input);
  }
}
