package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A square's settings screen: a chosen entry is stored for the square and read back by its loader. */
@RunWith(RobolectricTestRunner.class)
public class SquareSettingsListenerTest {

    @Test
    public void aChosenStreamOrderIsStoredAndAnUnreadableOneRefused() {
        Context context = RuntimeEnvironment.getApplication();
        SquareSettingsModel model = new SquareSettingsModel();
        model.context = context;
        model.squareId = "sq1";
        model.accountState = new AccountStateSource() {
            @Override public int getCount() { return 41; }
            @Override public AccountDataReader getAccountData() { return null; }
            @Override public boolean isEnabledLegacy() { return true; }
            @Override public boolean isEnabled() { return true; }
            @Override public void addListener(LayoutListener listener) {}
        };
        FlairsSettingsSource store = ComponentRegistry.get(context, FlairsSettingsSource.class);
        store.requestSettings(context, 41, "sq1");

        assertTrue(new SquareSettingsListener(model, 10).test(null, "2"));
        assertFalse(new SquareSettingsListener(model, 11).test(null, "loud"));

        Cursor cursor = store.query(41, "sq1", SquareSettingsModel.PROJECTION);
        assertTrue(cursor.moveToFirst());
        assertEquals(2, cursor.getInt(4));
        assertEquals(0, cursor.getInt(5));
        cursor.close();
    }
}
