/*
 * Factory whose get builds a new object on each call from its two providers, chosen by the
 * caseIndex fixed at construction. Index 0 builds a TracingContext from a TraceCreator, a tag set
 * and the default trace options; 2 builds a ServiceSet; 3 builds a ClockedContext from an
 * application context and a clock; any other index throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ModuleProvider3
    implements Factory2 {
  private final int caseIndex;
  private final Provider2 providerA;
  private final Provider2 providerB;

  public ModuleProvider3(Provider2 provider, Provider2 provider2, int caseIndex) {
    this.caseIndex = caseIndex;
    this.providerA = provider;
    this.providerB = provider2;
  }

  /**
   * The marker array only selects this overload and is not stored; the providers arrive in the
   * order B, then A.
   */
  public ModuleProvider3(Provider2 provider2, Provider2 provider, int caseIndex, char[] marker) {
    this.caseIndex = caseIndex;
    this.providerB = provider2;
    this.providerA = provider;
  }

  public static ModuleProvider3 create(Provider2 traceCreatorProvider, Provider2 tagsProvider,
      Provider2 unusedProvider) {
    // Yields index 0, where the first provider must supply a TraceCreator and the second a Set.
    return new ModuleProvider3(traceCreatorProvider, tagsProvider, 0);
  }

  public static ModuleProvider3 createPair(Provider2 firstProvider, Provider2 secondProvider) {
    // Yields index 2, where firstProvider must be a FragmentProvider whose instance is a Set.
    return new ModuleProvider3(firstProvider, secondProvider, 2, (char[]) null);
  }

  @Override
  public final Object get() {
    switch (this.caseIndex) {
        case 0:
      return new TracingContext(
          ((TraceCreator) this.providerA.get()),
          (Set) this.providerB.get(),
          RetryPolicy.defaultTraceOptions());
        case 1:
        case 4:
          // Nothing builds these kinds (or the default); they were moved out (README, "Left out").
          throw new IllegalStateException("Kind " + this.caseIndex + " is not built here (moved out)");
        case 2:
      // providerA is read through its instance field rather than get, so it must be a
      // FragmentProvider or a ClassCastException follows; the set is copied into an ImmutableList.
      return new ServiceSet(this.providerB.get(),
          ImmutableList.copyOf((Set) ((FragmentProvider) this.providerA).instance));
        case 3:
      Context context = (Context) ((FragmentProvider) this.providerA).instance;
      Clock clock = (Clock) this.providerB.get();
      // The result holds the application context rather than the context passed in.
      return new ClockedContext(context.getApplicationContext(), clock);
        default:
          throw new IllegalStateException("Kind " + this.caseIndex + " is not built here (moved out)");
    }
  }
}
