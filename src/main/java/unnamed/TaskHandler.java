package unnamed;

/**
 * Does the work of a task: a scheduled notifications job (its extras, GunsScheduledTaskService) or
 * a task registered with a TaskRegistry (its argument).
 */
public interface TaskHandler {
    void handle(Object argument);
}
