/*
 * Builds one shared NumberedExecutorKey with argument 8 when the class initializes.
 */
package unnamed;

public final class SchedulerHolder
{

    public static final NumberedExecutorKey executor;
    
    static {
        executor = new NumberedExecutorKey(8);
    }
}
