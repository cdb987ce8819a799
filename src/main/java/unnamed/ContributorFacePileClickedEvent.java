/*
 * Declares a click event that carries one square id and is created through of, which returns the
 * package-private value class.
 */
package unnamed;

public abstract class ContributorFacePileClickedEvent implements Event {

  public abstract String squareId();

  public static ContributorFacePileClickedEvent of(String squareId) {
    return new ContributorFacePileClickedEventValue(squareId);
  }
}
