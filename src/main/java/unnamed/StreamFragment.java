package unnamed;

import com.google.android.apps.plus.util.StreamLayoutInfo;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.views.StreamGridView;

/**
 * A fragment that shows one stream of posts in a grid. The adapter i, made by aK, holds a header
 * partition (1), built by aM, and the posts (2) that the subclass's loader 2 reads from the stream
 * store; the status view e stands in for the grid while no post is shown. aO fetches newer posts,
 * or older ones from the continuation token ai until aq marks the end of the stream. Made of parts
 * as BaseFragment is, with aH, the fragment's context, carrying its registry aI; never a dialog.
 */
public abstract class StreamFragment extends Fragment implements LoaderCallbacks {
  protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
  protected final AccountHandle aH = new AccountHandle();
  protected final ComponentRegistry aI = aH.registry;
  /** The account whose stream this is. */
  protected AccountStateSource c;
  /** Shows progress or a message in place of an empty stream. */
  protected final StatusViewController e = new StatusViewController(lifecycle);
  protected StreamGridAdapter i;
  /** The token that older posts are fetched from; null until a page has been fetched. */
  protected String ai;
  /** Whether the oldest post of the stream has been fetched. */
  protected boolean aq;
  /** The stream's id in the store, set by bd. */
  protected String ak;
  private StreamGridView grid;
  private int savedPosition = -1;
  private int savedOffset;

  /** Makes the adapter that shows the stream in streamGridView. */
  protected abstract StreamGridAdapter aK(Context context, StreamGridView streamGridView, StreamLayoutInfo layoutInfo, int columns, StreamAdapterListener adapterListener, StreamCardListener cardListener);

  /** The visual element that what this screen logs names. */
  public abstract ActionSpec aL();

  /** The header partition's cursor; none by default. */
  protected EsMatrixCursor aM() {
    return null;
  }

  /** Fetches newer posts, or older ones from ai. */
  public abstract void aO(boolean newer);

  /** Sets ak, the stream's id. */
  protected abstract void bd();

  /** Asks to ban a post's author from a square; streams that moderate override it. */
  public void bc(String authorId, String authorName, String squareId, String activityId, boolean flag) {
  }

  @Override
  public void fA(Context context) {
    super.fA(context);
    aH.attachBaseContext(context);
    aH.attach(ComponentRegistry.getRegistry(context));
  }

  @Override
  public LayoutInflater fw(Bundle savedInstanceState) {
    // Views inflated through aH find the fragment's registry.
    return getBaseLayoutInflater(savedInstanceState).cloneInContext(aH);
  }

  /** Binds what this fragment adds to aI; its parts are initialized already. */
  protected void fd(Bundle savedInstanceState) {
    c = aI.get(AccountStateSource.class);
    aI.bind(ThemeProvider.class, (ThemeProvider) this::aL);
    TaskManager taskManager = aI.get(TaskManager.class);
    taskManager.register("fetch_newer", this::onFetched);
    taskManager.register("fetch_older", this::onFetched);
  }

  /**
   * Takes the token that a fetch of aO gives for the next older page (none at the stream's end)
   * and shows the posts that it stored.
   */
  private void onFetched(TaskResult result) {
    if (result != null && !TaskResult.isFailure(result)) {
      ai = result.getExtras().getString("continuation_token");
      aq = ai == null;
    }
    if (getView() != null) {
      getLoaderManager().initLoader(2, null, this);
    }
    bj();
  }

  @Override
  public void g(Bundle savedInstanceState) {
    for (Object extension : aI.getAll(ActionHandler2.class)) {
      ((ActionHandler2) extension).registerComponents(this, lifecycle, aI);
    }
    lifecycle.dispatchInitialize(aH, aI, savedInstanceState);
    fd(savedInstanceState);
    aI.seal();
    super.g(savedInstanceState);
    if (savedInstanceState != null) {
      ai = savedInstanceState.getString("continuation_token");
      aq = savedInstanceState.getBoolean("end_of_stream");
    }
    bd();
    lifecycle.dispatchCreate(savedInstanceState);
  }

