package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * The line over an attachment card's image in media mode: the attachment's subtitle, highlighted
 * while the card shows its link header.
 */
public final class InfoOverlay extends TextView {
  public InfoOverlay(Context context) {
    super(context);
    setSingleLine(true);
  }

  public void setHighlighted(boolean highlighted) {
    setSelected(highlighted);
  }

  public void setSubtitle(String subtitle) {
    setText(subtitle);
  }

  public void reset() {
    setText(null);
    setSelected(false);
  }
}
