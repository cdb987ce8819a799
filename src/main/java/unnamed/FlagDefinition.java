package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * How the flags of a package are read: whether the package runs before the device is unlocked
 * (then it can't read account flags), the scopes that its flags are synced for, and the
 * converters of a flag's text (from the flag provider) and of its synced value.
 */
public final class FlagDefinition implements FlagDefinitionHolder {
    /** The flag provider's client of this process, made once from the application context. */
    public static volatile Optional2 contextOptional;

    public final boolean directBoot;
    public final Set scopes;
    public final FlagParser parser;
    public final FlagParser valueConverter;
    private final Map<String, PhenotypeAccountSync> syncs = new HashMap<>();

    public FlagDefinition(boolean directBoot, Set scopes, Converter parser, Converter valueConverter) {
        this.directBoot = directBoot;
        this.scopes = scopes;
        this.parser = parser::convert;
        this.valueConverter = valueConverter::convert;
    }

    /** The sync of the package's account flags, one per package and definition. */
    public final synchronized PhenotypeAccountSync getAccountSync(PhenotypeContext context, String packageName) {
        PhenotypeAccountSync sync = syncs.get(packageName);
        if (sync == null) {
            sync = new PhenotypeAccountSync(context, packageName, directBoot, scopes);
            syncs.put(packageName, sync);
        }
        return sync;
    }
}
