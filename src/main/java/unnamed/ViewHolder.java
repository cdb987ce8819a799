/*
 * Serves as a three-slot holder whose contents depend on the constructor used, together with
 * static accessors that each fetch the response for one spec. The CountDateView constructor builds
 * that view's two text views and styling. The ProfileOptions and SquareStreamArgs constructors
 * store the descriptor, build a spec container from the arguments, and collect its specs into a
 * list in a fixed order. The other constructors store the given objects, or fresh concurrency
 * primitives. Each static method returns connectivity.getResponse for one spec, read from a
 * ConfigRegistry or cast from a CardBinder field.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds three untyped values; for a {@link CountDateView} these are its resources and its two
 * text views, other constructors fill them with other parts.
 */
public final class ViewHolder
{
  /**
   * Callers cast these to whatever the chosen constructor stored, and a wrong cast fails with
   * ClassCastException.
   */
  public final Object value;
  public final Object config;
  public final Object cache;

  public ViewHolder(CountDateView hostView)
  {
    Context context = hostView.getContext();
    // config holds the Resources that PhotoCountDateAdapter casts back to read its strings and the
    // locale.
    config = context.getResources();

    hostView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

    // value is added first and receives the count text; cache is added second and receives the
    // date text.
    value = new TextView(context);
    hostView.addView((View) value);

    cache = new TextView(context);
    hostView.addView((View) cache);

    ((TextView) value).setTextColor(((Resources) config)
        .getColor(2131102356));
    ((TextView) cache).setTextColor(((Resources) config)
        .getColor(2131102355));

    hostView.setOrientation(0);

    int padding = ((Resources) config)
        .getDimensionPixelSize(2131165322);
    int topPadding = ((Resources) config)
        .getDimensionPixelSize(2131165323);
    // Left and right padding share one dimension, top uses another, and the bottom padding is
    // zero.
    hostView.setPadding(padding, topPadding, padding, 0);
  }

