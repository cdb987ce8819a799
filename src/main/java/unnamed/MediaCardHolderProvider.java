/*
 * Supplies a MediaCardHolder to whoever needs a card's child views.
 */
package unnamed;

public interface MediaCardHolderProvider {
    MediaCardHolder getHolder();
}
