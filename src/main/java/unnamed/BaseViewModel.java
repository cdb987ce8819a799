package unnamed;

/**
 * The data of a screen that outlives the screen's activity or fragment being made again; a
 * ViewModelFactory makes it.
 */
public abstract class BaseViewModel {
}
