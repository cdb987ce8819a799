/*
 * Exposes the BasicCardController that builds and lays out a card's children.
 */
package unnamed;

public interface HasBasicCardController {
  BasicCardController getBasicCardController();
}
