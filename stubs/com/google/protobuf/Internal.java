// Stand-in for com.google.protobuf.Internal (protobuf lite runtime): enum interfaces and UTF-8 check.
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class Internal {
  private Internal() {}

  /** Whether the bytes are well-formed UTF-8, so that decoding them loses nothing. */
  public static boolean isValidUtf8(ByteString bytes) {
    return isValidUtf8(bytes.internalBytes());
  }

  static boolean isValidUtf8(byte[] bytes) {
    try {
      StandardCharsets.UTF_8.newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes));
      return true;
    } catch (CharacterCodingException e) {
      return false;
    }
  }

  /** A proto enum constant: its number on the wire. */
  public interface EnumLite {
    int getNumber();
  }

  /** Finds an enum constant by its wire number, or null. */
  public interface EnumLiteMap<T extends EnumLite> {
    T findValueByNumber(int number);
  }
}
