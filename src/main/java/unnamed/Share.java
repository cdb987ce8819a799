package unnamed;

/** A task that shares a post. */
public abstract class Share extends RpcTask2 {
    protected Share(String tag) {
        super(tag);
    }
}
