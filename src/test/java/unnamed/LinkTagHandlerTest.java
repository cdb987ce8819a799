/*
 * Parses an HTML label with two custom linkto tags through Html.fromHtml and a LinkTagHandler. It
 * then clicks the resulting spans in reverse order and checks that each one reports its own href.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The links of a sign-up form label (TextFieldLayout) tell the form their own targets. */
@RunWith(RobolectricTestRunner.class)
public class LinkTagHandlerTest {

  @Test
  public void eachLinkOfALabelTellsItsOwnTarget() {
    String html = "Agree to the <linkto href=\"tos\">terms</linkto> and the <linkto href=\"privacy\">policy</linkto>";
    List<String> clicked = new ArrayList<>();
    Spanned text = Html.fromHtml(html, null,
        new LinkTagHandler(LinkTagHandler.extractLinks(html), 0xff0000ff, clicked::add));

    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    assertEquals(2, links.length);
    assertEquals("policy", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
    // Clicking in reverse order shows the targets belong to the spans, not to the order of the
    // clicks or of the tags.
    links[1].onClick(null);
    links[0].onClick(null);
    assertEquals(List.of("privacy", "tos"), clicked);
  }
}
