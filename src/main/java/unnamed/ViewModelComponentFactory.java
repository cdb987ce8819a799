package unnamed;

/** Makes the view-model component of one owner, under the application's component. */
public final class ViewModelComponentFactory {
  /** The view models that the view-model component binds, by class name. */
  public static final FixedSet VIEW_MODEL_KEYS = FixedSet.of(
      "com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel",
      "com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel");

  private final AppComponent component;

  public ViewModelComponentFactory(AppComponent component) {
    this.component = component;
  }

  public ViewModelMapSource create(SavedStateOwner owner) {
    return new ViewModelMapProvider(component, owner);
  }
}
