package unnamed;

/** The scheduler of the network queue, bound by NetworkQueueModule. */
public final class QueueSchedulerImpl implements QueueScheduler {
}
