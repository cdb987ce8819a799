package unnamed;

/** A read or write on the stream database that gives a result; runs inside one transaction. */
public interface CursorTask {
    Object execute(StreamViewDao dao);
}
