/*
 * Turns a downward drag on a single scrolling child into a refresh request, when the drag starts
 * with that child scrolled to its top. attach() supplies the RefreshCallback and inflates a status
 * header and a sync progress bar. These are added to the WindowManager as separate overlay windows
 * on the first qualifying touch, and stay until removeOverlays() runs from detach() or window
 * detachment. dispatchTouchEvent() measures the pull in dp, grows an arrow with it, and past
 * refreshThreshold asks the callback to refresh and calls startRefreshing(). The header text moves
 * through setState()'s four states, and updateRefreshState() ends a refresh once the callback
 * reports it finished.
 */
package com.google.android.apps.plus.views;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.libraries.social.pulltorefresh.PullToRefreshSyncProgressView;

import unnamed.ArrowHideTask;
import unnamed.PullAnimatorListener;
import unnamed.RefreshCallback;
import unnamed.TextResetTask;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils2;
import unnamed.PlatformVersion;
import unnamed.MainThreadHandler;

public class PullToRefreshView extends FrameLayout
{
  /**
   * Both curves use factor 1.5: the accelerating one makes the arrow grow slowly at first
   * (progress cubed), and the decelerating one eases the text and arrow animations.
   */
  private static final Interpolator accelerateInterpolator = new AccelerateInterpolator(1.5F);
  private static final Interpolator decelerateInterpolator = new DecelerateInterpolator(1.5F);
  private RefreshCallback callback;
  private Activity activity;
  private View headerView;
  /**
   * Starts at -1, a value no state uses, so the first setState(0) from attach() is never skipped
   * as a repeat.
   */
  private int state = -1;
  private View arrowView;
  private TextView statusText;
  private float density;
  /**
   * Pull distance in dp that triggers a refresh; the constructor always replaces this default with
   * a value scaled to the screen.
   */
  private float refreshThreshold = 150.0F;
  /**
   * Raw y of the ACTION_DOWN that began the current pull; distances are measured from it.
   */
  private float startY;
  /**
   * Deepest y reached during the current pull; it only grows, so moving back up from it can be
   * measured.
   */
  private float maxY;
  /**
   * True only between a qualifying down and the release or threshold crossing; refreshing stays
   * true from startRefreshing() until updateRefreshState() or detach() clears it.
   */
  private boolean pulling;
  private boolean refreshing;
  private PullToRefreshSyncProgressView syncProgressView;
  private Runnable textResetTask;
  private Runnable arrowHideTask;
  private Animator.AnimatorListener animatorListener;
  private final WindowManager windowManager;
  /**
   * True while both overlay views are added to windowManager; it keeps them from being added
   * twice.
   */
  private boolean overlayShown;

  // Accessors used by the animation tasks and listener
  public static View getHeaderView(PullToRefreshView paramPullToRefreshView)
  {
    return paramPullToRefreshView.headerView;
  }

  public static void setState(PullToRefreshView paramPullToRefreshView, int paramInt)
  {
    paramPullToRefreshView.setState(paramInt);
  }

  public static int getState(PullToRefreshView paramPullToRefreshView)
  {
    return paramPullToRefreshView.state;
  }

