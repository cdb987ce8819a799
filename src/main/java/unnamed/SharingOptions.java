package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What an interaction is logged with: the visual elements that were acted on, innermost first,
 * and the view or context that they were reached from. An intent that the interaction starts can
 * carry the elements to the next screen.
 */
public final class SharingOptions {
  /** The intent extra that holds the elements' ids, innermost first. */
  public static final String EXTRA_ELEMENTS = "unnamed.SharingOptions.elements";

  private final List<ActionSpec> elements = new ArrayList<>();
  private View view;
  private Context context;

  public SharingOptions add(ActionSpec element) {
    elements.add(element);
    return this;
  }

  public SharingOptions addAction(ActionSpec element) {
    return add(element);
  }

  public SharingOptions setAction(ActionSpec element) {
    return add(element);
  }

  public SharingOptions setActionSpec(ActionSpec element) {
    return add(element);
  }

  public SharingOptions setSpec(ActionSpec element) {
    return add(element);
  }

  public SharingOptions setOrigin(ActionSpec element) {
    return add(element);
  }

  public SharingOptions withElement(ActionSpec element) {
    return add(element);
  }

  /** The view that was acted on; its context is the one the interaction is logged in. */
  public SharingOptions setView(View view) {
    this.view = view;
    if (context == null) {
      context = view.getContext();
    }
    return this;
  }

  public SharingOptions addView(View view) {
    return setView(view);
  }

  public SharingOptions addTarget(View view) {
    return setView(view);
  }

  public SharingOptions setAnchor(View view) {
    return setView(view);
  }

  public SharingOptions setAnchorView(View view) {
    return setView(view);
  }

  public SharingOptions setContext(Context context) {
    this.context = context;
    return this;
  }

  public SharingOptions addContext(Context context) {
    return setContext(context);
  }

  public SharingOptions addFromContext(Context context) {
    return setContext(context);
  }

  public SharingOptions withContext(Context context) {
    return setContext(context);
  }

  public SharingOptions setAccount(Context context) {
    return setContext(context);
  }

  /** The intent that the interaction starts; it takes the elements. */
  public SharingOptions setIntent(Intent intent) {
    applyTo(intent);
    return this;
  }

  /** Puts the elements' ids into the intent, for the screen that it starts. */
  public void applyTo(Intent intent) {
    int[] ids = new int[elements.size()];
    for (int i = 0; i < ids.length; i++) {
      ActionSpec element = elements.get(i);
      ids[i] = element.element == null ? 0 : element.element.value;
    }
    intent.putExtra(EXTRA_ELEMENTS, ids);
  }

  public List<ActionSpec> getElements() {
    return Collections.unmodifiableList(elements);
  }

  public View getView() {
    return view;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SharingOptions[");
    for (int i = 0; i < elements.size(); i++) {
      ActionSpec element = elements.get(i);
      builder.append(i == 0 ? "" : ", ").append(element.element);
    }
    return builder.append(']').toString();
  }
}
