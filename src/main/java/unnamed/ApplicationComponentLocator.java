/*
 * Finds the Application behind any Context and asks ActivityLookup for the component of the given
 * class from that Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public class ApplicationComponentLocator {
    public static Object findComponent(Context context, Class componentClass) {
        // Calling getClass on a null context throws NullPointerException before any lookup starts.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        Application application;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            // Unwraps context wrappers until the Application is reached.
            Context current = applicationContext;
            // The do-while tests the starting context first. A null application context, or a
            // chain that ends in a non-wrapper, raises IllegalStateException naming that context.
            // For example, a wrapper whose base is the Application exits after one step.
            do {
                if (!(current instanceof ContextWrapper)) {
                    throw new IllegalStateException("Could not find an Application in the given context: " + String.valueOf(String.valueOf(applicationContext)));
                }
                current = ((ContextWrapper) current).getBaseContext();
            } while (!(current instanceof Application));
            application = (Application) current;
        }
        return ActivityLookup.getComponent(application, componentClass);
    }

    private ApplicationComponentLocator() {}

    public ApplicationComponentLocator(byte[] extra1, byte[] extra2) {}

    public static volatile MethodDescriptor cachedComponent;
}
