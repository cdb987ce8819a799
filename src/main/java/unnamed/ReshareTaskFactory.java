package unnamed;

import android.content.Context;

/** Makes the background task that reshares a post to a collexion audience (CollexionIntentsModule binds it). */
public final class ReshareTaskFactory {
    public RpcTask2 createTask(Context context, int accountId, CollexionReshareRequest request) {
        return new ReshareToCollexionTask(accountId, request);
    }
}
