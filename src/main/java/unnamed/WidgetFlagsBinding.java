package unnamed;

/** The binding of the widget feature's flags. */
public final class WidgetFlagsBinding extends FeatureFlagsBinding {
  public WidgetFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
