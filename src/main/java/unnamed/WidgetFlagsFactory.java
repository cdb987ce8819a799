package unnamed;

/** Reads the widget feature's flags from the account's flag store. */
public final class WidgetFlagsFactory extends FeatureFlagsFactory {
  public WidgetFlagsFactory(Provider2 flagStore) {
    super(flagStore, "widget");
  }
}
