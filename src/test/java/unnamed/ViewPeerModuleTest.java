package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.collexions.lists.featured.FeaturedCollexionsActivity;
import com.google.android.apps.plus.polls.PollOptionBarView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A view of a TikTok fragment gets its peer from a view component of its own (ViewPeerModule). */
@RunWith(RobolectricTestRunner.class)
public class ViewPeerModuleTest {

  /** A fragment whose component is the TikTok fragments' one. */
  public static class ComponentFragment extends Fragment implements ComponentHolder, WrappedContextOwner {
    private FragmentComponent component;
    private WrappedContext context;

    @Override
    public Object generatedComponent() {
      if (component == null) {
        component = new FragmentComponent(this);
      }
      return component;
    }

    @Override
    public Context getWrappedContext() {
      return context;
    }

    @Override
    public Locale getLocale() {
      return Locale.US;
    }
  }

  private WrappedContext fragmentContext() {
    FragmentActivity activity = Robolectric.buildActivity(FeaturedCollexionsActivity.class).create().get();
    ComponentFragment fragment = new ComponentFragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
    fragment.context = new WrappedContext(fragment, activity);
    return fragment.context;
  }

  @Test
  public void aViewGetsItsPeerFromItsOwnComponentWhichServesNoOtherViewType() {
    PollOptionBarView bar = new PollOptionBarView(fragmentContext());

    ViewPeerModule component = (ViewPeerModule) bar.generatedComponent();
    assertSame(bar.getPeer(), bar.getPeer());
    assertTrue(bar.getPeer() instanceof PollOptionBarViewPeer);
    try {
      component.getLinkView();
      fail("the component of a poll option bar made a copy-link view's peer");
    } catch (IllegalStateException expected) {
      // Only the peer of the component's own view can be made.
    }
  }

  @Test
  public void aViewThatChecksItsHostAcceptsTheFragmentsContext() {
    // The TikTok views stop their host check at the fragment's context.
    ButtonRowView row = new ButtonRowView(fragmentContext());

    assertTrue(row.getPeer() instanceof ButtonRowPeer);
  }
}
