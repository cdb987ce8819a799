/*
 * Builds a collexion state message, attaches it as an extension of an Attribute and lets
 * CollexionsDataHandler turn that into a card model. The model's data then goes through a cursor
 * row into a newly made card view. The checks compare the bound title and subtitle with the
 * state's name and tagline, and inspect which accessibility actions the card offers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A collexion's stream card: the blob that CollexionsDataHandler writes for the row is what the
 * card reads back, and the collexion's follow state picks the action that the card offers.
 */
@RunWith(RobolectricTestRunner.class)
public class CollexionCardViewTest {
  @Test
  public void cardShowsTheCollexionThatItsProviderStoredAndOffersFollowing() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MessageBuilder stateBuilder = CollexionState.DEFAULT_INSTANCE.t();
    // The state's fields are written straight onto the message the builder holds, before the
    // builder is used below.
    CollexionState state = (CollexionState) stateBuilder.b;
    state.bitField = 0x40000 | 4 | 1;
    state.id = "c1";
    state.name = "Trails";
    state.tagline = "Good walks";
    // Follow state 6 is code 7, which offers following.
    state.followState = 6;
    MessageBuilder attributeBuilder = Attribute.DEFAULT_INSTANCE.t();
    ((Attribute) attributeBuilder.b).getMutableExtensions()
        .setField(CollexionState.extension.key, stateBuilder.q());
    CardModel model = new CollexionsDataHandler(activity).createModel((Attribute) attributeBuilder.q());

    // The cursor has 27 placeholder-named columns and the row fills only the last one, index 26,
    // with the model's data; every other cell stays null.
    String[] columns = new String[27];
    for (int i = 0; i < columns.length; i++) {
      columns[i] = "c" + i;
    }
    MatrixCursor cursor = new MatrixCursor(columns);
    Object[] row = new Object[27];
    row[26] = model.data;
    cursor.addRow(row);
    cursor.moveToFirst();
    CollexionCardView card = (CollexionCardView) new CollexionsDataHandler(activity).createView(activity);
    card.bindCursor(cursor, new RenderContext(activity, 800, 1200), 1);

    // The card's first child is the content view, whose title and subtitle should carry the stored
    // name and tagline.
    CollexionContentView content = (CollexionContentView) card.getChildAt(0);
    assertEquals("Trails", content.titleView.getText().toString());
    assertEquals("Good walks", content.subtitleView.getText().toString());
    // From the state's follow value the card offers viewing and following, but not leaving.
    AccessibilityActionPeer actions = card.buildActions();
    assertTrue(actions.hasAction(R.id.photos_lib_ui_view_clx));
    assertTrue(actions.hasAction(R.id.photos_lib_ui_follow_clx));
    assertFalse(actions.hasAction(R.id.photos_lib_ui_leave_clx));
  }
}
