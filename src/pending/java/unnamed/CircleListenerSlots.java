package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;

/**
 * CircleListener's five untyped slots as three more constructors filled them (an "add via" intent
 * role, a listener-args role and an API-service task role); moved here because nothing calls them.
 */
public final class CircleListenerSlots {
    public final Object scope;
    public final Object owner;
    public final Object component;
    public final Object context;
    public final Object binding;

    public CircleListenerSlots(Context context, ColorResolver intentFactoryProvider, ListItemWrapper intentService, DomainRestrictionPeer dialogFragmentPeer) {
        this.context = context;
        this.scope = intentFactoryProvider;
        this.component = intentService;
        this.owner = dialogFragmentPeer;
        this.binding = context.getString(R.string.add_via_google_plus);
    }

    public CircleListenerSlots(ListenerArgs args) {
        this.binding = args.binding;
        this.component = args.component;
        this.context = args.context;
        this.owner = args.owner;
        // scope is always an empty immutable list for this constructor.
        this.scope = Collections.emptyList();
    }

    public CircleListenerSlots(ActionableToast actionableToast, ApiService apiService, Context context, TaskExecutor taskExecutor) {
        // component is a synchronized set that starts empty.
        this.component = Collections.synchronizedSet(new HashSet());
        this.binding = actionableToast;
        this.owner = apiService;
        this.context = context;
        this.scope = taskExecutor;
    }
}
