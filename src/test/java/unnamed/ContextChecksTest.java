/*
 * Checks ContextChecks.isGetContextFixDisabled against applications whose component returns a
 * chosen set of flag values. No value or true leaves the fix disabled, false turns it on, and two
 * values make it throw. A ContextWrapper over a null base returns that application from
 * getApplicationContext, the only method it overrides.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextChecksTest {

  /** An application whose component binds the given values of the get-context flag. */
  private static final class FlagApplication extends Application implements ComponentHolder {
    private final ImmutableSet flags;

    FlagApplication(ImmutableSet flags) {
      this.flags = flags;
    }

    @Override
    public Object generatedComponent() {
      // The component is a lambda that only returns the bound flag values.
      return (HasKeys) () -> flags;
    }
  }

  private static Context contextOf(ImmutableSet flags) {
    Application application = new FlagApplication(flags);
    // A null base works here only as long as nothing but getApplicationContext is called on the
    // wrapper.
    return new ContextWrapper(null) {
      @Override
      public Context getApplicationContext() {
        return application;
      }
    };
  }

  @Test
  public void getContextFixIsDisabledUnlessTheFlagIsBoundToFalse() {
    assertTrue(ContextChecks.isGetContextFixDisabled(contextOf(ImmutableSet.of())));
    assertTrue(ContextChecks.isGetContextFixDisabled(contextOf(ImmutableSet.of(true))));
    assertFalse(ContextChecks.isGetContextFixDisabled(contextOf(ImmutableSet.of(false))));
  }

  @Test(expected = IllegalStateException.class)
  public void flagBoundTwiceIsRefused() {
    ContextChecks.isGetContextFixDisabled(contextOf(ImmutableSet.of(true, false)));
  }
}
