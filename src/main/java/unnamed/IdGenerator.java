package unnamed;

/** Hands out ids, a new one at each call (ActionExecutorImpl keys its parked actions by them). */
public interface IdGenerator {
    int nextId();
}
