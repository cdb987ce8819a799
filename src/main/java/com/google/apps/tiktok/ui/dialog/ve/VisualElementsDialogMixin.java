/*
 * Holds the visual elements that a dialog fragment's peer sets through the four setters, and
 * applies them each time the fragment resumes. The dialog's decor view gets the dialog element.
 * For an AlertDialog, each of its three buttons gets its own element when both the button and the
 * element exist. Listeners for the positive and negative click events are registered with the
 * fragment at most once, on the first resume where the fragment has a view.
 */
package com.google.apps.tiktok.ui.dialog.ve;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import unnamed.ActionSpec;
import unnamed.DialogNegativeClickEvent;
import unnamed.DialogPositiveClickEvent;
import unnamed.DispatchingCallback;
import unnamed.Events;
import unnamed.Fragment;
import unnamed.InviteResult;
import unnamed.Lifecycled;
import unnamed.LifecycleObserver;
import unnamed.VisualElements;

/**
 * Tags a dialog fragment's dialog and its buttons with the visual elements that its peer sets, once
 * the dialog is shown (on resume), and logs a tap on the positive or negative button when its
 * click event reaches the fragment.
 */
public final class VisualElementsDialogMixin implements LifecycleObserver {
  private final Fragment fragment;
  /** The element of the dialog itself. */
  public ActionSpec dialogVisualElement;
  /** The dialog's view, tagged on resume. */
  public View dialogView;
  public View positiveButton;
  public View negativeButton;
  public final InviteResult interactionLogger;
  private ActionSpec positiveVisualElement;
  private ActionSpec negativeVisualElement;
  private ActionSpec neutralVisualElement;
  /**
   * Guards the one-time event registration so repeated resumes add no duplicate listeners.
   */
  private boolean listening;

  public VisualElementsDialogMixin(Fragment fragment, InviteResult interactionLogger) {
    this.fragment = fragment;
    this.interactionLogger = interactionLogger;
    // Setters called before a resume take effect on that resume, because every resume tags the
    // views again.
    fragment.lifecycleRegistry.addObserver(this);
  }

  public void setDialogVisualElement(ActionSpec element) {
    dialogVisualElement = element;
  }

  public void setPositiveAction(ActionSpec element) {
    positiveVisualElement = element;
  }

  public void setNegativeAction(ActionSpec element) {
    negativeVisualElement = element;
  }

  public void setNeutralAction(ActionSpec element) {
    neutralVisualElement = element;
  }

  @Override
  public void onResume(Lifecycled owner) {
    Dialog dialog = fragment.getDialog();
    // Without a dialog, neither the views nor the event listeners are touched on this resume.
    if (dialog == null) {
      return;
    }
    dialogView = dialog.getWindow().getDecorView();
    if (dialogVisualElement != null) {
      VisualElements.attach(dialogView, dialogVisualElement);
    }
    if (dialog instanceof AlertDialog) {
      AlertDialog alert = (AlertDialog) dialog;
      // The button is stored even when its element is null, since tag returns it unchanged; the
      // neutral button is tagged but not kept.
      positiveButton = tag(alert.getButton(DialogInterface.BUTTON_POSITIVE), positiveVisualElement);
      negativeButton = tag(alert.getButton(DialogInterface.BUTTON_NEGATIVE), negativeVisualElement);
      tag(alert.getButton(DialogInterface.BUTTON_NEUTRAL), neutralVisualElement);
    }
    // If the fragment has no view yet, registration waits for a later resume.
    if (!listening && fragment.getView() != null) {
      listening = true;
      Events.listen(fragment, DialogPositiveClickEvent.class, new DispatchingCallback(this, 4));
      Events.listen(fragment, DialogNegativeClickEvent.class, new DispatchingCallback(this, 5));
    }
  }

  private static View tag(View button, ActionSpec element) {
    if (button != null && element != null) {
      VisualElements.attach(button, element);
    }
    return button;
  }
}
