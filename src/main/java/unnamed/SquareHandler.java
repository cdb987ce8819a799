/*
 * Forwards messages to a SquareHandlerCallback held only through a WeakReference, so the handler
 * does not keep it reachable; once it is collected, messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class SquareHandler extends Handler {
    final WeakReference targetRef;

    public SquareHandler(SquareHandlerCallback handleable) {
        targetRef = new WeakReference(handleable);
    }

    @Override
    final public void handleMessage(Message message) {
        SquareHandlerCallback handleable = (SquareHandlerCallback) targetRef.get();
        if (handleable == null) { return; }

        // What 0 triggers an update; what 1 marks the callback completed before onComplete runs;
        // other codes are ignored.
        switch (message.what) {
            case 0:
                handleable.onUpdate();
                return;

            case 1:
                handleable.completed = true;
                handleable.onComplete();
                return;

            default:
                break;
        }
    }
}
