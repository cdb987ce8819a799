package unnamed;

/** The communities as a data provider of the search, added by SquaresProvidersSearchModule. */
public final class SquaresSearchProvider {
    public SquaresSearchProvider(ComponentModule module) {
    }
}
