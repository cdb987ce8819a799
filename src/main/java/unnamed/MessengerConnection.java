package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * One connection to a service that answers over Messenger. Requests wait in pendingRequests until
 * the service is connected (state 2); the send loop (TaskRunnable case 3) moves each into
 * activeRequests under its id and sends it with this connection's messenger as replyTo, and a
 * request that gets no reply in 30 seconds times out (DispatchRunnable2 case 3). Replies arrive
 * through MultiTypeCallback type 0. States: 2 connected, 3 unbound once idle, 4 disconnected.
 */
public final class MessengerConnection implements ServiceConnection {
    public final MessengerClient owner;
    public final Messenger messenger;
    public TagManagementFragmentPeer destination;
    public int state;
    public final Queue<PendingRequest> pendingRequests = new ArrayDeque<>();
    public final SparseArray<PendingRequest> activeRequests = new SparseArray<>();

    public MessengerConnection(MessengerClient owner) {
        this.owner = owner;
        this.messenger = new Messenger(new Handler(Looper.getMainLooper(), new MultiTypeCallback(this, 0)));
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.owner.executor.execute(new DispatchRunnable2(this, binder, 4));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.executor.execute(new TaskRunnable(this, 4));
    }

    /** Called once the service's messenger is set and the state is 2: sends what waits. */
    public final void onServiceConnected() {
        runPending();
    }

    /** Starts the send loop on the owner's executor. */
    public final void runPending() {
        this.owner.executor.execute(new TaskRunnable(this, 3));
    }

    /** Times out the request with the given id, unless it was answered already. */
    public final void onEvent(int requestId) {
        PendingRequest request;
        synchronized (this) {
            request = this.activeRequests.get(requestId);
            if (request == null) {
                return;
            }
            this.activeRequests.remove(requestId);
            checkIdle();
        }
        request.fail(new IOException("Timed out waiting for response"));
    }

    /** Unbinds once the service is connected and nothing waits or is unanswered. */
    public final synchronized void checkIdle() {
        if (this.state == 2 && this.pendingRequests.isEmpty() && this.activeRequests.size() == 0) {
            this.state = 3;
            this.owner.context.unbindService(this);
        }
    }

    /** Ends the connection and fails every request that waits or is unanswered. */
    public final synchronized void disconnect(int code, String message) {
        if (this.state == 4) {
            return;
        }
        // Every caller runs while the service is bound, unless the connection already went idle.
        if (this.state != 3) {
            this.owner.context.unbindService(this);
        }
        this.state = 4;
        IOException failure = new IOException("Disconnected (" + code + "): " + message);
        for (PendingRequest request : this.pendingRequests) {
            request.fail(failure);
        }
        this.pendingRequests.clear();
        for (int i = 0; i < this.activeRequests.size(); i++) {
            this.activeRequests.valueAt(i).fail(failure);
        }
        this.activeRequests.clear();
    }
}
