package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The kinds of ModuleFactory2 that nothing builds and whose owners no file holds (moved from
 * ModuleFactory2 cases 13, 16, 18 and 19): the network capture listeners, the trace handler, a
 * clocked provider and the action router of a fragment.
 */
public final class UnbuiltModuleFactory implements Factory2 {
  private final int kind;
  private final Provider2 first;
  private final Provider2 second;

  @Override
  public final Object get() {
    switch (kind) {
      case 13: {
        Optional2 optional = ((OptionalProvider) second).getOptional();
        Set captures;
        // Assumes the optional is present; an absent one fails the cast.
        if (((CaptureConfig) ((PresentOptional) optional).get()).isEnabled()) {
          captures = ImmutableSet.of(new CaptureListener((Executor) first.get()));
        } else {
          // Empty set when disabled, so no listener or executor is created.
          captures = Collections.emptySet();
        }
        return captures;
      }
      case 16: {
        Object source = first.get();
        Optional2 optional = ((TraceOptionalProvider) second).get();
        return new TraceHandler((TraceSource) source, optional);
      }
      case 18: {
        Clock clock = (Clock) first.get();
        return new ClockedProvider(second, clock);
      }
      case 19: {
        Fragment fragment = (Fragment) ((FragmentProvider) first).instance;
        Coordinator coordinator = ((CoordinatorProvider) second).get();
        return new ActionRouter(fragment, coordinator, 9, (boolean[]) null);
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }

  public UnbuiltModuleFactory(Provider2 first, Provider2 second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
