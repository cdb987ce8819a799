package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds a notification's card (PLUS_NOTIFICATION_CARD, as NotificationCardProvider builds it with
 * a NotificationCardData extension): its text (which names who acted), the names of its articles,
 * and its description; an unread notification's text is bold, and a tap on it is its click.
 */
public final class NotificationCardBinder extends ModelBase {
  @Override
  public View createView(ViewGroup parent) {
    LinearLayout row = new LinearLayout(parent.getContext());
    row.setOrientation(LinearLayout.VERTICAL);
    for (int i = 0; i < 3; i++) {
      row.addView(new TextView(parent.getContext()));
    }
    return row;
  }

  @Override
  public void bindView(View view, Object data) {
    NotificationCardData card = (NotificationCardData) ((AccountKey2) data).account
        .getExtensionValue(NotificationCardData.cardExtension);
    ViewGroup row = (ViewGroup) view;
    TextView text = (TextView) row.getChildAt(0);
    text.setText(card.primaryColor == null ? "" : card.primaryColor.text);
    text.setTypeface(null, card.readState == ReadState.UNREAD.value ? Typeface.BOLD : Typeface.NORMAL);
    show((TextView) row.getChildAt(1), String.join(", ", (Iterable<String>) card.titles));
    show((TextView) row.getChildAt(2), card.description.isEmpty() && card.secondaryColor != null
        ? card.secondaryColor.text : card.description);
    // A tap is the notification's click, which the screen's NotificationActionHandler takes.
    view.setOnClickListener(clicked -> Events.send(NotificationAction.of(card.id, 2), clicked));
  }

  private static void show(TextView view, String text) {
    view.setText(text);
    view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
