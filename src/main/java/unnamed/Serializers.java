package unnamed;

import java.util.concurrent.Executor;

/**
 * The data-store factories by the way a store keeps its message. PROTO keeps one proto message in
 * one file, read and written in this process only (the single-process variant).
 */
public final class Serializers extends DataStoreFactory {
    public static final Serializers PROTO = new Serializers();

    private Serializers() {
    }

    @Override
    public String getName() {
        return StoreVariant.SINGLE_PROCESS.getId();
    }

    @Override
    public DataStore create(CacheSpec spec, String name, Executor executor, FileStorage storage) {
        ProtoSerializer serializer = spec.serializer != null && spec.serializer.isPresent()
                ? (ProtoSerializer) spec.serializer.get()
                : ProtoSerializer.of(spec.schema, ExtensionRegistry.EMPTY_REGISTRY);
        return new DataStoreSpec(spec.uri.toString(), FutureUtils2.immediateFuture(null), serializer, executor, storage,
                spec.handler, CallContext.current());
    }
}
