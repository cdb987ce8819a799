/*
 * Shows activity streams inside a container view. The intent can name a person or a circle, and
 * then only that one stream is shown. Otherwise a sliding panel is built from the fixed views, the
 * saved circles and the saved persons, with the strangers view placed last. Each inflated stream
 * view gets its own StreamLoader, kept in mLoaders under that view, and only the selected panel's
 * loader is told to load. While resumed, the activity listens to every loader and turns each state
 * change into title-bar progress, location strip text and the visibility of the view's loading,
 * error, empty and stream children.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.analytics.AnalyticsModel;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.SuggestedPeopleActivity;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Stream;
import com.google.android.apps.plusone.model.StreamLoader;
import com.google.android.apps.plusone.view.SlidingPanel;
import com.google.android.apps.plusone.view.StreamAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Activity for viewing the stream.
 */
public class ViewStreamActivity extends ManagedPhotosActivity implements
    SlidingPanel.OnPanelSelectedListener,
    StreamLoader.OnStateChangedListener {
  private static final String TAG = "ViewStreamActivity";
  private static final String HELP_LINK_PARAMETER = "plus_stream";
  /**
   * Request code for the stream selection screen; onActivityResult rebuilds the panels only for
   * this code and only with RESULT_OK.
   */
  private static final int REQUEST_CODE_SELECT_STREAMS = 100;

  /**
   * The one child currently placed in the stream container; addView removes it before adding a
   * replacement, so a rebuild swaps content instead of stacking it.
   */
  private View mContentView;
  /**
   * Id of the post the delete confirmation acts on; both dialog buttons set it back to null.
   */
  private String mCurrentActivityId;
  private Account mAccount;
  private SlidingPanel mPanel;
  /**
   * Maps each inflated stream view to its loader; used to find the loader of a selected or
   * scrolled view, and searched in reverse by getViewForLoader.
   */
  private final Map<View, StreamLoader> mLoaders =
      new HashMap<View, StreamLoader>();
  /**
   * Loader that is loaded on resume and reloaded on refresh; stays null when no account was found.
   */
  private StreamLoader mSelectedViewLoader = null;
  /**
   * mPanels and mTitles are parallel lists filled together by addViewToPanel, so index i of one
   * always matches index i of the other.
   */
  private final List<View> mPanels = new ArrayList<View>();
  private final List<String> mTitles = new ArrayList<String>();
  /**
   * Assigned only on the multi-panel path, not when a single person or circle stream is shown.
   */
  private ViewStreamPreferences mStreamViewsPref;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With no account, no layout is set and no panels are built, so mLoaders stays empty and
    // mPanel stays null; the lifecycle methods below still run against that empty state.
    mAccount = Accounts.getAccountOrRequireSelection(this);
    if (mAccount != null) {
      setContentView(R.layout.view_stream_activity);

      mCurrentActivityId = null;
      initializePanels();
    }
  }

  private void initializePanels() {
    final Intent intent = getIntent();

    // Check if we are showing a particular person's stream.
    final Person person = Person.fromIntent(intent);
    final Circle circle = Circle.fromIntent(intent);


    // Clearing these lets onActivityResult run this method again without old panels, titles or
    // loaders lingering.
    mPanels.clear();
    mTitles.clear();
    mLoaders.clear();

    // A person in the intent takes precedence over a circle; either one gives a single full-height
    // stream, and mPanel is not set on this path.
    if (person != null) {
      setStreamPanel(Stream.getProfileInstance(this, person.getGaiaId()));
    } else if (circle != null) {
      setStreamPanel(Stream.getCircleInstance(this, circle.getId()));
    } else {
      // Add fixed stream views.
      mStreamViewsPref = new ViewStreamPreferences(this, mAccount);

      // Add all fixed views except Strangers.
      for (Stream.View view : ViewStreamPreferences.VIEWS) {
        // Strangers is skipped here and added after the circle and person panels, so it ends up
        // last.
        if (view != Stream.View.STRANGERS) {
          addStreamPanel(view);
        }
      }

      // Add circle and custom views.
      List<ViewStreamPreferences.CircleInfo> circles =
          mStreamViewsPref.getCircles();
      for (ViewStreamPreferences.CircleInfo entry : circles) {
        addCirclePanel(entry.id, entry.name);
      }

      List<Person> persons = mStreamViewsPref.getPersons();
      for (Person entry : persons) {
        // Person ids are parsed as long, so a non-numeric id throws NumberFormatException out of
        // this method.
        addPersonPanel(Long.parseLong(entry.getId()), entry.getName());
      }

      // Add Strangers view
      for (Stream.View view : ViewStreamPreferences.VIEWS) {
        if (view == Stream.View.STRANGERS) {
          addStreamPanel(view);
          // The break stops after the first STRANGERS entry, so at most one strangers panel is
          // added.
          break;
        }
      }

      mPanel = getMultipleStreamPanel();

      // Select active panel.
      int defaultPanel = mStreamViewsPref.getDefaultPanelPosition();
      // The saved default is used only when the intent does not ask for the current location and
      // the position is in range. For example, with 5 children a saved position of 5 fails
      // getChildCount() > 5, and panel 0 is chosen instead.
      if (!intent.getBooleanExtra(
              "com.google.plusone.intent.extra.USE_CURRENT_LOCATION",
              false) &&
              mPanel.getChildCount() > defaultPanel) {
        mPanel.setSelectedPanel(defaultPanel);
        mSelectedViewLoader = mLoaders.get(mPanel.getChildAt(defaultPanel));
      } else {
        // Otherwise select the first panel and reset the default position.
        mPanel.setSelectedPanel(0);
        mSelectedViewLoader = mLoaders.get(mPanel.getChildAt(0));
        mPanel.invalidate();  // Ensure the first view is drawn.
        // The stored default is cleared whenever this fallback runs, including when the current
        // location was requested.
        mStreamViewsPref.clearDefaultPanelPosition();
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Detach the adapters from the stream views.
    for (View view : mLoaders.keySet()) {
      // Every key in mLoaders is an inflated stream_view, so this lookup finds its list; the
      // adapter, built with this activity, is detached from each list.
      AdapterView<?> listView = (AdapterView<?>) view.findViewById(R.id.stream);
      listView.setAdapter(null);
    }

    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_CODE_SELECT_STREAMS:
        if (resultCode == RESULT_OK) {
          // Rebuilds every panel from the updated preferences; a cancelled selection keeps the
          // current panels.
          initializePanels();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Listeners are added here and removed in onPause, so state changes are delivered only while
    // the activity is resumed.
    for (StreamLoader loader : mLoaders.values()) {
      loader.addOnStateChangedListener(this);
      // In case the state changed while we weren't listening.
      onStateChanged(loader, loader.getState());
    }

    if (mSelectedViewLoader != null) {
      mSelectedViewLoader.load();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // All listeners are removed in a first pass before any loader's onPause runs, so state changes
    // caused by pausing a loader are not delivered here.
    for (Iterator<StreamLoader> iter = mLoaders.values().iterator();
         iter.hasNext();) {
      iter.next().removeOnStateChangedListener(this);
    }
    for (Iterator<StreamLoader> iter = mLoaders.values().iterator();
         iter.hasNext();) {
      iter.next().onPause();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // mPanel is also null on the single-stream path, so single streams save no panel state.
    if (mPanel != null) {  // Make sure this was set up before we get called.
      mPanel.onSaveInstanceState(outState);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (mPanel != null) {  // Make sure this was set up before we get called.
      mPanel.onRestoreInstanceState(savedInstanceState);
    }
  }

  public static final int DIALOG_ID_CONFIRM_POST_DELETION = 0;

  @Override
  public Dialog onCreateDialog(int id) {
    switch (id) {

      case DIALOG_ID_CONFIRM_POST_DELETION:
        // The OK button deletes first and only then clears the id, so the deletion uses the id
        // that was set before the dialog was shown.
        return new AlertDialog.Builder(this)
            .setTitle(R.string.confirm_post_deletion_dialog_title)
            .setMessage(R.string.confirm_post_deletion_dialog_message)
            .setPositiveButton(
                R.string.ok,
                new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int whichButton) {
                    deleteCurrentPost();
                    setCurrentActivityId(null);
                  }
                })
            .setNegativeButton(
                R.string.cancel,
                new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int whichButton) {
                    setCurrentActivityId(null);
                  }
                })
            .create();

      default:
        return super.onCreateDialog(id);
    }
  }

  public void setCurrentActivityId(String currentActivityId) {
    mCurrentActivityId = currentActivityId;
  }

  /**
   * Deletes the post named by mCurrentActivityId through the application's DraftModel, then shows
   * a toast once the call returns.
   */
  protected void deleteCurrentPost() {
    final DraftModel draftModel =
        PlusOneApplication.get(this).getDraftModel();
    draftModel.deleteActivity(mCurrentActivityId);
    showToast(R.string.post_deleted);
  }

  private void showToast(int resource) {
    Toast.makeText(this, resource, Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // When hosted in a parent activity, building the menu is handed entirely to the parent.
    if (getParent() != null) {
      return getParent().onCreateOptionsMenu(menu);
    }

    getMenuInflater().inflate(R.menu.common_home, menu);
    getMenuInflater().inflate(R.menu.common_refresh, menu);
    // Don't show add view option on tabbed activity.
    if (getParent() == null) {
      getMenuInflater().inflate(R.menu.stream_add_view, menu);
    }
    getMenuInflater().inflate(R.menu.common_settings, menu);
    getMenuInflater().inflate(R.menu.common_send_feedback, menu);
    getMenuInflater().inflate(R.menu.common_help, menu);

    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    if (getParent() != null) {
      return getParent().onPrepareOptionsMenu(menu);
    } else {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.select_stream:
        Intent selectStreamIntent = new Intent(this,
            SelectStreamsActivity.class);
        // The account is read from this activity's intent here, while settings and home attach the
        // selected account instead.
        Accounts.addAccountToIntent(Accounts.getAccount(getIntent(), this),
            selectStreamIntent);
        startActivityForResult(selectStreamIntent,
            REQUEST_CODE_SELECT_STREAMS);
        return true;

      case R.id.menu_send_feedback:
        FeedbackHelper.startFeedback(
            "emerald_sea_dogfood_pre_release_view_stream", this);
        return true;

      case R.id.menu_help:
        // Inside a parent activity, help is handled by the parent; standalone, it opens the help
        // URL with this screen's parameter.
        if (getParent() == null) {
          viewUri(HelpUrl.getHelpUrl(this, HELP_LINK_PARAMETER));
        } else {
          return getParent().onOptionsItemSelected(item);
        }
        return true;

      case R.id.menu_settings:
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(Accounts.addSelectedAccountToIntent(this, intent));
        return true;

      case R.id.menu_home:
      // Both home and reload start the home screen intent; reloading the selected stream is done
      // by menu_refresh.
      case R.id.reload:
        startActivity(Accounts.addSelectedAccountToIntent(this, TitleBar.
            getHomeScreenIntent(this)));
        return true;

      case R.id.menu_refresh:
        if (mSelectedViewLoader != null) {
          mSelectedViewLoader.reload();
        }
        return true;

      default:
        if (getParent() != null) {
          return getParent().onOptionsItemSelected(item);
        }
        return false;
    }
  }

  private void viewUri(Uri uri) {
    startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }

  /**
   * Called by SlidingPanel on selection. The logging tag set in createStreamView is recorded
   * first. A view with no entry in mLoaders leaves mSelectedViewLoader null, so refresh and resume
   * then do nothing.
   */
  public void onPanelSelected(View view) {
    Logging.Targets.Views loggingView =
        (Logging.Targets.Views)view.getTag(R.id.tag_logging_view);
    AnalyticsModel.recordViewNavigationEvent(this, loggingView);

    mSelectedViewLoader = mLoaders.get(view);
    if (mSelectedViewLoader != null) {
      mSelectedViewLoader.load();
    }
  }

  /**
   * Initializes and displays a single stream panel for the given stream.
   */
  private void setStreamPanel(Stream stream) {
    // The loader is registered under the view before the view replaces the container content, and
    // it becomes the selected loader.
    View view = createStreamView(stream);
    StreamLoader loader = addLoader(view, stream);
    addView(view, ViewGroup.LayoutParams.FILL_PARENT);
    mSelectedViewLoader = loader;
  }

  /**
   * Initializes and returns a single stream view for the given stream.
   */
  private View createStreamView(Stream stream) {
    // Inflate a new view, retrying once after an OutOfMemory error.
    View tempView;
    // Inflation is retried once after a garbage collection; a second OutOfMemoryError propagates
    // to the caller.
    try {
      tempView = getLayoutInflater().inflate(R.layout.stream_view, null);
    } catch (OutOfMemoryError e) {
      Log.e(TAG, "OutOfMemoryError: Attempting to recover...");
      System.gc();
      tempView = getLayoutInflater().inflate(R.layout.stream_view, null);
    }
    final View view = tempView;

    // Configure location strip, empty view
    if (stream.isLocalView()) {
      view.findViewById(R.id.location_strip).setVisibility(View.VISIBLE);
    }
    // Circle streams swap the default empty message for the circles one inside the shared empty
    // view.
    if (stream.isCirclesView()) {
      final View emptyView = view.findViewById(R.id.empty);
      emptyView.findViewById(R.id.empty_default).setVisibility(View.GONE);
      emptyView.findViewById(R.id.empty_circles).setVisibility(View.VISIBLE);
    }

    // Configure stream.
    final ListView streamView = (ListView) view.findViewById(R.id.stream);
    streamView.setOnScrollListener(new AbsListView.OnScrollListener() {
      public void onScroll(AbsListView view1, int firstVisibleItem,
                           int visibleItemCount, int totalItemCount) {
        // Asks for more once the last item is visible. For example, first 15 + visible 5 == total
        // 20 calls continueLoading. The totalItemCount > 0 check keeps an empty list (0 + 0 == 0)
        // from firing.
        if (totalItemCount > 0 &&
            firstVisibleItem + visibleItemCount == totalItemCount) {
          // The loader is looked up at scroll time, so after a rebuild clears mLoaders, scrolling
          // an old view finds null and does nothing.
          StreamLoader streamLoader = mLoaders.get(view);
          if (streamLoader != null) {
            streamLoader.continueLoading();
          }
        }
      }
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }
    });

    // The adapter is created per stream; onDestroy detaches it again.
    streamView.setAdapter(new StreamAdapter(this, stream, this));
    // Start out in the idle, stale state.
    updateIndicatorViews(view, StreamLoader.State.IDLE, true);

    // Record the Logging Target so that we can send it off if the user
    // changes panels.
    view.setTag(R.id.tag_logging_view, stream.getLoggingView());

    return view;
  }

  private void addStreamPanel(Stream.View view) {
    Stream stream = Stream.getLoopInstance(this, view);
    View streamView = createStreamView(stream);
    addViewToPanel(streamView, stream, getString(view.getTitleResourceId()));
  }

  private void addCirclePanel(String mCircleId, String title) {
    Stream stream = Stream.getCircleInstance(this, mCircleId);
    View streamView = createStreamView(stream);
    addViewToPanel(streamView, stream, title);
  }

  private void addPersonPanel(long gaia_id, String title) {
    Stream stream = Stream.getProfileInstance(this, gaia_id);
    View streamView = createStreamView(stream);
    addViewToPanel(streamView, stream, title);
  }

  /**
   * The loader is registered now, but the view is not displayed until getMultipleStreamPanel hands
   * mPanels to a SlidingPanel.
   */
  private void addViewToPanel(View streamView, Stream stream, String title) {
    addLoader(streamView, stream);
    mPanels.add(streamView);
    mTitles.add(title);
  }

  /**
   * Initializes and displays the multiple stream panel.
   */
  private SlidingPanel getMultipleStreamPanel() {
    // The arrays are sized from the lists, so toArray fills them in list order and titles keep the
    // same index as their views.
    final View[] panels = new View[mPanels.size()];
    final String[] titles = new String[mTitles.size()];
    final SlidingPanel panel = new SlidingPanel(this, null);
    panel.setPanels(mTitles.toArray(titles), mPanels.toArray(panels));
    panel.setOnPanelSelectedListener(this);
    // The sliding panel replaces any previous container content through addView.
    addView(panel, ViewGroup.LayoutParams.FILL_PARENT);
    return panel;
  }

  /**
   * Adds the given view to the stream container.
   */
  private void addView(View view, int height) {
    // Requires setContentView to have run, since the container comes from the activity layout.
    final ViewGroup streamContainer =
        (ViewGroup) findViewById(R.id.stream_container);
    if (mContentView != null) {
      streamContainer.removeView(mContentView);
    }
    mContentView = view;
    // The width is always FILL_PARENT; the height comes from the caller, and both callers pass
    // FILL_PARENT.
    streamContainer.addView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT, height));
  }

  private StreamLoader addLoader(View view, Stream stream) {
    // The loader comes from StreamLoader.getInstance for this stream; the map entry ties it to the
    // given view.
    StreamLoader loader = StreamLoader.getInstance(this, stream);
    mLoaders.put(view, loader);
    return loader;
  }

  private void updateProgressView(boolean isLoading) {
    TitleBar.setInProgress(this, isLoading);
  }

  public void onStateChanged(StreamLoader loader,
                             StreamLoader.State state) {
    // Progress is shared by all loaders, so a change in a panel that is not selected also sets it;
    // states not listed leave progress unchanged.
    switch (state) {
      case ACQUIRING_LOCATION:
      case LOCATION_ACQUIRED:
      case LOADING:
        updateProgressView(true);
        break;
      case ERROR:
      case IDLE:
      case LOCATION_UNAVAILABLE:
        updateProgressView(false);
        break;
      default:
        break;
    }

    // Reverse lookup; null when the loader is no longer in mLoaders, for example after a rebuild.
    View view = getViewForLoader(loader);
    if (view == null) {
      com.google.android.apps.plusone.util.Log.w(
          "Received a state change for an unknown loader");
    } else {
      View locationStrip = view.findViewById(R.id.location_strip);
      // Only local streams had their strip made visible in createStreamView, so other views skip
      // the location text.
      if (locationStrip.getVisibility() == View.VISIBLE) {
        TextView textView =
            (TextView) locationStrip.findViewById(R.id.location_name);
        switch (state) {
          case ACQUIRING_LOCATION:
            textView.setText(R.string.acquiring_location);
            break;
          case LOCATION_UNAVAILABLE:
            textView.setText(R.string.location_unavailable);
            break;
          default:
            // For all other states, the address from the loader is shown when known, otherwise the
            // unknown-address text.
            if (loader.getFormattedAddress() != null) {
              textView.setText(getString(R.string.near_address,
                  loader.getFormattedAddress()));
            } else {
              textView.setText(R.string.unknown_address);
            }
        }
      }

      // Staleness comes from the loader, so the same state can show different children depending
      // on content age.
      updateIndicatorViews(view, state, loader.isContentStale());
    }
  }

  /**
   * Configures indicator views given a StreamLoader state.
   *
   * @param view The view (usually a stream_view to configure)
   * @param state The loader state to configure the view for
   * @param contentStale If the stream content is old
   * @see StreamLoader.State
   */
  private static void updateIndicatorViews(
      View view, StreamLoader.State state, boolean contentStale) {

    final AdapterView<?> streamView =
        (AdapterView<?>) view.findViewById(R.id.stream);
    // Emptiness is read from the list's adapter count at the moment of the call.
    final boolean emptyStream = streamView.getCount() == 0;
    // All four start hidden and each case shows at most one, so a state not handled below hides
    // every child.
    int streamViewVisiblity = View.GONE;
    int emptyViewVisibility = View.GONE;
    int errorViewVisibility = View.GONE;
    int loadingViewVisibility = View.GONE;

    switch (state) {

      // Loading. Show the loading view if we're waiting for the first content
      // or if we have old content, otherwise keep the stream view.
      case ACQUIRING_LOCATION:
      case LOCATION_ACQUIRED:
      case LOADING:
        // Loading with 10 fresh items keeps the list visible; loading with stale or no items shows
        // the loading view instead.
        if (emptyStream || contentStale) {
          loadingViewVisibility = View.VISIBLE;
        } else {
          streamViewVisiblity = View.VISIBLE;
        }
        break;

      // If we have an error (or no location), show the error view.
      case ERROR:
      case LOCATION_UNAVAILABLE:
        errorViewVisibility = View.VISIBLE;
        break;

      // Idle. Stale content shows the error view; otherwise show the empty
      // view if there is no content, or the stream.
      case IDLE:
        // Staleness is checked before emptiness, so an idle stale stream shows the error view even
        // when it has items.
        if (contentStale) {
          errorViewVisibility = View.VISIBLE;
        } else if (emptyStream) {
          emptyViewVisibility = View.VISIBLE;
        } else {
          streamViewVisiblity = View.VISIBLE;
        }
    }

    // apply visibilties
    view.findViewById(R.id.loading).setVisibility(loadingViewVisibility);
    view.findViewById(R.id.error).setVisibility(errorViewVisibility);
    view.findViewById(R.id.empty).setVisibility(emptyViewVisibility);
    view.findViewById(R.id.stream).setVisibility(streamViewVisiblity);
  }

  public void onCirclesPromoButtonClicked(View button) {
    Intent intent = new Intent(this, SuggestedPeopleActivity.class);
    Accounts.addSelectedAccountToIntent(this, intent);
    startActivity(intent);
  }

  /**
   * A linear scan that compares loaders by identity and returns the first view mapped to the given
   * loader.
   */
  private View getViewForLoader(StreamLoader loader) {
    for (View view : mLoaders.keySet()) {
      if (mLoaders.get(view) == loader) {
        return view;
      }
    }
    return null;
  }

  @Override
  protected Logging.Targets.Views getViewForLogging() {
    return Logging.Targets.Views.LOOP_CIRCLES;
  }
}
