package unnamed;

/**
 * Values that a view model factory is handed beside the model class (ViewModelFactory's two-argument
 * create). The factories of this build make their models from the class alone, so it holds none.
 */
public final class CreationExtras {
}