  @Override
  public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    FrameLayout root = new FrameLayout(context);
    grid = new StreamGridView(context);
    StreamLayoutInfo layoutInfo = new StreamLayoutInfo(context);
    grid.setColumnCount(layoutInfo.totalColumns);
    i = aK(context, grid, layoutInfo, layoutInfo.totalColumns, null, null);
    i.i(aM());
    grid.setAdapter(i);
    root.addView(grid);
    // The empty view that e finds: progress, message and subtitle under android.R.id.empty.
    LinearLayout empty = new LinearLayout(context);
    empty.setId(android.R.id.empty);
    empty.setOrientation(LinearLayout.VERTICAL);
    empty.setGravity(android.view.Gravity.CENTER);
    empty.setVisibility(View.GONE);
    ProgressBar progress = new ProgressBar(context);
    progress.setId(2131428365);
    empty.addView(progress);
    TextView message = new TextView(context);
    message.setId(2131428368);
    empty.addView(message);
    TextView subtitle = new TextView(context);
    subtitle.setId(2131428367);
    empty.addView(subtitle);
    root.addView(empty);
    return root;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycle.dispatchViewCreated(view, savedInstanceState);
    bj();
  }

  /** Whether the stream has no post to show. */
  protected final boolean bm() {
    return i == null || i.m(2) == 0;
  }

  /** Whether no signed-in account is there, so that nothing is shown or fetched. */
  protected final boolean bo() {
    return c == null || !c.isEnabledLegacy();
  }

  /** Shows the posts, else the loading state that e holds. */
  protected final void bj() {
    if (!bm()) {
      e.setDisplayState(2);
    }
  }

  /** Remembers where the grid is scrolled to, before its rows change. */
  protected final void bg() {
    if (grid != null && grid.getChildCount() > 0) {
      savedPosition = grid.getFirstPosition();
      savedOffset = grid.getChildAt(0).getTop() - grid.getPaddingTop();
    }
  }

  /** Scrolls the grid back to where bg found it, once its rows have changed. */
  protected final void bf() {
    if (grid != null && savedPosition >= 0) {
      grid.setFirstPositionAndOffset(savedPosition, savedOffset);
      savedPosition = -1;
    }
    bj();
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    return n(id, args);
  }

  /** Makes the loader of id; the base has none of its own. */
  public Loader n(int id, Bundle args) {
    return null;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    o(loader, data);
  }

  public void o(Loader loader, Object data) {
    aQ(loader, (Cursor) data);
  }

  /** Puts the posts of loader 2 into the adapter's post partition. */
  public void aQ(Loader loader, Cursor cursor) {
    if (loader.getId() == 2 && i != null) {
      i.changeCursor(2, cursor);
    }
  }

  @Override
  public void onLoaderReset(Loader loader) {
    if (loader.getId() == 2 && i != null) {
      i.changeCursor(2, null);
    }
  }

  @Override
  public void W(Bundle savedInstanceState) {
    super.W(savedInstanceState);
    lifecycle.dispatchLoad(savedInstanceState);
  }

  @Override
  public void k() {
    super.k();
    lifecycle.dispatchStart();
  }

  @Override
  public void ae() {
    super.ae();
    lifecycle.dispatchResume();
  }

  @Override
  public void ab() {
    lifecycle.dispatchPause();
    super.ab();
  }

  @Override
  public void aa() {
    lifecycle.dispatchStop();
    super.aa();
  }

  @Override
  public void gl() {
    lifecycle.dispatchDestroyView();
    grid = null;
    super.gl();
  }

  @Override
  public void j(Bundle outState) {
    super.j(outState);
    outState.putString("continuation_token", ai);
    outState.putBoolean("end_of_stream", aq);
    lifecycle.dispatchSaveInstanceState(outState);
  }

  @Override
  public void X(int requestCode, int resultCode, Intent data) {
    super.X(requestCode, resultCode, data);
    lifecycle.dispatchActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void gm() {
    lifecycle.dispatchDestroy();
    super.gm();
  }
}
