// Stand-in for com.google.protobuf.AbstractMessageLite (protobuf lite runtime): serialization
// helpers shared by all lite messages and builders.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

/**
 * In mergeDelimitedFrom, a size varint longer than five bytes is rejected here as malformed,
 * whereas protobuf's runtime reads up to ten bytes and keeps only the low 32 bits.
 */
public abstract class AbstractMessageLite implements MessageLite {
  public ByteString toByteString() {
    return ByteString.wrap(toByteArray());
  }

  public byte[] toByteArray() {
    try {
      byte[] result = new byte[getSerializedSize()];
      CodedOutputStream output = CodedOutputStream.newInstance(result);
      writeTo(output);
      output.checkNoSpaceLeft();
      return result;
    } catch (IOException e) {
      throw new RuntimeException("Serializing to a byte array threw an IOException.", e);
    }
  }

  public void writeTo(OutputStream output) throws IOException {
    CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
    writeTo(codedOutput);
    codedOutput.flush();
  }

  /** Writes the size as a varint, then the message. */
  public void writeDelimitedTo(OutputStream output) throws IOException {
    CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
    codedOutput.writeRawVarint32(getSerializedSize());
    writeTo(codedOutput);
    codedOutput.flush();
  }

  /** The merge methods that all come down to mergeFrom(CodedInputStream, registry). */
  public abstract static class Builder<BuilderType extends Builder<BuilderType>>
      implements MessageLite.Builder {
    @Override
    public abstract BuilderType clone();

    public BuilderType mergeFrom(CodedInputStream input) throws IOException {
      return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public abstract BuilderType mergeFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException;

    public BuilderType mergeFrom(ByteString data) throws InvalidProtocolBufferException {
      return mergeFrom(data.internalBytes(), ExtensionRegistryLite.getEmptyRegistry());
    }

    public BuilderType mergeFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return mergeFrom(data.internalBytes(), extensionRegistry);
    }

    public BuilderType mergeFrom(byte[] data) throws InvalidProtocolBufferException {
      return mergeFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public BuilderType mergeFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        CodedInputStream input = CodedInputStream.newInstance(data);
        mergeFrom(input, extensionRegistry);
        input.checkLastTagWas(0);
        @SuppressWarnings("unchecked")
        BuilderType self = (BuilderType) this;
        return self;
      } catch (InvalidProtocolBufferException e) {
        throw e;
      } catch (IOException e) {
        throw new RuntimeException("Reading from a byte array threw an IOException.", e);
      }
    }

    public BuilderType mergeFrom(InputStream input) throws IOException {
      return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public BuilderType mergeFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CodedInputStream codedInput = CodedInputStream.newInstance(input);
      mergeFrom(codedInput, extensionRegistry);
      codedInput.checkLastTagWas(0);
      @SuppressWarnings("unchecked")
      BuilderType self = (BuilderType) this;
      return self;
    }

    public boolean mergeDelimitedFrom(InputStream input) throws IOException {
      return mergeDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    /** Reads a varint size and then that many bytes; false when the stream is already at its end. */
    public boolean mergeDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      int first = input.read();
      if (first == -1) {
        return false;
      }
      int size = first & 0x7F;
      int b = first;
      for (int shift = 7; (b & 0x80) != 0; shift += 7) {
        if (shift >= 35) {
          throw InvalidProtocolBufferException.malformedVarint();
        }
        b = input.read();
        if (b == -1) {
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        size |= (b & 0x7F) << shift;
      }
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      byte[] chunk = new byte[Math.min(Math.max(size, 1), 4096)];
      int left = size;
      while (left > 0) {
        int n = input.read(chunk, 0, Math.min(left, chunk.length));
        if (n == -1) {
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        data.write(chunk, 0, n);
        left -= n;
      }
      mergeFrom(data.toByteArray(), extensionRegistry);
      return true;
    }

    protected static UninitializedMessageException newUninitializedMessageException(
        MessageLite message) {
      return new UninitializedMessageException(message);
    }

    /** Adds all values to the list, refusing nulls. */
    protected static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
      for (T value : values) {
        if (value == null) {
          throw new NullPointerException();
        }
        list.add(value);
      }
    }
  }
}
