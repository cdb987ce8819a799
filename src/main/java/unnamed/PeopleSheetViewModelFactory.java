/*
 * Creates view models by finding a creator callable for the requested class. An exact key match is
 * tried first, then the first registered class that is assignable to the requested one.
 * PeopleSheetViewModel is the one class registered, built by a task callable over the
 * dependencies.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PeopleSheetViewModelFactory implements ViewModelFactory {
    private static final Logger2 logger = Logger2.forName("PeopleSheetViewModelFactory");
    private final LruMap creators;

    public PeopleSheetViewModelFactory(PeopleSheetDependencies creatorMap) {
        LruMap map = new LruMap();
        map.put(PeopleSheetViewModel.class, new TaskCallable(creatorMap, 3));
        creators = map;
    }

    @Override
    public final BaseViewModel create(Class cls) {
        Callable callable = (Callable) creators.get(cls);
        
        if (callable == null) {
            Iterator iterator = creators.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Registered subclasses of the requested class are accepted, so asking for
                // BaseViewModel returns the PeopleSheetViewModel creator.
                if (cls.isAssignableFrom((Class) entry.getKey())) {
                    callable = (Callable) entry.getValue();
                    break;
                }
            }
        }

        if (callable == null) {
            // An unmatched class is logged as severe and then rejected.
            logger.atSevere().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/viewmodel/PeopleSheetViewModelFactory", "create", 39, "PeopleSheetViewModelFactory.java").log("PeopleSheetViewModelFactory: Unknown model class %s", cls);
            throw new IllegalArgumentException("PeopleSheetViewModelFactory: Unknown model class " + cls.toString());
        }

        try {
            // Any failure of the creator, including a failed cast, is rethrown wrapped in
            // IllegalStateException.
            Object result = callable.call();
            return (BaseViewModel) cls.cast(result);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final BaseViewModel create(Class cls, CreationExtras dispatcher) {
        return ViewModelFactories.createDefault(this, cls);
    }
}
