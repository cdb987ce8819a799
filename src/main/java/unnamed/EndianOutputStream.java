/*
 * Writes ints and shorts through one reusable four-byte buffer whose byte order can be switched.
 * It starts big-endian, so writeInt(1) emits 00 00 00 01, and after a switch to little-endian it
 * emits 01 00 00 00.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class EndianOutputStream extends FilterOutputStream
{
    private final ByteBuffer buffer = ByteBuffer.allocate(4);

    public final void setByteOrder(ByteOrder order)
    {
	buffer.order(order);
    }

    public final void writeInt(int value)
	    throws IOException
    {
	((Buffer)buffer).rewind();
	// The preceding rewind keeps every put at index 0; without it a second put would overflow the
	// buffer.
	buffer.putInt(value);
	out.write(buffer.array());
    }

    public final void writeShort(short value)
	    throws IOException
    {
	((Buffer)buffer).rewind();
	buffer.putShort(value);
	out.write(buffer.array(), 0, 2);
    }

    /**
     * Passes the whole range to the wrapped stream at once instead of using FilterOutputStream's
     * byte-by-byte default.
     */
    public final void write(byte[] buffer, int offset, int count)
	    throws IOException
    {
	out.write(buffer, offset, count);
    }

    public EndianOutputStream(OutputStream out)
    {
	super(out);
    }
}
