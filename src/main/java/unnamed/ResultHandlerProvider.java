package unnamed;

/** Hands out the result handler that the component graph holds. */
public interface ResultHandlerProvider {
    ResultHandler get();
}
