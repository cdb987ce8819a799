package unnamed;

/** Makes the view models that are asked of it, by class. */
public interface ViewModelStoreOwner {
  ViewModelFactory getViewModelFactory();
}
