package com.google.common.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.DataInput;
import java.io.IOException;
import java.io.Writer;

/**
 * Helper to hex dump data reading from a {@code DataInput}.
 * 
 */
public class HexDumper {
  private final String lineSeparator;
  private final String indent;
  /**
   * This is always even and positive, which the Builder enforces; the byte-pair spacing depends on
   * that.
   */
  private final int width; // Number of bytes per line
  private final boolean showText;
  private final boolean showOffset;
  private final boolean align;

  /**
   * Use the {@code Builder} to control output format.
   * 
   * @param builder
   */
  private HexDumper(Builder builder) {
    this.lineSeparator = builder.lineSeparator;
    this.indent = builder.indent;
    this.width = builder.width;
    this.showText = builder.showText;
    this.showOffset = builder.showOffset;
    this.align = builder.align;
  }

  /**
   * Generate a hex dump from data.
   * 
   * @param w where the dump is written.
   * @param in to be hex dumped.
   * @param len bytes to dump.
   * @param offset position of the first dumped byte.
   * @throws IOException
   */
  public void dump(Writer w, DataInput in, int len, long offset)
      throws IOException {
    Preconditions.checkNotNull(w);
    Preconditions.checkNotNull(in);
    Preconditions.checkArgument(offset >= 0, "offset is negative");
    Preconditions.checkArgument(len >= 0, "len is negative");

    final StringBuilder lineBuffer = new StringBuilder();
    final StringBuilder textBuffer = new StringBuilder();
    // With align, position starts at the line boundary at or below offset. Bytes before offset are
    // shown as "--" and are not read from in.
    long position = calcStart(offset);
    // end is rounded up to a whole line measured from the start position, so every line has
    // exactly width cells.
    final long end = calcEnd(offset, len);

    // position is at start of line in input
    // end is at end of line in input
    while (position < end) {
      lineBuffer.append(indent);
      if (showOffset) {
        lineBuffer.append(Strings.padStart(Long.toHexString(position), 16, '0'))
            .append(": ");
      }

      for (int i = 0; i < width; i++, position++) {
        char c;
        // Only positions within offset .. offset+len-1 consume input. Every other cell is padding.
        if (position < offset || position >= (len + offset)) {
          lineBuffer.append("--");
          c = ' ';
        } else {
          int b = in.readUnsignedByte();
          lineBuffer.append(Strings.padStart(Integer.toHexString(b), 2, '0'));
          // Non-printable and non-ASCII bytes are shown as '.' in the text column.
          c = (b < 32 || b > 126) ? '.' : (char) b;
        }
        if (showText) {
          textBuffer.append(c);
        }
        // Space out bytes
        if ((i & 1) == 1) {
          lineBuffer.append(' ');
        }
      }

      if (showText) {
        // The text is appended before padRight runs, so the padding has no effect on output; each
        // line already has width characters because every cell adds one.
        lineBuffer.append(" ").append(textBuffer);
        padRight(textBuffer, width, ' ');
        textBuffer.setLength(0);
      } else {
        // Remove trailing space after last byte on line
        lineBuffer.setLength(lineBuffer.length() - 1);
      }
      lineBuffer.append(lineSeparator);
      w.write(lineBuffer.toString());
      lineBuffer.setLength(0);
    }
    w.flush();
  }

  /**
   * Get position where dumping will start. Useful when dumping a
   * {@code ByteBuffer} or other buffered object.
   * 
   * @param offset
   * @return aligned start position for given offset.
   */
  private long calcStart(long offset) {
    // For example, offset 37 with width 16 starts at 32.
    return align ? offset - (offset % width) : offset;
  }

  /**
   * Get position where dumping will end. Both dumped and
   * skipped bytes are short of the end position.
   * 
   * @param offset
   * @param len
   * @return end position, padded to a full line
   */
  private long calcEnd(long offset, int len) {
    long end = offset + len;
    // Pad if not at even multiple of width
    long lastLine = (end - calcStart(offset)) % width;
    if (lastLine > 0) {
      end += width - lastLine;
    }
    return end;
  }

  /**
   * Pad sb on the right using padChar until the length is >= len. 
   * 
   * @param sb
   * @param len
   * @param padChar
   */
  private static void padRight(StringBuilder sb, int len, char padChar) {
    for (int n = len - sb.length(); n > 0; n--) {
      sb.append(padChar);
    }
  }

  /**
   * Builder to control output format when dumping.
   */
  public static class Builder {
    private String lineSeparator = System.getProperty("line.separator");
    private String indent = "";
    private int width = 16; // Number of bytes per line
    private boolean showText = true;
    private boolean showOffset = true;
    private boolean align = true;

    /**
     * Use alternate new line strings. Default value is 
     * {@code System.getProperty("line.separator")}.
     * 
     * @param lineSeparator String containing end of line.
     * @return This Builder instance.
     */
    public Builder lineSeparator(String lineSeparator) {
      this.lineSeparator = Preconditions.checkNotNull(lineSeparator);
      return this;
    }

    public Builder indent(String indent) {
      this.indent = Preconditions.checkNotNull(indent);
      return this;
    }

    /**
     * Generate a hex dump with width bytes per line. 
     * @param width Number of bytes per line.  Must be positive and even.
     * @return This Builder instance.
     */
    public Builder width(int width) {
      // An even width is required because dump trims exactly one trailing space per line and
      // groups bytes in pairs.
      Preconditions.checkArgument((width & 1) == 0 && width > 0, 
          "width must be even and positive");
      this.width = width;
      return this;
    }

    /**
     * Add text representation to hex dump.
     * The default is {@code true}.
     * 
     * @param showText if {@code false} the hex only version is generated.
     * @return This Builder instance.
     */
    public Builder showText(boolean showText) {
      this.showText = showText;
      return this;
    }

    /**
     * Show offset of hex dump. 
     * The default is {@code true}.
     * 
     * @param showOffset if {@code false} the offset is omitted.
     * @return This Builder instance.
     */
    public Builder showOffset(boolean showOffset) {
      this.showOffset = showOffset;
      return this;
    }

    /**
     * Aligns the offset on multiples of width.  This is
     * mostly useful when dumping a buffer to show the offset
     * of the data in the buffer.
     * The default is {@code true}.
     * 
     * @param align if {@code true} the starting offset will be a multiple of width.
     * @return This Builder instance.
     */
    public Builder align(boolean align) {
      this.align = align;
      return this;
    }

    /**
     * Builds an instance of HexDumper controlled by this Builder.
     * 
     * @return a new HexDumper.
     */
    public HexDumper build() {
      return new HexDumper(this);
    }

  }
}
