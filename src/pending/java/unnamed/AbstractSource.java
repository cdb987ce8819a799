package unnamed;

/**
 * Event source that also supplies an action reference.
 */
public abstract class AbstractSource implements PollEvent {
    public abstract ActionRefProto getActionRef();
}
