package unnamed;

import java.util.concurrent.CountDownLatch;

/** Opens its latch when the task that it listens to ends, by result, failure or cancel. */
public final class TaskLatch implements SuccessListener, FailureListener, CancelListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }
}
