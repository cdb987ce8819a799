package unnamed;

/**
 * Builds the subcomponent of an account's component: the application's component, the account's,
 * and the retained state that the caller sets before building.
 */
public final class SubcomponentBuilder {
  public final Object appComponent;
  public final Object applicationComponent;
  public Object retainedState;

  public SubcomponentBuilder(AppComponent appComponent, ApplicationComponent applicationComponent) {
    this.appComponent = appComponent;
    this.applicationComponent = applicationComponent;
  }
}
