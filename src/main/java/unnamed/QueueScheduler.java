package unnamed;

/** Schedules the sending of the network queue; NetworkQueueModule binds it. */
public interface QueueScheduler {
}
