/*
 * Wires visual element logging onto a bottom sheet and the option views that BottomSheetManager
 * creates. Tags are collected beforehand: one for the sheet, tags keyed by event instance, and
 * tags keyed by event class. All of them must be set before onCreate, which requires the manager
 * to be set and then locks configuration by setting sheetCreated. On its first call only, onStart
 * tags the sheet view, logs its impression once and listens for visibility events. It then
 * resolves each class-keyed tag to the first option whose event is an instance of that class, and
 * each instance-keyed tag to its option view by lookup.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.Map;

/**
 * Logging manager for a {@link BottomSheetManager}.
 *
 * <p>A {@link BottomSheetEventLogger} can be set up to report on events pertaining to a bottom
 * sheet.
 */
public final class BottomSheetEventLogger implements Attachable, CreateObserver, ObserverMarker {
  /**
   * Maps an Event instance to its tag; lookups depend on the event's equals and hashCode.
   */
  private final Map eventTags;
  private final Map classEventTags;
  /**
   * Logs one impression of the sheet view.
   */
  private final Peer impressionLogger;
  private final InviteResult viewLogger;
  /**
   * Null unless setSheetTag was called; when null, onStart skips all sheet-level logging.
   */
  private IconType sheetTag;
  private BottomSheetManager sheetManager;
  /**
   * Set by onCreate; after that, every tag setter fails its state check.
   */
  private boolean sheetCreated;
  private boolean started;

  public BottomSheetEventLogger(
      ComponentRegistrar3 registrar, InviteResult viewLogger, Peer impressionLogger) {
    // Registers itself so onCreate and onStart are delivered.
    registrar.register(this);
    this.viewLogger = viewLogger;
    this.impressionLogger = impressionLogger;
    this.classEventTags = new LruMap();
    this.eventTags = new LruMap();
  }

  /**
   * Tags clicks with element type 4 and listens for eventClass events raised from the option view,
   * so each matching event logs an interaction.
   */
  private void attachClickLogger(View optionView, Class eventClass) {
    VisualElementLogger clickLogger =
        VisualElementLogger.create(optionView, this.viewLogger, 4);
    Events.listen(optionView, eventClass, clickLogger);
  }

  /**
   * Sets a tag for a VisualElement used to log the interaction for the specified event.
   *
   * <p>The event and VisualElement tag specified will be used to create an action spec that will be
   * dispatched when the specified event is fired.
   *
   * <p>One option only is allowed to be logged for a given event. Multiple logged events are only
   * supported if they are of different types.
   */
  public void setEventTag(Event event, IconType eventTag) {
    Checks.checkArgument(event != null, "Cannot log a null event.");
    Checks.checkArgument(true, "Cannot set a null VisualElement tag for event.");
    // An event may carry only one tag; a second call with an equal event fails.
    Checks.checkState(this.eventTags.get(event) == null, "Cannot set multiple tags for the same event.");

    // Rejects the event if any class tag already covers it, including a superclass of the event's
    // class, so one event is never tagged twice.
    Iterator eventClassItr = this.classEventTags.keySet().iterator();
    while (eventClassItr.hasNext()) {
      Class eventClass = (Class) eventClassItr.next();
      Checks.checkState(!eventClass.isAssignableFrom(event.getClass()), "Cannot log the same event type keyed by object and by class");
    }

    Checks.checkState(!this.sheetCreated, "Cannot set event tag after bottom sheet is created.");
    this.eventTags.put(event, eventTag);
  }

  public void setEventClassTag(Class eventClass, IconType eventTag) {
    Checks.checkArgument(true, "Cannot log a null event class.");
    Checks.checkArgument(true, "Cannot set a null VisualElement tag for event class.");
    Checks.checkState(this.classEventTags.get(eventClass) == null, "Cannot set multiple tags for the same event class.");

    Iterator eventItr = this.eventTags.keySet().iterator();
    while (eventItr.hasNext()) {
      Event event = (Event) eventItr.next();
      // This check compares classes exactly against existing event instances.
      Checks.checkState(event.getClass() != eventClass, "Cannot log the same event type keyed by object instance and by class");
    }

    Checks.checkState(!this.sheetCreated, "Cannot set event class tag after bottom sheet is created.");
    this.classEventTags.put(eventClass, eventTag);
  }

