package unnamed;

/** Makes the view models that a fragment or activity asks for by class. */
public interface ViewModelFactory {
  Object create(Class modelClass);
}
