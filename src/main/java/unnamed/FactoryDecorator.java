package unnamed;

import java.util.Set;

/** What an activity's component puts around the view-model factory of the activity and of its fragments. */
public final class FactoryDecorator {
  private final Set keys;
  private final ViewModelComponentFactory componentFactory;

  public FactoryDecorator(Set keys, ViewModelComponentFactory componentFactory) {
    this.keys = keys;
    this.componentFactory = componentFactory;
  }

  /** The view models named in keys come from the activity's view-model component; the rest from factory. */
  public ViewModelFactory decorate(ViewModelFactory factory) {
    return new PeerViewModelFactory(null, factory, keys, componentFactory);
  }
}
