package unnamed;

/** Turns the fetched data of a square's header into the page of its header stream (ListenableFetcher). */
public interface SquareHeaderTransform extends AsyncFunction {
}
