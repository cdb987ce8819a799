package unnamed;

/**
 * Lets a task queue run its next task once the running one is done, in its packed state (StateBits).
 * Split off ConsentHelpers, a class merged under that name (see README, "Left out").
 */
public final class QueuedTaskDrain {
    public static void drainQueuedTasks(TaskQueue queue) {
        long current;
        queue.inProgress = false;
        if (queue.rescheduleRequested) {
            queue.rescheduleRequested = false;
            if (!queue.started) {
                return;
            }

            // Retry until the packed state is swapped atomically
            while (true) {
                current = queue.state.get();
                long count = StateBits.taskCount(current);
                boolean pending = StateBits.hasPending(current);
                // Increments the task count and resets the packed fields. The pending bit is kept
                // only while not suspended.
                long next = StateBits.copy(current, false, false, !queue.suspended & pending, 0, -21, 1L + count, 27);
                if (StateBits.hasPending(current)) {
                    if (!queue.state.compareAndSet(current, next)) {
                        continue;
                    }
                } else if (StateBits.slotCount(current) == StateBits.slotCount(next)) {
                    if (!queue.state.compareAndSet(current, next)) {
                        continue;
                    }
                } else {
                    if (!queue.state.compareAndSet(current, StateBits.copy(next, false, true, false, 0, 0, 0L, 125))) {
                        continue;
                    }

                    queue.onSlotCountChanged(StateBits.slotCount(current));
                }
                break;
            }

            // Uses the state read before the swap, not the new value.
            if (!queue.suspended) {
                queue.afterStateUpdate(current);
            }
        }
    }
}
