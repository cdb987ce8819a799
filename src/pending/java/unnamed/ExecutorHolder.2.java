package unnamed;

public final class ExecutorHolder
{

    public static final IndexedLambda executor;

    static {
        executor = new IndexedLambda(9);
    }
}
