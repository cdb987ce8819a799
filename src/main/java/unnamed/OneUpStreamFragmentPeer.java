/*
 * Holds the collaborators and mutable UI state for the fragment screen. The fragment builds it on
 * first attach, fills in appBarLayout, commentState, commentInfo and commentBoxOpened during
 * onCreateView, and reads them on resume and save through public fields. Its methods pass a
 * comment mode to the post fragment, decide between finishing the activity and asking to discard a
 * draft, and clear the window title when the menu is created.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.appbar.AppBarLayout;

public final class OneUpStreamFragmentPeer
  implements ActionBarCallbacks
{
  public static final Logger2 TAG_PEER_NAME = Logger2.forName("com/google/android/apps/plus/stream/oneup/OneUpStreamFragmentPeer");
  /**
   * Holds a MenuNavigator; the fragment registers this peer with it in onCreateView.
   */
  public final MenuNavigator tracer;
  public final FragmentPeer3 notificationController;
  public final StreamDataManager accountProvider;
  public final SquareHostComponent commentBox;
  public final OneUpStreamFragment fragment;
  /**
   * Assigned in onCreateView, either newly created or found after restore; it is null before that,
   * so setCommentMode must not run earlier.
   */
  public PostFragment commentState;
  public final Activity activity;
  public final OneUpStreamArguments arguments;
  public AppBarLayout appBarLayout;
  public CreateCommentFragment commentInfo;
  public boolean commentBoxOpened;

  /**
   * The post id (streamId, presence bit 1) must not be empty; the view event is logged once for each peer.
   */
  public OneUpStreamFragmentPeer(OneUpStreamArguments arguments, Activity activity, OneUpStreamFragment fragment, MenuNavigator tracer, StreamDataManager accountProvider, SquareHostComponent commentBox, FragmentPeer3 notificationController, ActionLogger logger)
  {
    Checks.checkArgument(!arguments.streamId.isEmpty());

    this.arguments = arguments;
    this.activity = activity;
    this.fragment = fragment;
    this.tracer = tracer;
    this.accountProvider = accountProvider;
    this.commentBox = commentBox;
    this.notificationController = notificationController;
    logger.log(new KeyedValueV(ConstantsGroupX.ONE_UP_POST, arguments.streamId));
  }

  public final void setCommentMode(int i)
  {
    // The mode is passed on unchanged to the PostFragment's peer as its load state.
    commentState.getPeer().setLoadState(i);
  }

  final void showDiscardDialog()
  {
    // If the comment model has no content the activity finishes at once. Otherwise a confirmation
    // dialog is shown in the child fragment manager under a fixed tag, and the activity stays
    // open.
    if (!commentInfo.getPeer().model.hasContent())
    {
      fragment.getActivity().finish();
      return;
    }
    try (TraceScope traceScope = TraceSection.begin())
    {
      AlertDialogFragment newInstance = new AlertDialogFragment();
      ContextUnwrapper.initializeArguments(newInstance);
      newInstance.show(fragment.getChildFragmentManager(), "DISCARD_COMMENT_CONFIRMATION_DIALOG_TAG");
    }
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionBarBase)
  {
    // Passing null clears the window title.
    actionBarBase.setWindowTitle(null);
  }

  @Override
  public final void onMenuPrepared(ActionBarBase paramActionBar) { }

  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem) { return false; }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper paramOptionsMenu) { }
}
