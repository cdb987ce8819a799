package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Laid over a link of a text (AppUiUtils.setLinkifiedText): the link is drawn in the link colour
 * without an underline; the link's own URLSpan still takes the click.
 */
public final class LinkClickSpan extends CharacterStyle implements UpdateAppearance {
  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setColor(paint.linkColor);
    paint.setUnderlineText(false);
  }
}
