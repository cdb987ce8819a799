package unnamed;

/**
 * Event source that also supplies an action reference.
 */
public abstract class AbstractSource implements Event {
    public abstract ActionRefProto getActionRef();
}
