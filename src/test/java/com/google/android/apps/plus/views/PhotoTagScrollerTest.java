/*
 * Tests PhotoTagScroller, which binds to a cursor of tag shapes for one photo and compares each
 * row's status and subject id with the viewer's account to decide whether the viewer still has to
 * approve a tag or already has an approved one. Each test fills a MatrixCursor with rows in
 * COLUMNS order and binds it with the account me, built with "9", which these rows use as the
 * viewer's subject id. The tests then read hasTags, isWaitingMyApproval and getMyApprovedShapeId,
 * and click the approve and deny buttons that the bind creates.
 */
package com.google.android.apps.plus.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The photo screen's name tags: which of them the viewer approves, or still has to. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTagScrollerTest {
    /**
     * The column order must match the value order in shape(), because MatrixCursor pairs values
     * with columns by position.
     */
    private static final String[] COLUMNS = {"bounds", "creator_id", "creator_name", "photo_id",
            "shape_id", "status", "subject_avatar", "subject_name", "subject_id"};

    private final Context context = RuntimeEnvironment.getApplication();
    private final EsAccount me = new EsAccount("me@example.com", "9", "Me", 9, 19, false, false,
            false, null);

    /**
     * Builds one row in COLUMNS order; only the shape id, the status and the subject id vary,
     * while creator, photo and names stay fixed.
     */
    private static Object[] shape(long shapeId, String status, String subjectId) {
        return new Object[] {null, "5", "Ann", 1L, shapeId, status, null, "Name", subjectId};
    }

    @Test
    public void aTagOfTheViewerWaitingForApprovalGetsButtonsWithItsShape() {
        MatrixCursor shapes = new MatrixCursor(COLUMNS);
        // A named tag of another subject ("7") sits before a pending tag of the viewer ("9"), so
        // only the second row should set the approval state.
        shapes.addRow(shape(11, "NAMED", "7"));
        shapes.addRow(shape(12, "PENDING", "9"));
        PhotoTagScroller scroller = new PhotoTagScroller(context);
        final List<Long> clicked = new ArrayList<>();
        scroller.setExternalOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button carries its shape id as a view tag under R.id.tag_shape_id, and the
                // listener records that id on every click.
                clicked.add((Long) view.getTag(R.id.tag_shape_id));
            }
        });
        scroller.bind(context, me, shapes);

        assertTrue(scroller.hasTags());
        assertTrue(scroller.isWaitingMyApproval());
        assertNull(scroller.getMyApprovedShapeId());
        scroller.findViewById(R.id.tag_approve).performClick();
        scroller.findViewById(R.id.tag_deny).performClick();
        // Both button clicks reach the external listener; the approve click comes first and
        // carries shape 12, the pending row.
        assertEquals(2, clicked.size());
        assertEquals(Long.valueOf(12), clicked.get(0));
    }

    @Test
    public void anApprovedTagOfTheViewerIsTheirs() {
        MatrixCursor shapes = new MatrixCursor(COLUMNS);
        shapes.addRow(shape(21, "NAMED", "9"));
        PhotoTagScroller scroller = new PhotoTagScroller(context);
        scroller.bind(context, me, shapes);

        assertFalse(scroller.isWaitingMyApproval());
        assertEquals(Long.valueOf(21), scroller.getMyApprovedShapeId());
        // When the viewer's tag is already named, no approve button is created, so the lookup
        // returns null.
        assertNull(scroller.findViewById(R.id.tag_approve));
    }
}
