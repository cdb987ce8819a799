package unnamed;

/** Makes the view models that a fragment or activity asks for by class. */
public interface ViewModelFactory {
  Object create(Class modelClass);

  /** With extras beside the class; factories that need none make the model from the class. */
  default Object create(Class modelClass, CreationExtras extras) {
    return create(modelClass);
  }
}
