/*
 * Produces a value chosen by the kind fixed at construction, such as a service's host names as a
 * set or the user account scope; create builds a DispatchingInjector from two maps.
 */
package unnamed;

import java.util.Map;

public final class ValueFactory2 implements Factory2 {
  public static DispatchingInjector create(Map map, Map map2) {
    return new DispatchingInjector(map, map2);
  }


  @Override
  public final Object get() {
    // Kinds 0 and 1 copy the system-groups and assistive host lists; 4 and 6 give the same
    // one-string set; 5 and any unlisted kind, such as 9, fall to AccountScope.USER.
    switch (this.kind) {
      case 0:
        ImmutableSet set = ImmutableSet.copyOf(SystemServiceDescriptor.INSTANCE.options);
        set.getClass();
        return set;
      case 1:
        ImmutableSet set2 = ImmutableSet.copyOf(AssistiveServiceDescriptor.INSTANCE.options);
        set2.getClass();
        return set2;
      case 5:
        AccountScope scope = AccountScope.USER;
        scope.getClass();
        return scope;
      case 3:
        return new ViewModel();
      case 2:
        throw null;
      case 4:
        return ImmutableSet.of("GPLUS_ANDROID_PRIMES");
      case 6:
        return ImmutableSet.of("GPLUS_ANDROID_PRIMES");
      default:
        scope = AccountScope.USER;
        scope.getClass();
        return scope;
    }
  }

  private final int kind;

  public ValueFactory2(int i) {
    this.kind = i;
  }
}
