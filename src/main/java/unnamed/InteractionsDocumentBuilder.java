package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Collects property bundles for the interactions document or, when created with a Context,
 * holds the lifecycle tracking until it is unregistered.
 */
public final class InteractionsDocumentBuilder
{
    /**
     * Document mode: bundles is a list and propertyNames is a set of names seen so far.
     */
    public InteractionsDocumentBuilder()
    {
        bundles = new ArrayList();
        propertyNames = new android.util.ArraySet();
        frozen = false;
        context = "InteractionsDocument";
    }

    /**
     * Tracking mode: bundles stays null until something assigns the tracker, and context must then
     * be an Application.
     */
    public InteractionsDocumentBuilder(Context context1)
    {
        propertyNames = new InteractionsDocumentOwner(this);
        frozen = false;
        context = context1;
    }

    /*
    Marks this as done and removes the lifecycle callbacks from the application.
    */
    public final void unregister()
    {
        frozen = true;
        Object tracker = bundles;
        // Null means there is no tracker to unregister, or it was removed already; frozen is still
        // set first.
        if(tracker == null) {
            return;
        }
        Object app = context;
        AppLifecycleTrackerHost host = (AppLifecycleTrackerHost)tracker;
        AppLifecycleCallbacks callbacks = host.callbacks;
        Application appInstance = ((Application)app);
        appInstance.unregisterActivityLifecycleCallbacks(callbacks);
        appInstance.unregisterComponentCallbacks(host.callbacks);
        Object tracker1 = bundles;
        Object listener = propertyNames;
        listener.getClass();
        ((AppLifecycleTrackerHost)tracker1).callbacks.listeners.remove(listener);
        // Clearing bundles makes a second unregister() return early.
        bundles = null;
        return;
    }

    /**
     * Tracking mode: the home screen's navigation was tapped, so the app's lifecycle is tracked from
     * now until unregister(); the tracker's callbacks are registered with the application and this
     * builder's listener with them. Nothing happens once tracking runs or after unregister().
     */
    public final void onNavigationClicked()
    {
        if(frozen || bundles != null || !(context instanceof Context)) {
            return;
        }
        Application application = (Application) ((Context) context).getApplicationContext();
        AppLifecycleTrackerHost host = new AppLifecycleTrackerHost();
        application.registerActivityLifecycleCallbacks(host.callbacks);
        application.registerComponentCallbacks(host.callbacks);
        host.callbacks.listeners.add((AppLifecycleListener) propertyNames);
        bundles = host;
    }

    /*
    Adds a property bundle; each property name may be added only once.
    */
    public final void addProperty(DocumentProperty property)
    {
        // A frozen list is copied before the next add, so whatever list was handed out earlier is
        // never changed.
        if(frozen)
        {
            bundles = new ArrayList((Collection) bundles);
            frozen = false;
        }
        String s1 = property.name;
        // Adding the same name twice throws IllegalArgumentException and leaves the list unchanged.
        if(!((Set) propertyNames).add(s1))
        {
            String s = String.valueOf(s1);
            throw new IllegalArgumentException((new StringBuilder(s.length() + 32)).append("Property defined more than once: ").append(s).toString());
        }
        Bundle bundle = property.bundle;
        ((ArrayList) bundles).add(bundle);
    }

    public boolean frozen;
    public final Object context;
    public Object bundles;
    public final Object propertyNames;
}
