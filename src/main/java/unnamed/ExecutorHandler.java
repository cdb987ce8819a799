package unnamed;

/**
 * Told when a pooled executor's worker takes up a task (execute) and when it has finished it
 * (complete). NONE is told nothing.
 */
public interface ExecutorHandler {
    ExecutorHandler NONE = new ExecutorHandler() {
        @Override
        public void execute() {
        }

        @Override
        public void complete() {
        }
    };

    void execute();

    void complete();
}
