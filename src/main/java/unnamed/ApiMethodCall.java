package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One call of a services API (the pending-result role of the name ApiCall, split off that
 * interface): execute runs doExecute on the API's client, and the call's service callbacks hand the
 * result on through setResult (it is their ResultTarget). A call that cannot run gets
 * createFailedResult of an internal error (status 8); await gives the result once it is there, or
 * the failed result of a timeout (status 15).
 */
public abstract class ApiMethodCall implements ResultTarget {
    /** The API (its descriptor) that the call belongs to. */
    protected final Object api;
    protected final ApiConnection connection;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Result result;

    protected ApiMethodCall(Object api, ApiConnection connection) {
        this.api = api;
        this.connection = connection;
    }

    /** Starts the call on the API's connected client. */
    protected abstract void doExecute(ApiClient client) throws RemoteException;

    /** The result of a call that failed with the status. */
    protected abstract Result createFailedResult(Status status);

    /** Runs the call on client; a call that throws fails with an internal error. */
    public final void execute(ApiClient client) {
        try {
            doExecute(client);
        } catch (RemoteException | RuntimeException e) {
            setResultValue(createFailedResult(new Status(8)));
        }
    }

    @Override
    public void setResult(Object result) {
        setResultValue((Result) result);
    }

    /** Keeps the first result that comes; later ones are dropped. */
    protected final void setResultValue(Result value) {
        synchronized (done) {
            if (result != null) {
                return;
            }
            result = value;
        }
        done.countDown();
    }

    public final boolean isReady() {
        return done.getCount() == 0;
    }

    /** The result, waiting for it up to the time given. */
    public final Result await(long time, TimeUnit unit) {
        try {
            if (done.await(time, unit)) {
                return result;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return createFailedResult(new Status(15));
    }
}
