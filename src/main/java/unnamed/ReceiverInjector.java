package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that the manifest names and that hands each broadcast to the receiver that
 * the application's component gives. The application must implement ComponentHolder, and its
 * component must implement the class given to the constructor.
 */
public abstract class ReceiverInjector extends BroadcastReceiver {
    private final Class<?> componentClass;

    protected ReceiverInjector(Class<?> componentClass) {
        this.componentClass = componentClass;
    }

    /** The receiver that component, of the class given to the constructor, gives. */
    protected abstract ReceiverBinding getReceiverBinding(Object component);

    @Override
    public void onReceive(Context context, Intent intent) {
        Object application = context.getApplicationContext();
        if (!(application instanceof ComponentHolder)) {
            throw new IllegalStateException("The application does not implement ComponentHolder: " + application.getClass());
        }
        Object component = componentClass.cast(((ComponentHolder) application).generatedComponent());
        getReceiverBinding(component).onReceive(context, intent);
    }
}
