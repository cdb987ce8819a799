package unnamed;

/** Gives the collections that a collection presenter shows. */
public final class CollexionProvider {
}
