package unnamed;

/** The service of the spaces (collections); SpacesModule binds it. */
public interface SpacesService {
}
