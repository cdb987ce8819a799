package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sends events up the view tree. An event sent from a view goes to the handlers registered for its
 * class on that view, then on each of its parents in turn. A handler that returns
 * {@link EventResult#CONTINUE} lets it go on; one that handled it stops it, or sends the event that
 * it returned on from the parent of its view.
 */
public final class Events {
  private static final Map<View, List<Registration>> registrations = new WeakHashMap<>();
  /** The view that an event goes on from once it reaches the root of a dialog's window. */
  private static final Map<View, View> continuations = new WeakHashMap<>();

  private Events() {}

  private static final class Registration {
    final Class<?> eventClass;
    final EventHandler handler;

    Registration(Class<?> eventClass, EventHandler handler) {
      this.eventClass = eventClass;
      this.handler = handler;
    }
  }

  /** Has handler told of the events of eventClass (and its subclasses) that reach view. */
  /** A binder of click handlers to the views of a fragment whose context is given. */
  public static ViewEventBinder newClickBinder(Context context) {
    return new ViewEventBinder(context);
  }

  public static void listen(View view, Class<?> eventClass, EventHandler handler) {
    List<Registration> list = registrations.get(view);
    if (list == null) {
      list = new ArrayList<>();
      registrations.put(view, list);
    }
    list.add(new Registration(eventClass, handler));
  }

  /** Listens on the fragment's view, which must have been created. */
  public static void listen(android.support.v4.app.Fragment fragment, Class<?> eventClass,
      EventHandler handler) {
    listen(viewOf(fragment), eventClass, handler);
  }

  /** Listens on the activity's content view. */
  public static void listen(Activity activity, Class<?> eventClass, EventHandler handler) {
    listen(activity.findViewById(android.R.id.content), eventClass, handler);
  }

  /**
   * Events that climb to root, the root of a dialog's window, go on from next: the view of the
   * fragment or activity that shows the dialog (a fragment shown as a dialog sets this as it
   * starts).
   */
  public static void continueFrom(View root, View next) {
    continuations.put(root, next);
  }

  /** Sends event up the view tree from view. */
  public static void send(Event event, View view) {
    Event current = event;
    Object node = view;
    while (node instanceof View) {
      View at = (View) node;
      List<Registration> list = registrations.get(at);
      if (list != null) {
        for (Registration registration : new ArrayList<>(list)) {
          if (!registration.eventClass.isInstance(current)) {
            continue;
          }
          EventResult result = registration.handler.handle(current);
          if (result.consumed) {
            if (result.event == null) {
              return;
            }
            current = result.event;
            break;
          }
        }
      }
      ViewParent parent = at.getParent();
      node = parent instanceof View ? parent : continuations.get(at);
    }
  }

  /** Sends event up the view tree from the fragment's view. */
  public static void send(Event event, android.support.v4.app.Fragment fragment) {
    send(event, viewOf(fragment));
  }

  /** Sends event from the activity's content view. */
  public static void send(Event event, Activity activity) {
    send(event, activity.findViewById(android.R.id.content));
  }

  private static View viewOf(android.support.v4.app.Fragment fragment) {
    View view = fragment.getView();
    // A fragment shown as a dialog built only in onCreateDialog has no view of its own; its
    // dialog window's view stands for it.
    if (view == null && fragment instanceof android.support.v4.app.DialogFragment
        && ((android.support.v4.app.DialogFragment) fragment).getDialog() != null) {
      view = ((android.support.v4.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
    }
    if (view == null) {
      throw new NullPointerException("Fragment cannot use Event annotations with null view!");
    }
    return view;
  }
}
