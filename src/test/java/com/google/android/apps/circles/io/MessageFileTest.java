/*
 * Checks that writing to a MessageFile replaces the stored Person instead of adding to it, and
 * that afterwards the folder holds nothing but the target file.
 */
package com.google.android.apps.circles.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.wireless.tacotruck.proto.Data;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aWriteReplacesTheStoredMessageWholeAndLeavesNoTemporaryFile() {
        // The "cache" directory does not exist under the fresh temporary root, so the later
        // listing shows that write creates it.
        File file = new File(folder.getRoot(), "cache/person");
        MessageFile<Data.Person> store = new MessageFile<Data.Person>(file, Data.Person.newBuilder());

        assertTrue(store.write(Data.Person.newBuilder().setName("Alice").build()));
        assertTrue(store.write(Data.Person.newBuilder().setName("Bob").build()));

        assertEquals("Bob", store.read().getName());
        // Any file used during a write must be gone once write returns.
        assertArrayEquals(new String[] {"person"}, file.getParentFile().list());
    }
}
