package unnamed;

/** Tells the screens above that the squares of the home stream changed and are to be shown again. */
public final class HomeRefreshEvent implements Event {
}
