/*
 * Returns a value chosen by the kind fixed at construction: kinds 8 to 11 build a new module
 * service, encoder set or module component on each get(), kind 16 delegates to DrawableUtils, and
 * any other kind parses a long from a static setting.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The module service, the event encoders, the module component, a drawable and a long setting
 * (moved from ModuleProvider2 cases 8..11, 16 and its default case, which nothing builds).
 */
public final class ModuleServiceProvider implements Factory2 {
    private final int kind;

    public ModuleServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 8:
                return new ModuleService();
            case 9: {
                EventEncoderBase[] encoders = {
                        new EventEncoder(1), new EventEncoder(0), new EventEncoder(2), new EventEncoder(3),
                        new EventEncoder(4), new EventEncoder(5), new EventEncoder(6), new EventEncoder(7),
                        new EventEncoder(8), new EventEncoder(9), new StandaloneEventEncoder(), new EventEncoder(10),
                        new EventEncoder(11)
                };
                // Capacity 13 matches the array length; the set's iteration order is HashSet's,
                // not the array's order.
                Set encoderSet = new HashSet(13);
                encoderSet.addAll(Arrays.asList(encoders));
                return encoderSet;
            }
            case 10: return createModuleComponent();
            case 11: return createModuleComponent();
            case 16: return DrawableUtils.create();
            // Any kind other than 8 to 11 and 16 lands here, and Long.valueOf throws
            // NumberFormatException when the setting's text is not a decimal long.
            default:
                return Long.valueOf((String) StaticConfig.longSetting.value);
        }
    }

    public static ModuleComponent createModuleComponent() {
        return new ModuleComponent();
    }
}
