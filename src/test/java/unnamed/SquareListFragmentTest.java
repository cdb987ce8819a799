package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The squares section of an audience picker's search: the viewer's squares whose names match. */
@RunWith(RobolectricTestRunner.class)
public class SquareListFragmentTest {

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = SquareListFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void searchListsTheSquaresTheViewerBelongsToWhoseNamesMatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FlairsSettingsSource store = ComponentRegistry.get(context, FlairsSettingsSource.class);
        store.updateViewerMembership(41, new ViewerMembership("s1", "Cats", 0, 3));
        store.updateViewerMembership(41, new ViewerMembership("s2", "Dogs", 0, 3));
        store.updateViewerMembership(41, new ViewerMembership("s3", "Catfish", 0, 4));
        store.updateViewerMembership(41, new ViewerMembership("s4", "Wild cats", 0, 2));

        SquareListFragment fragment = new SquareListFragment();
        fragment.context = context;
        set(fragment, "accountId", 41);
        set(fragment, "query", "cat");
        Cursor cursor = (Cursor) ((SquareLoader) fragment.onCreateLoader(1, null)).loadInBackground();
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(1));
        }
        cursor.close();

        assertEquals(Arrays.asList("Cats", "Wild cats"), names);
    }
}
