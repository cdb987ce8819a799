package unnamed;

public final class SchedulerHolder
{

    public static final IndexedLambda executor;
    
    static {
        executor = new IndexedLambda(8);
    }
}
