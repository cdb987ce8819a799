/*
 * One provider class builds three unrelated things, chosen by id. Id 0 gives a PeopleSheetFactory
 * over the AppComponent, and id 1 gives a FragmentMembersInjectorFactory over a
 * PeopleSheetMembersInjector. Any other id gives a duration in seconds read through an optional
 * nested provider. Each get() builds or reads anew, and the three constructors differ only in the
 * source type they accept.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SwitchingProvider5 implements Provider2 {
    private final int id;
    final Object source;

    @Override
    public final Object get() {
        // Id 0 needs an AppComponent source, id 1 a PeopleSheetMembersInjector, and any other id a
        // Optional2. A mismatch fails with ClassCastException.
        switch (id) {
            case 0: {
                return new PeopleSheetFactory((AppComponent) source);
            }
            case 1: {
                PeopleSheetMembersInjector peopleSheetMembersInjector = (PeopleSheetMembersInjector) source;
                AppComponent component = peopleSheetMembersInjector.component;
                // self is set to this in the injector's constructor, so the factory's parent
                // injector is the same object as source.
                PeopleSheetMembersInjector injector = peopleSheetMembersInjector.self;
                return new FragmentMembersInjectorFactory(component, injector);
            }
            default: {
                Object optionalValue = ((Provider2) ((Optional2) source).get()).get();
                // getClass() turns a null configured value into a NullPointerException before it
                // is unboxed.
                optionalValue.getClass();
                long value = ((Number) optionalValue).longValue();

                // The configured value never goes below five minutes, in seconds.
                long baseValue = TimeUnit.MINUTES.toSeconds(5);
                // With a floor of 300, a configured 120 returns 300 and 600 returns 600; the
                // result is boxed to Long.
                return value < baseValue ? baseValue : value;
            }
        }
    }

    public SwitchingProvider5(PeopleSheetMembersInjector peopleSheetMembersInjector, int i) {
        id = i;
        source = peopleSheetMembersInjector;
    }

    public SwitchingProvider5(AppComponent appComponent, int i) {
        id = i;
        source = appComponent;
    }

    public SwitchingProvider5(Optional2 optional, int i) {
        id = i;
        source = optional;
    }
}
