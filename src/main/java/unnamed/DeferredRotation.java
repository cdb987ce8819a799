package unnamed;

/**
 * Work that a PollController hands to its executor because its container is in layout: kind 17
 * binds the item that the rotation has moved to.
 */
public final class DeferredRotation implements Runnable {
    private final PollController controller;
    private final int kind;

    public DeferredRotation(PollController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 17) {
            controller.bindItem((PageRequest) controller.items.get(controller.index));
        }
    }
}
