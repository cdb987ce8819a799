package unnamed;

/** An {@link AsyncFunction} whose step is named load: it loads what its input names. */
public interface FutureFunction extends AsyncFunction {
  ListenableFuture load(Object input) throws Exception;

  @Override
  default ListenableFuture apply(Object input) throws Exception {
    return load(input);
  }
}
