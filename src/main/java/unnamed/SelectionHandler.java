package unnamed;

/** What a screen does with the items picked in its selection mode. */
public interface SelectionHandler {
}
