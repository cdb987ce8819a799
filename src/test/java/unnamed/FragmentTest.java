/*
 * Shows a ProgressDialogFragment2 and checks that a TracedFragmentLifecycle observer mirrors the
 * fragment's lifecycle into a separate LifecycleTracer, from resumed to destroyed, without leaving
 * a span open on the thread. A second test sets a finished parent trace on a FragmentTracer. It
 * checks that a scope begun from the tracer opens a span under the parent's span, and that closing
 * the scope leaves no current span.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentTest {

  @Test
  public void dialogFragmentShowsItsDialogAndItsTracedLifecycleFollowsItsOwn() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ProgressDialogFragment2 fragment = ProgressDialogFragment2.newInstance("Saving");
    LifecycleTracer traced = new LifecycleTracer(fragment);
    // The observer is added before show, so it follows every lifecycle step and the mirrored
    // tracer can reach the same state.
    fragment.lifecycleRegistry.addObserver(
        new TracedFragmentLifecycle(new FragmentTracer(fragment), traced));

    fragment.show(activity.getSupportFragmentManager(), "progress");
    activity.getSupportFragmentManager().executePendingTransactions();
    // Pending transactions and main-thread work run so the dialog is attached and showing before
    // the checks.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(fragment.showsDialog);
    ProgressDialog dialog = (ProgressDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals(LifecycleTracer.State.RESUMED, fragment.getLifecycle().getCurrentState());
    assertEquals(LifecycleTracer.State.RESUMED, traced.getCurrentState());
    // No trace span stays current after the lifecycle callbacks have run.
    assertNull(TraceSection.currentSpan());

    fragment.dismiss();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(dialog.isShowing());
    // Dismissing takes the fragment down through destroy, and the mirrored tracer reports it.
    assertEquals(LifecycleTracer.State.DESTROYED, traced.getCurrentState());
  }

  @Test
  public void callbackSectionContinuesTheParentTraceAndLeavesTheThreadAsItWas() {
    ProgressDialogFragment2 fragment = ProgressDialogFragment2.newInstance("Saving");
    FragmentTracer tracer = new FragmentTracer(fragment);
    // The node is created while the parent section is open and the section is ended before the
    // tracer gets the node, so the thread has no current span then.
    TraceSection.begin("parent");
    TraceSpanBase parentSpan = TraceSection.currentSpan();
    TraceNode parent = TraceNode.create();
    TraceSection.end();
    tracer.setTraceParent(parent, false);

    TraceScope scope = tracer.beginScope();
    assertSame(parentSpan, TraceSection.currentSpan().parent);
    // Closing the scope must leave the thread with no current span, as it was before beginScope.
    scope.close();

    assertNull(TraceSection.currentSpan());
  }
}
