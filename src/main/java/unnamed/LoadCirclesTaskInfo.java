/*
 * Supplies "LoadCirclesTask" as the name through the Named interface.
 */
package unnamed;

public final class LoadCirclesTaskInfo implements Named {
    @Override
    public final String getName() {
        return "LoadCirclesTask";
    }
}
