package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.HostedPostLinkFragment;

/**
 * The link part of a new post, for the screens that host BaseFragments: the EsAccount screens'
 * HostedPostLinkFragment as its child, with this fragment's arguments ("account_id", and
 * "link_url" when given) and the account they name. {@link #post} hands the typed link back.
 */
public final class PostLinkFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout frame = new FrameLayout(inflater.getContext());
    frame.setId(R.id.fragment_container);
    return frame;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (link() == null) {
      Fragment child = new HostedPostLinkFragment();
      child.setArguments(HostedPhotoChild.arguments(getActivity(), getArguments()));
      getChildFragmentManager().beginTransaction().add(R.id.fragment_container, child).commit();
      getChildFragmentManager().executePendingTransactions();
    }
  }

  private HostedPostLinkFragment link() {
    return (HostedPostLinkFragment) getChildFragmentManager().findFragmentById(R.id.fragment_container);
  }

  /** Returns the link in the edit field to the screen's caller and closes the screen. */
  public void post() {
    HostedPostLinkFragment link = link();
    if (link != null) {
      link.post();
    }
  }
}
