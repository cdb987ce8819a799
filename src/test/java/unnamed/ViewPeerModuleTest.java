package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.polls.PollOptionBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A view of a TikTok fragment gets its peer from a view component of its own (ViewPeerModule). */
@RunWith(RobolectricTestRunner.class)
public class ViewPeerModuleTest {

  /** A fragment whose component is the TikTok fragments' one. */
  public static class ComponentFragment extends Fragment implements ComponentHolder {
    private FragmentComponent component;

    @Override
    public Object generatedComponent() {
      if (component == null) {
        component = new FragmentComponent(this);
      }
      return component;
    }
  }

  @Test
  public void aViewGetsItsPeerFromItsOwnComponentWhichServesNoOtherViewType() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ComponentFragment fragment = new ComponentFragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
    PollOptionBarView bar = new PollOptionBarView(new WrappedContext(fragment, activity));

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
}
