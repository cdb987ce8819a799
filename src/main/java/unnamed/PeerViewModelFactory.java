package unnamed;

import java.util.Set;

/**
 * The view-model factory of an activity or fragment: the view models named in keys come from a
 * new view-model component of the owner, all others from the factory that it decorates.
 */
public final class PeerViewModelFactory implements ViewModelFactory {
  private final Object owner;
  private final ViewModelFactory delegate;
  private final Set keys;
  private final ViewModelComponentFactory componentFactory;

  public PeerViewModelFactory(Object owner, ViewModelFactory delegate, Set keys, ViewModelComponentFactory componentFactory) {
    this.owner = owner;
    this.delegate = delegate;
    this.keys = keys;
    this.componentFactory = componentFactory;
  }

  @Override
  public Object create(Class modelClass) {
    String name = modelClass.getName();
    if (!keys.contains(name)) {
      return delegate.create(modelClass);
    }
    SavedStateOwner stateOwner = owner instanceof SavedStateOwner ? (SavedStateOwner) owner : null;
    Provider2 provider = (Provider2) componentFactory.create(stateOwner).getViewModels().get(name);
    if (provider == null) {
      throw new IllegalStateException("Expected the view-model component to bind " + name);
    }
    return provider.get();
  }
}
