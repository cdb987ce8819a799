package unnamed;

/**
 * How an update was dispatched to the subscribers of a data source (ActionableToast): DEFAULT
 * for one whose future is the update itself, ASYNC for one that runs in the background.
 */
public enum TaskType {
    DEFAULT,
    ASYNC
}
