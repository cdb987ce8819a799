/*
 * Cancels the work spec id in each scheduler of a list, then passes the same list, the
 * configuration and the database to WorkSchedulers.schedule. The cancel loop always finishes
 * before schedule is called. The constructor keeps its arguments in Object fields that run casts
 * back.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.Iterator;
import java.util.List;

/**
 * Case 2 of SwitchRunnable, split off: cancels a piece of work in every scheduler and schedules
 * the work again.
 */
public final class WorkRescheduleRunnable implements Runnable {
    /**
     * Only 2 does anything; run returns without action for any other value.
     */
    private final int caseId;
    /**
     * first holds the database, second the scheduler list, third the work identifier, fourth the
     * configuration, an order unlike the constructor's parameters.
     */
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 2:
                List list = (List) this.second;
                WorkIdentifier workId = (WorkIdentifier) this.third;
                WorkConfiguration configuration = (WorkConfiguration) this.fourth;
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                int marker = WorkSchedulers.MARKER;
                // An empty list cancels nothing, yet schedule is still called with it.
                Iterator schedulerIterator = list.iterator();
                while (schedulerIterator.hasNext()) {
                    ((WorkScheduler) schedulerIterator.next()).cancel(workId.workSpecId);
                }
                WorkSchedulers.schedule(configuration, workDatabase, list);
                return;
        }
    }

    public WorkRescheduleRunnable(List list, WorkIdentifier binder, WorkConfiguration service, WorkDatabase connection, int caseId) {
        this.caseId = caseId;
        this.second = list;
        this.third = binder;
        this.fourth = service;
        this.first = connection;
    }
}