  /**
   * Sets the BottomSheetManager to be logged.
   *
   * <p>This {@code BottomSheetManager} must be the same {@code BottomSheetManager} that was
   * created to show the bottom sheet.
   */
  public void setSheetManager(BottomSheetManager sheetManager) {
    Checks.checkArgument(sheetManager != null, "Cannot set BottomSheetManager to null.");
    // The manager can be set only once; a second call fails even with the same manager.
    Checks.checkState(this.sheetManager == null, "Cannot set BottomSheetManager more than once.");
    this.sheetManager = sheetManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The manager must be set before creation, because onStart reads its sheet view and option
    // views.
    Checks.checkState(
        this.sheetManager != null,
        "BottomSheetManager must be set before bottom sheet is created.");
    this.sheetCreated = true;
  }

  public void setSheetTag(IconType sheetTag) {
    Checks.checkArgument(true, "Cannot set bottom sheet tag to null.");
    Checks.checkState(this.sheetTag == null, "Cannot set bottom sheet tag more than once.");
    Checks.checkState(!this.sheetCreated, "Cannot set bottom sheet tag after bottom sheet is created.");
    this.sheetTag = sheetTag;
  }

  @Override
  public void onStart() {
    // Later onStart calls do nothing, so listeners and tags are attached only once.
    if (!this.started) {
      this.started = true;
      if (this.sheetTag != null) {
        // bottomSheetView is assigned in the manager's createView, so the sheet must already be
        // created.
        View sheetView = this.sheetManager.bottomSheetView;
        ViewUtils2.setVisualElementTag(sheetView, new ActionSpec(this.sheetTag));
        this.impressionLogger.logImpressionOnce(sheetView);
        VisualElementLogger clickLogger =
                VisualElementLogger.create(sheetView, this.viewLogger, 26);
        Events.listen(sheetView, SheetVisibilityEvent.class, clickLogger);
      }

      Iterator classLoggedEventIterator = this.classEventTags.entrySet().iterator();
      while (classLoggedEventIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) classLoggedEventIterator.next();
        Class eventClass = (Class) entry.getKey();
        IconType eventTag = (IconType) entry.getValue();

        View optionView = null;
        Iterator optionViewIterator = this.sheetManager.optionViews.entrySet().iterator();
        while (optionViewIterator.hasNext()) {
          Map.Entry option = (Map.Entry) optionViewIterator.next();
          // The first option whose event is an instance of eventClass is used, so only one option
          // view is tagged for each class even when several match.
          if (eventClass.isAssignableFrom(((Event) option.getKey()).getClass())) {
            optionView = (View) option.getValue();
            break;
          }
        }
        // Fails if no option raises an event of the tagged class.
        Checks.checkState(optionView != null, "Logged event must be generated by an option.");

        ViewUtils2.setVisualElementTag(optionView, new ActionSpec(eventTag));
        attachClickLogger(optionView, eventClass);
      }

      Iterator loggedEventItr = this.eventTags.entrySet().iterator();
      while (loggedEventItr.hasNext()) {
        Map.Entry entry = (Map.Entry) loggedEventItr.next();
        Event loggedEvent = (Event) entry.getKey();
        IconType eventTag = (IconType) entry.getValue();
        // Looks up the option view by the event used as a key in the manager's map; it fails if
        // the event came from no option.
        View optionView = this.sheetManager.optionViews.get(loggedEvent);
        Checks.checkState(optionView != null, "Logged event must be generated by an option.");
        ViewUtils2.setVisualElementTag(optionView, new ActionSpec(eventTag));
        attachClickLogger(optionView, loggedEvent.getClass());
      }
    }
  }
}
