package unnamed;

/** The communities as a data provider of the audience picker, added by SquaresProvidersAclModule. */
public final class SquaresAclProvider {
    public SquaresAclProvider(ComponentModule module) {
    }
}
