/*
 * Carries out one call on a client of the secondary service, chosen by kind: for kind 1 it wraps
 * the task completion in a StatusCallback and sends the stored request and options to the client's
 * service. The constructor stores the request in payload and the options in name, and execute
 * casts them back.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Kind 1 of PhenotypeOperation, split off: sends a request with its options to the secondary
 * service.
 */
public final class SecondaryServiceOperation
    implements ApiCall
{

    private final int kind;
    public final Object name;
    public final Object payload;

    @Override
    public final void execute(Object target, Object completion)
    {
        // Only kind 1 does anything; any other kind returns without sending and leaves the
        // completion as it is.
        switch (kind)
        {
        case 1:
        {
            Object value = payload;
            Object key = name;
            SecondaryServiceClient client = (SecondaryServiceClient)target;
            StatusCallback callback = new StatusCallback((TaskCompletionSource)completion, 3);
            SecondaryService service = (SecondaryService)client.getService();
            // name holds the options and payload the request, swapped from the constructor's
            // argument order.
            SecondaryOptions options = (SecondaryOptions)key;
            service.send(callback, (SecondaryRequest)value, options);
            return;
        }
        }
    }

    public SecondaryServiceOperation(SecondaryRequest request, SecondaryOptions options, int i)
    {
        kind = i;
        payload = request;
        name = options;
    }
}
