/*
 * Packs one Phenotype service request as a kind plus a name and a payload; execute casts them for
 * the matching PhenotypeServiceProxy method. The constructor chosen decides the field types: the
 * TypedMessage constructor stores the message in name and the string in payload, while the others
 * store the string in name. Kind 0 sends snapshot bytes, kind 3 a flag value, kind 2 the message
 * bytes with a StatusResultCallback, and any other kind a CURRENT string.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One remote call type for several service methods; the kind selects which method runs and how
 * name and payload are cast. Kind 1, the secondary service's call that nothing here constructs,
 * stands in SecondaryServiceOperation.
 */
public final class PhenotypeOperation
    implements ApiCall
{

    /**
     * kind must match what the constructor stored; kind 0, for example, needs the byte[] payload
     * from the byte[] constructor, or the cast in execute throws.
     */
    private final int kind;
    public final Object name;
    public final Object payload;

    @Override
    public final void execute(Object target, Object completion)
    {
        switch (kind)
        {
        case 0:
        {
            Object key = name;
            Object value = payload;
            PhenotypeServiceClient client = (PhenotypeServiceClient)target;
            StatusCallback callback = new StatusCallback((TaskCompletionSource)completion, 1);
            PhenotypeServiceProxy service = (PhenotypeServiceProxy)client.getService();
            byte[] bytes = (byte[])value;
            service.sendSnapshot(callback, (String)key, bytes);
            return;
        }

        case 2:
        {
            Object value = payload;
            Object key = name;
            PhenotypeServiceClient client = (PhenotypeServiceClient)target;
            StatusResultCallback callback = new StatusResultCallback((TaskCompletionSource)completion);
            PhenotypeServiceProxy service = (PhenotypeServiceProxy)client.getService();
            // The bytes come from name, which holds the message, and the payload string becomes
            // the service's string argument.
            byte[] bytes = ((GeneratedMessage)key).toByteArray();
            service.sendOverrides(callback, (String)value, bytes);
            return;
        }

        case 3:
        {
            Object key = name;
            Object value = payload;
            PhenotypeServiceClient client = (PhenotypeServiceClient)target;
            StatusCallback callback = new StatusCallback((TaskCompletionSource)completion, 1);
            PhenotypeServiceProxy service = (PhenotypeServiceProxy)client.getService();
            // The payload string is sent as the flag value, and name as the preceding argument.
            String text = (String)value;
            service.sendFlagValue(callback, (String)key, text);
            return;
        }

        default:
        {
            Object key = name;
            Object value = payload;
            PhenotypeServiceClient client = (PhenotypeServiceClient)target;
            StatusCallback callback = new StatusCallback((TaskCompletionSource)completion, 1);
            ((PhenotypeServiceProxy)client.getService()).sendCurrentValue(callback, "CURRENT:" + (String)value + ":" + (String)key);
            return;
        }
        }
    }

    public PhenotypeOperation(String s, int i)
    {
        kind = i;
        name = s;
        payload = "";
    }

    public PhenotypeOperation(String s, String value, int i)
    {
        kind = i;
        name = s;
        payload = value;
    }

    public PhenotypeOperation(String s, TypedMessage typedmessage, int i)
    {
        kind = i;
        payload = s;
        name = typedmessage;
    }

    public PhenotypeOperation(String s, byte bytes[], int i)
    {
        kind = i;
        name = s;
        payload = bytes;
    }
}
