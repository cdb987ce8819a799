package unnamed;

/** A screen's view model that holds nothing of its own: what the component binds where one is asked for. */
public final class ViewModel extends BaseViewModel {
}
