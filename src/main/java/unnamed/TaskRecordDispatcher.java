package unnamed;

/** Hands queued task records on to run; fromQueue tells whether the record comes off the dispatcher's queue. */
public interface TaskRecordDispatcher {
    void dispatch(TaskRecord record, boolean fromQueue);
}
