/*
 * Checks binding and opening a SquareHeroCard. A cursor row is built with a blob in column 26
 * whose strings and bytes are written the way SquareCardData reads them. Both tests bind that row
 * through bindCursor and use a listener that records the id of each square opened. Without spoken
 * feedback, the card's accessibility action opens the square at once. With touch exploration on, a
 * tap shows a list of actions, and picking one opens the square.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A square's stream card, bound from its row's blob (column 26), opened from its action. */
@RunWith(RobolectricTestRunner.class)
public class SquareHeroCardTest {
  /**
   * Makes a one-row cursor with 27 columns; only column 26 holds data, the blob, and the other
   * columns stay null.
   */
  private static MatrixCursor row() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    SquareCardData.writeString(out, "s1");
    SquareCardData.writeString(out, "Hikers");
    SquareCardData.writeString(out, "");
    SquareCardData.writeString(out, "");
    // Two zero bytes follow the four strings in the blob.
    out.writeByte(0);
    out.writeByte(0);
    String[] columns = new String[27];
    for (int i = 0; i < columns.length; i++) {
      columns[i] = "c" + i;
    }
    MatrixCursor cursor = new MatrixCursor(columns);
    Object[] row = new Object[27];
    row[26] = bytes.toByteArray();
    cursor.addRow(row);
    // The cursor is placed on its row, because bindCursor reads the current row.
    cursor.moveToFirst();
    return cursor;
  }

  @Test
  public void bindsTheSquareFromItsRowAndOpensItFromItsAction() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MatrixCursor cursor = row();
    SquareHeroCard card = new SquareHeroCard(activity);
    List<String> opened = new ArrayList<>();
    // The listener records each id it is given, so the test can check which square opened.
    card.cardListener = opened::add;
    card.bindCursor(cursor, new RenderContext(activity, 800, 1200), 1);
    // Measuring with no limit in either direction lets the card pick its own height.
    card.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    // The content description comes from the second string in the blob.
    assertEquals("Hikers", card.getContentDescription().toString());
    // The banner is 9/16 of the content width, under the card's top inset.
    int width = new RenderContext(activity, 800, 1200).getColumnX(1);
    assertEquals((int) (width * 0.5625f), card.getMeasuredHeight());
    // The accessibility action opens the square whose id is the first string in the blob.
    assertTrue(card.performAccessibilityAction(R.id.square_card_accessibility_open_square, null));
    assertEquals("s1", opened.get(0));
  }

  @Test
  public void withSpokenFeedbackATapListsTheActionsAndOpensThePickedOne() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // With accessibility and touch exploration on, a tap goes through the action list instead of
    // opening at once.
    android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
        activity.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
    org.robolectric.Shadows.shadowOf(manager).setEnabled(true);
    org.robolectric.Shadows.shadowOf(manager).setTouchExplorationEnabled(true);
    SquareHeroCard card = new SquareHeroCard(activity);
    List<String> opened = new ArrayList<>();
    card.cardListener = opened::add;
    card.bindCursor(row(), new RenderContext(activity, 800, 1200), 1);

    // The tap is sent to the card's first child view.
    card.onClick(card.getChildAt(0));
    // Nothing opens on the tap itself, only once an action is picked.
    assertTrue(opened.isEmpty());
    android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Picking the first list item opens the square.
    org.robolectric.Shadows.shadowOf(dialog).clickOnItem(0);
    assertEquals("s1", opened.get(0));
  }
}
