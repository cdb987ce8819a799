/*
 * Maps a 1-based flag constant and a CollectionBasisContext to a FlagValue.
 */
package unnamed;

public interface FlagValueFactory {

    FlagValue createValue(int i, CollectionBasisContext ctx);

}   // Interface
