package unnamed;

/** The shared settings that ServiceFactory5 builds each of its stores (ConfigStore) from. */
public final class Config4 {
}
