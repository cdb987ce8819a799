package unnamed;

/** An account component's entry to its card render service. */
public interface RenderEntryPoint {
  CardRenderService getCardRenderService();
}
