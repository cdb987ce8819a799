package unnamed;

/** Turns the fetched data of a collexion's header into the page of its header stream (ListenableFetcher). */
public interface CollexionHeaderTransform extends AsyncFunction {
}
