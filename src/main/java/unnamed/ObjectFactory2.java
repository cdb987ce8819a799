/*
 * Factory whose constructor integer fixes what get returns: SpanFormatter2 variants, the shared
 * SpanFormatter2, a GroupResult, a fixed string, a media loader, an AppUtils, a named thread
 * factory or a random UUID. Most kinds build a new object on each call. Kinds 13 to 15 and 17
 * throw instead.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.UUID;

public final class ObjectFactory2 implements Factory2 {
    /**
     * Fixed per instance; ProviderZero through ProviderTen hold instances for kinds 0 to 10.
     */
    private final int kind;

    public ObjectFactory2(int type) {
        kind = type;
    }

    @Override
    public final Object get() {
        Object value;
        // Factory kinds do not equal SpanFormatter2 kinds; for example, kind 0 builds
        // SpanFormatter2(10) and kind 9 builds SpanFormatter2(0).
        switch (kind) {
            case 0:
                value = new SpanFormatter2(10);
                break;
            case 1:
                value = new SpanFormatter2(8);
                break;
            case 2:
                value = new SpanFormatter2(3);
                break;
            case 3:
                value = new SpanFormatter2(5);
                break;
            case 4:
                value = new SpanFormatter2(6);
                break;
            case 5:
                value = new SpanFormatter2(4);
                break;
            case 6:
                value = new SpanFormatter2(2);
                break;
            case 7:
                // Returns the shared kind-1 instance instead of a new one.
                value = SpanFormatter2.instance;
                break;
            case 8:
                value = new SpanFormatter2(11);
                break;
            case 9:
                value = new SpanFormatter2(0);
                break;
            case 10:
                value = new GroupResult();
                break;
            case 11:
                // The same string constant is returned on every call.
                value = "https://plus.google.com";
                break;
            case 12:
                value = MediaHelper.newLoader();
                break;
            case 13:
            case 14:
            case 15:
            case 17:
                // Nothing builds these kinds: they are UnbuiltObjectFactories'.
                throw new IllegalStateException("Kind " + kind + " is built by UnbuiltObjectFactories");
            case 16:
                value = new AppUtils();
                break;
            case 18:
                ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
                // Each thread gets the format with %d replaced by a running count, starting at 0
                // for the first thread.
                builder.setNameFormat("PeopleIntelligence-%d");
                value = builder.build();
                break;
            case 19:
                UUID uuid = UUID.randomUUID();
                // getClass only acts as a null check on the result.
                uuid.getClass();
                value = uuid;
                break;
            default:
                // Negative kinds and kinds above 19 also get a fresh random UUID, like kind 19.
                value = randomUuid();
                break;
        }
        return value;
    }

    public static UUID randomUuid() {
        UUID uuid = UUID.randomUUID();
        uuid.getClass();
        return uuid;
    }
}
