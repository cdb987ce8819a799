package unnamed;

/** Runs the actions of cards and other elements; ActionExecutorImpl is the app's one. */
public interface UriActionDispatcher {
    void execute(ElementAction action);
}