  @SuppressLint({"NewApi"})
  public PullToRefreshView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    // A zero or near-zero density would break the dp divisions below, so 1 is used instead.
    this.density = (localDisplayMetrics.density < 0.001F ? 1.0F : localDisplayMetrics.density);
    this.windowManager = ((WindowManager)paramContext.getSystemService("window"));
    // Screen height in dp divided by 2.5, clamped to 150..300. For example 1920 px at density 3 is
    // 640 dp, giving 256; 800 px at density 1 is 320 dp, giving 128, which is raised to 150.
    this.refreshThreshold = Math.max(Math.min(localDisplayMetrics.heightPixels / this.density / 2.5F, 300.0F), 150.0F);
    // The two tasks and the listener are created only when property animation is supported;
    // otherwise they stay null.
    if (PlatformVersion.supportsPropertyAnimation())
    {
      this.textResetTask = new TextResetTask(this);
      this.arrowHideTask = new ArrowHideTask(this);
      this.animatorListener = new PullAnimatorListener(this);
    }
  }

  public PullToRefreshView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }

  public PullToRefreshView(Context paramContext)
  {
    this(paramContext, null);
  }

  public final void attach(RefreshCallback paramRefreshCallback)
  {
    // Until this runs, callback is null and dispatchTouchEvent passes every event straight
    // through.
    this.callback = paramRefreshCallback;
    this.activity = paramRefreshCallback.getActivity();
    this.headerView = View.inflate(getContext(), 2130968899, null);
    // statusText must be set before setState(0) below, because setState ignores requests while
    // statusText is null.
    this.statusText = ((TextView)this.headerView.findViewById(R.id.pull_to_refresh_text));
    this.arrowView = this.headerView.findViewById(R.id.pull_to_refresh_arrow);
    this.syncProgressView = ((PullToRefreshSyncProgressView)View.inflate(getContext(), 2130968898, null));
    if (PlatformVersion.supportsPropertyAnimation())
      setArrowProgress(0.0F);
    this.statusText.setText(2131296628);
    setState(0);
  }

  public final void detach()
  {
    // After detach, callback is null so touches pass through untouched. Pending text-reset and
    // arrow-hide posts are removed so they cannot run later, and refreshing is cleared so a later
    // attach() starts idle.
    removeOverlays();
    MainThreadHandler.get().removeCallbacks(this.textResetTask);
    MainThreadHandler.get().removeCallbacks(this.arrowHideTask);
    if (PlatformVersion.supportsPropertyAnimation())
    {
      setArrowProgress(0.0F);
      ViewUtils2.cancelAnimation(this.statusText);
    }
    this.refreshing = false;
    this.callback = null;
  }

  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // The overlays live in the WindowManager, outside this view's hierarchy, so they have to be
    // removed explicitly when this view leaves its window.
    removeOverlays();
  }

  @Override
  public void addView(View paramView, int paramInt)
  {
    // Only this addView overload is checked. The pull-start test in dispatchTouchEvent knows only
    // these three child types and always reads child 0.
    if ((!(paramView instanceof StreamGridView)) && (!(paramView instanceof ColumnGridView)) && (!(paramView instanceof ListView)))
      throw new IllegalArgumentException("PullToRefreshContainerView only supports StreamGridView, ColumnGridView, and ListView!");
    super.addView(paramView, paramInt);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    boolean bool;
    if (this.callback == null)
    {
      bool = super.dispatchTouchEvent(paramMotionEvent);
    }
    else
    {
      // The pull is tracked by the first pointer's y only.
      float f = paramMotionEvent.getY(0);
      switch (paramMotionEvent.getAction())
      {
      case MotionEvent.ACTION_DOWN:
        // A new pull can begin only while neither pulling nor refreshing, so during a refresh
        // downs go straight to the children.
        if ((!this.refreshing) && (!this.pulling))
        {
          // A pull may only start when the child is scrolled to its very top
          bool = false;
          if ((this.callback != null) && (this.callback.isPullEnabled()))
          {
            // With no child bool stays false, while a child that has no rows counts as being at
            // its top.
            int i2 = getChildCount();
            bool = false;
            if (i2 > 0)
            {
              View localView = getChildAt(0);
              int j = localView.getPaddingTop();
              boolean bool1 = localView instanceof StreamGridView;
              bool = false;
              if (bool1)
              {
                StreamGridView localStreamGridView = (StreamGridView)localView;
                if (localStreamGridView.getChildCount() == 0)
                {
                  bool = true;
                }
                else if (localStreamGridView.getFirstPosition() == 0)
                {
                  View localView3 = localStreamGridView.getChildAt(0);
                  StreamGridView.LayoutParams localStreamGridLayoutParams2 = (StreamGridView.LayoutParams)localView3.getLayoutParams();
                  bool = false;
                  // StreamGridView counts as at its top when position 0 is first and that item's
                  // top sits at or below padding plus item margin plus its own top margin; padding
                  // 8, margin 4 and topMargin 2 require top >= 14.
                  if (localView3.getTop() >= localStreamGridView.getItemMargin() + j + localStreamGridLayoutParams2.topMargin)
                    bool = true;
                }
                else
                {
                  bool = false;
                }
              }
              else if ((localView instanceof ColumnGridView))
              {
                ColumnGridView localColumnGridView = (ColumnGridView)localView;
                if (localColumnGridView.getChildCount() == 0)
                {
                  bool = true;
                }
                else if (localColumnGridView.getFirstPosition() + localColumnGridView.getFirstPositionOffset() == 0)
                {
                  // ColumnGridView needs position plus offset to be 0, and compares the first
                  // child's top with padding plus item margin only, without per-item margins.
                  int i = localColumnGridView.getItemMargin() + j;
                  View localView2 = localColumnGridView.getChildAt(0);
                  int k = localView2.getTop();
                  bool = false;
                  if (k >= i)
                    bool = true;
                }
                else
                {
                  bool = false;
                }
              }
              else if ((localView instanceof ListView))
              {
                ListView localListView = (ListView)localView;
                if (localListView.getChildCount() == 0)
                {
                  bool = true;
                }
                else if (localListView.getFirstVisiblePosition() == 0)
                {
                  View localView1 = localListView.getChildAt(0);
                  int m = localView1.getTop();
                  bool = false;
                  // ListView needs the first visible position to be 0 and the first child's top at
                  // or below the top padding.
                  if (m >= j)
                    bool = true;
                }
                else
                {
                  bool = false;
                }
              }
            }
          }
          if (bool)
          {
            // Overlays are added only on the first qualifying down and are kept afterwards; later
            // pulls just make the header visible again.
            if (!this.overlayShown)
            {
              WindowManager localWindowManager = this.windowManager;
              View localView5 = this.headerView;
              Rect localRect2 = new Rect();
              // The header window is placed at the top of the activity's visible display frame,
              // and its height is the themed dimension read just below.
              this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect2);
              int i4 = localRect2.top;
              TypedArray localTypedArray2 = this.activity.obtainStyledAttributes(new int[] { 2130772022 });
              int i5 = localTypedArray2.getDimensionPixelSize(0, 0);
              localTypedArray2.recycle();
              WindowManager.LayoutParams localLayoutParams2 = new WindowManager.LayoutParams(-1, i5, 1000, 8, -3);
              localLayoutParams2.gravity = 48;
              localLayoutParams2.x = 0;
              localLayoutParams2.y = i4;
              localWindowManager.addView(localView5, localLayoutParams2);
              WindowManager localWindowManager2 = this.windowManager;
              PullToRefreshSyncProgressView localPullToRefreshSyncProgressView = this.syncProgressView;
              Rect localRect1 = new Rect();
              this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect1);
              int n = localRect1.top;
              TypedArray localTypedArray1 = this.activity.obtainStyledAttributes(new int[] { 2130772022 });
              int i1 = localTypedArray1.getDimensionPixelSize(0, 0);
              localTypedArray1.recycle();
              int i3 = getResources().getDimensionPixelSize(2131427543);
              WindowManager.LayoutParams localLayoutParams1 = new WindowManager.LayoutParams(-1, i3, 1000, 8, -3);
              localLayoutParams1.gravity = 48;
              localLayoutParams1.x = 0;
              // The progress bar's bottom lines up with the header's bottom: y = frame top +
              // header height - bar height, so 50 + 112 - 8 = 154 and the bar ends at 162.
              localLayoutParams1.y = (n + i1 - i3);
              localWindowManager2.addView(localPullToRefreshSyncProgressView, localLayoutParams1);
              this.overlayShown = true;
            }
            this.headerView.setVisibility(View.VISIBLE);
            this.pulling = true;
            this.startY = f;
            this.maxY = this.startY;
          }
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Up or cancel ends an unfinished pull. Once a refresh has started, pulling is already
        // false, so nothing happens here.
        if (this.pulling)
          release();
        break;
      case MotionEvent.ACTION_MOVE:
        if (this.pulling)
        {
          // Pull distance in dp; it is negative when the finger is above where it went down.
          float f2 = (f - this.startY) / this.density;
          if (f2 > this.refreshThreshold)
          {
            this.pulling = false;
            // Crossing the threshold ends the pull at once. A refresh starts only if none is
            // running and a callback is attached; the callback's flag is set and onRefresh() is
            // called before the refreshing UI is shown.
            if ((!this.refreshing) && (this.callback != null))
            {
              this.callback.setRefreshing(true);
              this.callback.onRefresh();
              startRefreshing();
            }
          }
          else
          {
            // Moving back up more than 10 dp from the deepest point cancels the pull: deepest 120
            // dp and now 105 dp gives 15 > 10, so release() runs.
            if ((this.maxY - f) / this.density > 10.0F)
            {
              release();
            }
            else
            {
              // Below 15 dp the arrow stays at zero and no text is shown, so small movements after
              // a down show nothing. From 15 dp on, the prompt text is set and asked to fade in.
              if (f2 < 15.0F)
              {
                f2 = 0.0F;
              }
              else
              {
                this.statusText.setText(2131296628);
                setState(1);
              }
              // Arrow size is the pull's fraction of the threshold, passed through the
              // accelerating curve: with a threshold of 200 and a pull of 100 dp, 0.5 becomes
              // 0.125; at the threshold it reaches 1.
              setArrowProgress(accelerateInterpolator.getInterpolation(f2 / this.refreshThreshold));
              if (f > this.maxY)
                this.maxY = f;
            }
          }
        }
        break;
      default:
        break;
      }
      // Every event is still passed to the children, so the list keeps getting touches while a
      // pull is tracked.
      bool = super.dispatchTouchEvent(paramMotionEvent);
    }
    return bool;
  }

  private void removeOverlays()
  {
    // Each removal is tried on its own, so an IllegalArgumentException from a view not attached to
    // the WindowManager cannot skip the other one. The flag is reset so the next pull adds both
    // again.
    if (this.overlayShown)
    {
      try
      {
        this.windowManager.removeViewImmediate(this.headerView);
      }
      catch (IllegalArgumentException localIllegalArgumentException1)
      {
      }
      try
      {
        this.windowManager.removeViewImmediate(this.syncProgressView);
      }
      catch (IllegalArgumentException localIllegalArgumentException2)
      {
      }
      this.overlayShown = false;
    }
  }

  @SuppressLint({"NewApi"})
  private void release()
  {
    if (this.pulling)
    {
      // The text fades out only when no refresh runs. startRefreshing() sets refreshing before
      // calling release(), so the refreshing text stays.
      if (!this.refreshing)
        setState(3);
      if (PlatformVersion.supportsPropertyAnimation())
      {
        // The arrow shrinks to zero width over 250 ms. The hide task is posted for the same delay,
        // and any earlier post is removed first so only one is pending.
        ViewUtils2.cancelAnimation(this.arrowView);
        this.arrowView.animate().scaleX(0.0F).setInterpolator(decelerateInterpolator)
          .setDuration(250L).start();
        MainThreadHandler.get().removeCallbacks(this.arrowHideTask);
        MainThreadHandler.get().postDelayed(this.arrowHideTask, 250L);
      }
      else
      {
        // Without property animation, margins of half the header width on each side collapse the
        // arrow at once, and the header is hidden right away.
        int i = this.headerView.getWidth() / 2;
        ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.arrowView.getLayoutParams();
        localMarginLayoutParams.setMargins(i, 0, i, 0);
        this.arrowView.setLayoutParams(localMarginLayoutParams);
        this.headerView.setVisibility(View.GONE);
      }
      this.pulling = false;
    }
  }

  @SuppressLint({"NewApi"})
  private void setArrowProgress(float paramFloat)
  {
    // Progress 0 means no arrow and 1 means full header width. On the animated path, any running
    // shrink from release() is cancelled before the new scale is applied.
    this.arrowView.setVisibility(View.VISIBLE);
    if (PlatformVersion.supportsPropertyAnimation())
    {
      ViewUtils2.cancelAnimation(this.arrowView);
      this.arrowView.setScaleX(paramFloat);
    }
    else
    {
      // Equal side margins leave the arrow width times progress wide: a 400 px header at 0.25
      // gives 150 px margins and a centered 100 px arrow.
      int i = (int)(this.headerView.getWidth() * (1.0F - paramFloat)) / 2;
      ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.arrowView.getLayoutParams();
      localMarginLayoutParams.setMargins(i, 0, i, 0);
      this.arrowView.setLayoutParams(localMarginLayoutParams);
    }
  }

  // States: 0 hidden, 1 text appearing, 2 text shown, 3 text disappearing
  @SuppressLint({"NewApi"})
  private void setState(int paramInt)
  {
    // Requests for the current state, and any call made before attach(), are ignored. Any running
    // text animation is cancelled before a new one starts.
    if ((this.state != paramInt) && (this.statusText != null))
    {
      if (Log.isLoggable("PullToRefreshView", Log.DEBUG));
      ViewUtils2.cancelAnimation(this.statusText);
      switch (paramInt)
      {
      // State 0 hides both the text and the whole header.
      case 0:
        this.statusText.setVisibility(View.GONE);
        this.headerView.setVisibility(View.GONE);
        this.state = paramInt;
        break;
      case 1:
        // Coming from state 2 the text is already shown, so nothing changes. With animation the
        // state stays 1 while the text slides down from above the header and fades in over 200 ms,
        // with animatorListener attached. Without animation the state jumps straight to 2.
        if (this.state != 2)
        {
          this.statusText.setVisibility(View.VISIBLE);
          if (PlatformVersion.supportsPropertyAnimation())
          {
            this.state = paramInt;
            this.statusText.setAlpha(0.0F);
            this.statusText.setTranslationY(-this.headerView.getHeight());
            this.statusText.animate().alpha(1.0F).translationY(0.0F).setInterpolator(decelerateInterpolator)
              .setDuration(200L).setListener(this.animatorListener).start();
            break;
          }
          this.state = 2;
        }
        break;
      case 2:
        // The text is shown fully at once. During a refresh, textResetTask is removed and reposted
        // for the next animation frame.
        this.statusText.setVisibility(View.VISIBLE);
        if (PlatformVersion.supportsPropertyAnimation())
        {
          this.statusText.setAlpha(1.0F);
          this.statusText.setTranslationY(0.0F);
        }
        if (this.refreshing)
        {
          MainThreadHandler.get().removeCallbacks(this.textResetTask);
          ViewCompatHelper.postOnAnimation(this.statusText, this.textResetTask);
        }
        this.state = paramInt;
        break;
      case 3:
        // Coming from state 0 nothing happens. With animation the text fades and slides up over
        // 200 ms while the state is 3. Otherwise the state goes straight to 0 and only the text is
        // hidden.
        if (this.state != 0)
        {
          if (PlatformVersion.supportsPropertyAnimation())
          {
            this.state = paramInt;
            this.statusText.setAlpha(1.0F);
            this.statusText.setTranslationY(0.0F);
            this.statusText.animate().alpha(0.0F).translationY(-this.headerView.getHeight())
              .setInterpolator(decelerateInterpolator).setDuration(200L)
              .setListener(this.animatorListener).start();
            break;
          }
          this.state = 0;
          this.statusText.setVisibility(View.GONE);
        }
        break;
      default:
        break;
      }
    }
  }

  /**
   * Runs after a pull crosses the threshold, and from updateRefreshState() when the callback
   * reports a refresh that was not started here. refreshing is set first so release() keeps the
   * text; the arrow collapses, the refreshing text shows at once, the reset task is posted and the
   * progress bar appears.
   */
  private void startRefreshing()
  {
    this.refreshing = true;
    setArrowProgress(0.0F);
    release();
    ViewUtils2.cancelAnimation(this.statusText);
    this.statusText.setText(2131296629);
    setState(2);
    this.statusText.invalidate();
    MainThreadHandler.get().removeCallbacks(this.textResetTask);
    ViewCompatHelper.postOnAnimation(this.statusText, this.textResetTask);
    this.syncProgressView.setVisibility(View.VISIBLE);
  }

  /**
   * Acts only when the callback's refreshing flag differs from the local one and the callback
   * reports isReady(); otherwise a later call must bring the two in line.
   */
  public final void updateRefreshState()
  {
    if (this.callback != null)
    {
      boolean bool = this.callback.isRefreshing();
      if ((bool != this.refreshing) && (this.callback.isReady()))
      {
        if ((bool) && (!this.refreshing))
          startRefreshing();
        if ((!bool) && (this.refreshing))
        {
          // Ending a refresh removes the pending posts, fades the text out, hides the progress bar
          // and the header, and clears both the callback's flag and the local one.
          MainThreadHandler.get().removeCallbacks(this.textResetTask);
          MainThreadHandler.get().removeCallbacks(this.arrowHideTask);
          ViewUtils2.cancelAnimation(this.statusText);
          setState(3);
          this.syncProgressView.setVisibility(View.GONE);
          if (this.callback != null)
            this.callback.setRefreshing(false);
          this.refreshing = false;
          this.headerView.setVisibility(View.GONE);
          this.syncProgressView.setVisibility(View.GONE);
        }
      }
    }
  }
}
