/*
 * Calls a public static insertProvider(Context) method on a class loaded by name through the
 * context's class loader. The Method is cached in a static field after the first successful
 * lookup. Any failure is logged and rethrown as AvailabilityException(8).
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public final class ProviderInstaller
{

    public static final Object lock;
    private static Method insertProvider;
    public static Method fallbackMethod;

    public static Method loadMethod(Context context, String className, String methodName, Class parameterTypes[])
        throws ClassNotFoundException, NoSuchMethodException
    {
        // getMethod finds public methods only, inherited ones included, and throws if the class or
        // method is absent.
        return context.getClassLoader().loadClass(className).getMethod(methodName, parameterTypes);
    }

    public static void installProvider(Context context, String className)
        throws AvailabilityException
    {
        try
        {
            // After the first lookup, the cached method is reused on later calls, whatever
            // className they pass.
            if (insertProvider == null)
            {
                insertProvider = loadMethod(context, className, "insertProvider", new Class[] {
                    Context.class
                });
            }
            // The receiver is null because insertProvider is invoked as a static method.
            insertProvider.invoke(null, context);
            return;
        }
        catch (Exception exception)
        {
            // Reflection wraps exceptions thrown inside the invoked method, so the cause's message
            // is preferred when present.
            Throwable cause = exception.getCause();
            if (Log.isLoggable("ProviderInstaller", Log.ERROR))
            {
                Log.e("ProviderInstaller", "Failed to install provider: ".concat(String.valueOf(cause == null ? exception.getMessage() : cause.getMessage())));
            }
            throw new AvailabilityException(8);
        }
    }

    static 
    {
        int versionCode = AvailabilityChecker.VERSION;
        lock = new Object();
        insertProvider = null;
        fallbackMethod = null;
    }
}
