package unnamed;

/**
 * What handles the header of a community's stream screen, where the screen binds it; the stream fragment asks
 * for it when it is attached so that it registers with the fragment.
 */
public interface SquareHeaderProvider {
}
