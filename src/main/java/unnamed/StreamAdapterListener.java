package unnamed;

/**
 * The host that a stream's grid adapter (StreamGridAdapter) tells of what its rows do; the
 * streams of this build hand none in, so it declares no event yet.
 */
public interface StreamAdapterListener {
}
