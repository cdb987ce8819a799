package unnamed;

/** An account component's entry to its card controller and people service. */
public interface CardEntryPoint {
  CardController getCardController();

  PeopleService getPeopleService();
}
