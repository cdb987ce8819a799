package unnamed;

/**
 * Notifies the listener of a ListenerRef (DispatchRunnable2 case 6), or is told that the listener
 * was already cleared or failed.
 */
public interface ListenerNotifier {
    void notifyListener(Object listener);

    void onNotifyFailed();
}
