package unnamed;

/** A write on the stream database that gives no result; runs inside one transaction. */
public interface DbUpdateTask {
    void execute(StreamViewDao dao);
}
