package unnamed;

/** Turns the fetched data of a profile's header into the page of its header stream (ListenableFetcher). */
public interface ProfileHeaderTransform extends AsyncFunction {
}
