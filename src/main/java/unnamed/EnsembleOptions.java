package unnamed;

/** How the sections of an audience picker's search are loaded together (AdapterLoader); the defaults. */
public final class EnsembleOptions {
}
