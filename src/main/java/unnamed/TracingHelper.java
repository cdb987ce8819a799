package unnamed;

/**
 * The visual element of a screen, put in the screen's registry so that what the screen logs
 * names it.
 */
public final class TracingHelper implements ThemeProvider {
  private final ActionSpec element;

  public TracingHelper(ActionSpec element) {
    this.element = element;
  }

  public TracingHelper(IconType element) {
    this(new ActionSpec(element));
  }

  @Override
  public ActionSpec getVisualElement() {
    return element;
  }

  /** Binds this as the registry's visual element. */
  public void bindTo(ComponentRegistry registry) {
    registry.bind(ThemeProvider.class, this);
  }
}
