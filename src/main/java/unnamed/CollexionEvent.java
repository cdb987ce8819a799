package unnamed;

/** An event about one collexion, named by its id; a collexions screen hands these to its peer. */
public abstract class CollexionEvent implements Event {
    public abstract String getCollexionId();
}
