package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Fades through the bound items one at a time. State 1 means stopped: startRotation only acts from
 * it, and stopRotation returns early in it.
 */
public final class PollController
  implements Bindable
{
  private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
  public int itemCount;
  public List items;
  private CountDownTimer timer;
  private AccountKey2 boundItem;
  public final Context context;
  public final CardContainer2 container;
  private final Executor executor;
  private final CommentCardBinder binder;
  public final CommentCardLayout promoView;
  public int state;
  public int index;

  public PollController(WrappedContext context, CardContainer2 container, CommentCardBinder binder, Executor executor)
  {
    this.context = context;
    this.container = container;
    this.executor = executor;
    this.binder = binder;
    this.promoView = new CommentCardLayout(context, null);
    this.promoView.getPeer().setBodyMaxLines(1);
    this.promoView.setBackgroundColor(0);
    container.addView(this.promoView);
    Paint strokePaint = new Paint();
    strokePaint.setColor(ColorResolver.getColor(context, 2131102178));
    strokePaint.setStyle(Paint.Style.STROKE);
    Resources res = context.getResources();
    strokePaint.setStrokeWidth(res.getDimension(2131167444));
    container.setWillNotDraw(true);
    container.setBackgroundColor(ColorResolver.getColor(context, 2131101149));
    // Starts stopped at the first item, with the container hidden (GONE).
    this.state = 1;
    this.index = 0;
    container.setVisibility(View.GONE);
  }

  public final void bindItem(PageRequest item)
  {
    FeedItemBuilder builder = AccountKey2.builderOrEmpty(this.boundItem);
    builder.account = item;
    // The new key is kept, so the next bind builds on it rather than on an earlier one.
    AccountKey2 key = boundItem = builder.build();
    binder.bindComment(this.promoView, key);
  }

  @Override
  public final void release()
  {
    if (this.timer != null) {
      this.timer.cancel();
    }
    // Nulled after cancelling, so stopRotation does not cancel the same timer again.
    this.timer = null;
    this.items = null;
    this.promoView.getPeer().reset();
  }

  public final void startRotation()
  {
    // No rotation while accessibility is reported on, and none with fewer than two items.
    if (TextAppender.isAccessibilityEnabled(this.container.getContext())) {
      return;
    }
    if (this.state == 1) {
      int itemCount = this.itemCount;
      if (itemCount > 1) {
        transitionTo(2);
      }
    }
  }

  public final void stopRotation()
  {
    if (this.state == 1) {
      return;
    }
    // The running fade and timer are dropped and alpha is restored to 1 before returning to state
    // 1.
    this.container.clearAnimation();
    this.container.animate().cancel();
    if (this.timer != null)
    {
      this.timer.cancel();
      this.timer = null;
    }
    this.container.setAlpha(1.0F);
    transitionTo(1);
  }

  public final void transitionTo(int state)
  {
    int durationMs = 0;

    float initialAlpha = 0.0F; float finalAlpha = 1.0F;
    PowerManager powerManager = (PowerManager)this.context.getSystemService("power");
    boolean powerSaverEnabled = powerManager.isPowerSaveMode();
    // With no items nothing is animated, and the state is forced to 1 whatever was requested.
    if (this.itemCount <= 0)
    {
      this.state = 1;
      return;
    }
    this.state = state;
    // 2 holds the current item, 3 fades it out, 4 shows the next item and fades it in
    switch (this.state)
    {
    case 2: 
      CharSequence anchor = this.promoView.getPeer().bodyView.getText();

      if (!TextUtils.isEmpty(anchor)) {
        durationMs = anchor.length();
      }

      // Hold time is 70 ms per character of the shown text, clamped to 3000..8000 ms. 20
      // characters give 1400, raised to 3000; 100 give 7000; 200 give 8000. Empty text gives 3000.
      durationMs = Math.max(3000, Math.min(8000, 70 * durationMs));
      initialAlpha = 1.0F;
      break;

    case 3: 
      // Power saver turns the fade into an instant switch.
      durationMs = true == powerSaverEnabled ? 0 : 400;
      initialAlpha = 1.0F;
      finalAlpha = 0.0F;
      break;

    case 4: 
      // The index wraps to 0 after the last item.
      if (++this.index >= this.itemCount) {
        this.index = 0;
      }
      // Binding is never done while the container is in layout; it is handed to the executor
      // instead.
      if (container.isInLayout()) {
        executor.execute(new DeferredRotation(this, 17));
      }
      else
      {
        bindItem((PageRequest)this.items.get(this.index));
      }
      durationMs = true == powerSaverEnabled ? 0 : 400;

      break;

    default: 
      initialAlpha = 1.0F;
      break;
    }

    // Jumps to the start alpha first so the animation always runs from it.
    if (this.promoView.getAlpha() != initialAlpha) {
      this.promoView.setAlpha(initialAlpha);
    }
    long interval = durationMs;
    this.promoView.animate().alpha(finalAlpha).setDuration(interval).setInterpolator(INTERPOLATOR).start();
    // Timer length and tick interval both equal the animation duration.
    timer = new PollCountDownTimer(this, interval, interval).start();
  }
}
