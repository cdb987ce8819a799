/*
 * Dispatches injection to a factory looked up by the runtime class name of the object being
 * injected. The constructor merges two maps into one lookup keyed by class-name strings: entries
 * of the first map are keyed by Class objects and converted with getName, while the second map's
 * keys are used as they are. inject looks up a provider, gets a Factory from it, builds a
 * per-instance Injector and delegates to it. A failed lookup is reported with the supertypes that
 * do have bindings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class DispatchingInjector implements Injector {
    private final Map factories;

    public DispatchingInjector(Map map, Map map2) {
        // With no Class-keyed entries, the second map is stored as it is, without copying or
        // wrapping.
        if (map.isEmpty()) {
            map = map2;
        } else {
            int size = map.size() + map2.size();
            Map newLinkedHashMapWithExpectedSize = CircleServiceDescriptors.newLinkedHashMapWithExpectedSize(size);
            newLinkedHashMapWithExpectedSize.putAll(map2);
            // Class-keyed entries are put after the string-keyed ones, so on a shared name the
            // Class-keyed value wins.
            for (Map.Entry entry : (Iterable<Map.Entry>) ((ImmutableMap) map).entrySet()) {
                newLinkedHashMapWithExpectedSize.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            // The merged map is read-only after construction.
            map = Collections.unmodifiableMap(newLinkedHashMapWithExpectedSize);
        }
        this.factories = map;
    }

    /**
     * The lookup uses the exact runtime class only; superclasses are checked just to build the
     * error message.
     */
    @Override
    public final void inject(Object obj) {
        Map map = this.factories;
        Provider2 provider2 = (Provider2) map.get(obj.getClass().getName());
        if (provider2 == null) {
            ArrayList arrayList = new ArrayList();
            // Walks from the runtime class up to Object, collecting each superclass whose
            // canonical name is a key.
            for (Class cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
                if (this.factories.containsKey(cls.getCanonicalName())) {
                    arrayList.add(cls.getCanonicalName());
                }
            }
            throw new IllegalArgumentException(arrayList.isEmpty() ? String.format("No injector factory bound for Class<%s>", obj.getClass().getCanonicalName()) : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?", obj.getClass().getCanonicalName(), arrayList));
        }
        Factory factory = (Factory) provider2.get();
        try {
            Injector create = factory.create(obj);
            // Calling getClass on the factory and the injector throws NullPointerException if
            // either is null, before inject runs.
            factory.getClass();
            create.getClass();
            create.inject(obj);
        } catch (ClassCastException e) {
            // A ClassCastException thrown by create or inject is rethrown wrapped, with the
            // factory's class and the target class named in the message.
            throw new InjectionException(String.format("%s does not implement AndroidInjector.Factory<%s>", factory.getClass().getCanonicalName(), obj.getClass().getCanonicalName()), e);
        }
    }
}
