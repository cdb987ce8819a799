package unnamed;

/** An account component's entry to its card data service. */
public interface CardRendererEntryPoint {
  CardDataService getCardDataService();
}
