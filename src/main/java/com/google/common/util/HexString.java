package com.google.common.util;

/**
 * StringEncoding that converts to hex digits 0-9 and a-f.
 * 
 */
public class HexString extends StringEncoding {
  private static final char[] DIGITS = "0123456789abcdef".toCharArray();

  public static final HexString INSTANCE = new HexString();

  private HexString() {
    // The digits are lowercase, so encoded output is lowercase hex.
    super(DIGITS);
  }
}
