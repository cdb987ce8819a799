/*
 * Carries the arguments of one config commit to the bound Phenotype service.
 * PhenotypeApiClient.commitFlags builds it, and the API layer later calls execute, which forwards
 * the four fields through sendConfigs as binder transaction 1.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConfigsOperation
    implements ApiCall
{

    public final String name;
    public final int type;
    public final String values[];
    public final byte data[];

    @Override
    public final void execute(Object target, Object completion)
    {
        String s = name;
        int i = type;
        String configValues[] = values;
        byte bytes[] = data;
        // The target must be the connected PhenotypeServiceClient and completion a
        // TaskCompletionSource; any other type throws ClassCastException.
        PhenotypeServiceClient client = (PhenotypeServiceClient)target;
        StatusCallback callback = new StatusCallback((TaskCompletionSource)completion, 1);
        ((PhenotypeServiceProxy)client.getService()).sendConfigs(callback, s, i, configValues, bytes);
    }

    public ConfigsOperation(String s, int i, String configValues[], byte bytes[])
    {
        name = s;
        type = i;
        values = configValues;
        data = bytes;
    }
}
