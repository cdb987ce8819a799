package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Traces the callbacks of one activity: each runs in a section, named after the activity and the
 * callback, under the span that is current on the thread; closing the scope ends it. Until the
 * activity marks itself created, its onCreate section names the trace that started it, when its
 * intent carries one (TraceWrappers.attachTrace).
 */
public final class ActivityTracer {
  private final Activity activity;
  private boolean created;

  private ActivityTracer(Activity activity) {
    this.activity = activity;
  }

  /** The tracer of an activity whose component builds it on the activity's lifecycle. */
  public ActivityTracer(Activity activity, ComponentRegistrar3 lifecycle, TracingContext tracingContext) {
    this(activity);
  }

  public static ActivityTracer create(Activity activity) {
    return new ActivityTracer(activity);
  }

  /** The activity's first onCreate has returned. */
  public void markCreated() {
    created = true;
  }

  public TraceScope traceCreate() {
    Intent intent = activity.getIntent();
    String origin = created || intent == null ? null : intent.getStringExtra(TraceWrappers.EXTRA_TRACE);
    return section(origin == null ? "onCreate" : "onCreate from " + origin);
  }

  public TraceScope tracePostCreate() {
    return section("onPostCreate");
  }

  public TraceScope traceStart() {
    return section("onStart");
  }

  public TraceScope traceResume() {
    return section("onResume");
  }

  public TraceScope tracePostResume() {
    return section("onPostResume");
  }

  public TraceScope tracePause() {
    return section("onPause");
  }

  public TraceScope traceStop() {
    return section("onStop");
  }

  public TraceScope traceDestroy() {
    return section("onDestroy");
  }

  public TraceScope traceSaveInstanceState() {
    return section("onSaveInstanceState");
  }

  /** The new intent's section names the trace that sent it, when it carries one. */
  public TraceScope traceNewIntent(Intent intent) {
    String origin = intent == null ? null : intent.getStringExtra(TraceWrappers.EXTRA_TRACE);
    return section(origin == null ? "onNewIntent" : "onNewIntent from " + origin);
  }

  public TraceScope traceActivityResult() {
    return section("onActivityResult");
  }

  public TraceScope traceRequestPermissionsResult() {
    return section("onRequestPermissionsResult");
  }

  public TraceScope traceConfigurationChanged() {
    return section("onConfigurationChanged");
  }

  public TraceScope tracePictureInPictureModeChanged() {
    return section("onPictureInPictureModeChanged");
  }

  public TraceScope traceCreatePanelMenu() {
    return section("onCreatePanelMenu");
  }

  public TraceScope traceOptionsItemSelected() {
    return section("onOptionsItemSelected");
  }

  public TraceScope traceBackPressed() {
    return section("onBackPressed");
  }

  public TraceScope traceNavigateUp() {
    return section("onSupportNavigateUp");
  }

  public TraceScope traceUserInteraction() {
    return section("onUserInteraction");
  }

  public TraceScope traceFinish() {
    return section("finish");
  }

  /** Menu callbacks of any activity, traced under the current span alone. */
  public static TraceScope tracePrepareOptionsMenu() {
    return TraceSection.begin("onPrepareOptionsMenu");
  }

  public static TraceScope traceInvalidateOptionsMenu() {
    return TraceSection.begin("invalidateOptionsMenu");
  }

  private TraceScope section(String callback) {
    return TraceSection.begin(activity.getClass().getSimpleName() + " " + callback);
  }
}
