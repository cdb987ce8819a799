package unnamed;

/** Loads the covers of the spaces (communities, collections) that a search header row shows. */
public interface SpaceImageLoader {
}
