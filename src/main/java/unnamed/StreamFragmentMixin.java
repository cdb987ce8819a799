package unnamed;

/**
 * What a stream screen does with the stream cards it shows, where its screen binds it; the stream
 * fragment asks for it when it is attached so that it registers with the fragment.
 */
public interface StreamFragmentMixin {
}