  /**
   * value is the descriptor. cache becomes the registry's fourteen specs in the order written
   * below, from profileSpec to activitySpec.
   */
  public ViewHolder(ProfileOptions profileOptions, Descriptor descriptor) {
    this.value = descriptor;
    this.config = new ConfigRegistry(profileOptions.label);

    ImmutableListBuilder callbacks = ImmutableList.builder();
    // The order of these calls is the order of the list that is built.
    ActivityUtil.addTo(((ConfigRegistry) config).profileSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).pageSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).contactSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).mediaSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).albumSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).squareSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).eventSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).circleSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).commentSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).photoSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).videoSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).linkSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).streamSpec, callbacks);
    ActivityUtil.addTo(((ConfigRegistry) config).activitySpec, callbacks);

    this.cache = ActivityUtil.buildList(callbacks);
  }

  /**
   * Follows the same pattern with a CardBinder built from the square id. Its seven fields, each
   * cast to RpcConfig, form cache in the order view, context, rects, executor, titleView,
   * position, params.
   */
  public ViewHolder(Descriptor descriptor, SquareStreamArgs args) {
    this.value = descriptor;
    this.config = new CardBinder(args.squareId);

    ImmutableListBuilder callbacks = ImmutableList.builder();
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).view, callbacks);
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).context, callbacks);
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).rects, callbacks);
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).executor, callbacks);
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).titleView, callbacks);
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).position, callbacks);
    ActivityUtil.addTo((RpcConfig) ((CardBinder) config).params, callbacks);

    this.cache = ActivityUtil.buildList(callbacks);
  }

  /**
   * Stores the three parts as given: formatter in cache, tracing in value and factory in config.
   */
  public ViewHolder(TextFormatter formatter, TracingContext tracing, ClickHandlerFactory factory) {

    this.cache = formatter;
    this.value = tracing;
    this.config = factory;
  }

  /**
   * config gets a non-fair read-write lock, cache an empty HashMap, and value an AtomicInteger
   * starting at zero.
   */
  public ViewHolder() {
    this.config = new ReentrantReadWriteLock(false);
    this.cache = new HashMap();
    this.value = new AtomicInteger();
    new ArrayList();
  }

  // The header card reads one response per spec of the registry, in the registry's order.
  public static ListenableFuture getPagerState(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.profileSpec);
  }

  /**
   * The spec each getter reads: getPageIdentity pageSpec, getPageTitle contactSpec,
   * getStyleMessage mediaSpec, getCursorPage albumSpec, getEnabledFlag squareSpec, getImageHolder
   * eventSpec, getSearchQuery commentSpec, getUriFlag photoSpec, getKindHolder videoSpec,
   * getLabelHolder linkSpec, getFlagMessage activitySpec. None of them reads circleSpec or
   * streamSpec.
   */
  public static ListenableFuture getPageIdentity(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.pageSpec);
  }

  public static ListenableFuture getPageTitle(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.contactSpec);
  }

  public static ListenableFuture getStyleMessage(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.mediaSpec);
  }

  public static ListenableFuture getCursorPage(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.albumSpec);
  }

  public static ListenableFuture getEnabledFlag(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.squareSpec);
  }

  public static ListenableFuture getImageHolder(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.eventSpec);
  }

  public static ListenableFuture getSearchQuery(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.commentSpec);
  }

  public static ListenableFuture getUriFlag(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.photoSpec);
  }

  public static ListenableFuture getKindHolder(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.videoSpec);
  }

  public static ListenableFuture getLabelHolder(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.linkSpec);
  }

  public static ListenableFuture getFlagMessage(NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    return connectivity.getResponse(registry.activitySpec);
  }

  /**
   * getClass makes a null connectivity throw NullPointerException before the registry is read. The
   * specs read are: profileFuture profileSpec, pageFuture albumSpec, contactFuture commentSpec,
   * mediaFuture videoSpec, albumFuture activitySpec, photoFuture photoSpec, commentFuture
   * pageSpec, videoFuture contactSpec, activityFuture mediaSpec, eventFuture eventSpec, linkFuture
   * linkSpec, squareFuture squareSpec.
   */
  public static ListenableFuture profileFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.profileSpec);
  }

  public static ListenableFuture pageFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.albumSpec);
  }

  public static ListenableFuture contactFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.commentSpec);
  }

  public static ListenableFuture mediaFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.videoSpec);
  }

  public static ListenableFuture albumFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.activitySpec);
  }

  public static ListenableFuture photoFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.photoSpec);
  }

  public static ListenableFuture commentFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.pageSpec);
  }

  public static ListenableFuture videoFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.contactSpec);
  }

  public static ListenableFuture activityFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.mediaSpec);
  }

  public static ListenableFuture eventFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.eventSpec);
  }

  public static ListenableFuture linkFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.linkSpec);
  }

  public static ListenableFuture squareFuture(
      NetworkConnectivityHelper connectivity, ConfigRegistry registry) {
    connectivity.getClass();
    return connectivity.getResponse(registry.squareSpec);
  }

  /**
   * Each binder variant reads the binder field of the same name and casts it to RpcConfig, so a
   * field that holds another type throws ClassCastException.
   */
  public static ListenableFuture viewFuture(NetworkConnectivityHelper connectivity,
      CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.view);
  }

  public static ListenableFuture positionFuture(
      NetworkConnectivityHelper connectivity, CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.position);
  }

  public static ListenableFuture rectsFuture(
      NetworkConnectivityHelper connectivity, CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.rects);
  }

  public static ListenableFuture paramsFuture(
      NetworkConnectivityHelper connectivity, CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.params);
  }

  public static ListenableFuture contextFuture(
      NetworkConnectivityHelper connectivity, CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.context);
  }

  public static ListenableFuture executorFuture(
      NetworkConnectivityHelper connectivity, CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.executor);
  }

  public static ListenableFuture titleFuture(
      NetworkConnectivityHelper connectivity, CardBinder binder) {
    connectivity.getClass();
    return connectivity.getResponse((RpcConfig) binder.titleView);
  }
}
