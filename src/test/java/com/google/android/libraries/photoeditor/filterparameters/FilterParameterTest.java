/*
 * Exercises the photo editor's filter parameter classes through their public getters and setters,
 * each test building a fresh filter. One checks that writing one key fills several other keys with
 * a fixed set of values. Others check that refused writes return false, that copies are separate
 * from the original, and the key set of the generic keyed filter.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The photo filters' parameters as the editor sets them: presets, writes that change nothing, copies. */
public class FilterParameterTest {

  @Test
  public void blackAndWhitePresetLoadsItsCurvesAndStyle() {
    BlackAndWhiteFilterParameter filter = new BlackAndWhiteFilterParameter();
    // A single write to key 3 sets several other keys at once; with value 5, key 0 reads 0, key 1
    // reads 40 and keys 241 and 12 read 1 and 100.
    assertTrue(filter.setParameter(3, 5));
    assertEquals(0, filter.getParameterInteger(0));
    assertEquals(40, filter.getParameterInteger(1));
    assertEquals(35, filter.getParameterInteger(14));
    assertEquals(1, filter.getParameterInteger(241));
    assertEquals(100, filter.getParameterInteger(12));

    // Moving key 3 from 5 to 4 rewrites the same keys: key 0 becomes -3, and keys 241 and 12 drop
    // to 0.
    assertTrue(filter.setParameter(3, 4));
    assertEquals(-3, filter.getParameterInteger(0));
    assertEquals(0, filter.getParameterInteger(241));
    assertEquals(0, filter.getParameterInteger(12));
  }

  @Test
  public void writesOutsideTheFilterOrWithoutChangeAreRefused() {
    CenterFocusParameter filter = new CenterFocusParameter();
    // Key 7 is not one of this filter's keys, so the write returns false, and reading it throws
    // IndexOutOfBoundsException below.
    assertFalse(filter.setParameter(7, 1));
    assertTrue(filter.setParameter(19, 2));
    // 2.0f equals the int 2 already stored, so the write counts as no change and returns false.
    assertFalse(filter.setParameter(19, 2.0f));
    try {
      filter.getParameterValue(7);
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
  }

  @Test
  public void copyKeepsValuesApartFromTheOriginal() {
    CenterFocusParameter filter = new CenterFocusParameter();
    filter.setParameter(3, 3);
    FilterParameter copy = filter.copy();
    filter.setParameter(3, 0);
    // The copy was taken while key 3 was 3, so it keeps 66 and 38 after the original moves to 0,
    // where key 19 reads 13.
    assertEquals(66, copy.getParameterInteger(19));
    assertEquals(38, copy.getParameterInteger(4));
    assertEquals(13, filter.getParameterInteger(19));
  }

  @Test
  public void keyedFilterHoldsTheCommonCropKeys() {
    FilterParameterImpl filter = new FilterParameterImpl();
    // The keyed filter starts with 9 keys, key 612 defaulting to 1.0f; a changed float survives
    // copy().
    assertEquals(9, filter.getParameterKeys().length);
    assertEquals(1.0f, filter.getParameterFloat(612), 0f);
    assertTrue(filter.setParameterFloat(612, 0.5f));
    assertEquals(0.5f, filter.copy().getParameterFloat(612), 0f);
  }
}
