package unnamed;

/** A message that can be written out as its encoded bytes. */
public interface SerializableMessage {
    byte[] toBytes();
}
