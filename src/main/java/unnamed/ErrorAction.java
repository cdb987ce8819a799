package unnamed;

/** What a component does with an error that it cannot hand on: here, log it. */
public enum ErrorAction {
    LOG_ERROR
}
