package unnamed;

/** Runs once a task completes and turns it into the next result (a value or a task). */
public interface ResultContinuation {
    Object then(AsyncResult task) throws Exception;
}
