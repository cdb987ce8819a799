package unnamed;

/** The service of the communities; the squares modules bind it. */
public interface SquaresService {
}
