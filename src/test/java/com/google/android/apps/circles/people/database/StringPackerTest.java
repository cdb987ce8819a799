/*
 * Round-trip tests for StringPacker: pack then unpack must give back the same array, including
 * empty strings, exclamation marks and backslashes at the end of or inside a string.
 */
package com.google.android.apps.circles.people.database;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StringPackerTest {

  @Test
  public void packedStringsComeBackWithTheirDelimitersEscaped() {
    String[] strings = {"alice@example.com", "a!b", ""};
    assertArrayEquals(strings, StringPacker.unpack(StringPacker.pack(strings)));
  }

  @Test
  public void stringsEndingInABackslashComeBackWhole() {
    String[] strings = {"C:\\", "x", "a\\!b"};
    assertArrayEquals(strings, StringPacker.unpack(StringPacker.pack(strings)));
  }
}
