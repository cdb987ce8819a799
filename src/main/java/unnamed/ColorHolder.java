/*
 * Holds a ColorProto next to an ActionSpec icon. The message is transient and travels through Java
 * serialization as bytes written after the default fields, which readObject parses back in the
 * same order. Equality and hash use the colour override together with the message's colorId.
 */
package unnamed;

import java.io.Serializable;

public final class ColorHolder extends ActionSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The constructor shown sets this to null.
	 */
	public final Integer colorOverride;
	public transient ColorProto color;
	public ColorHolder(IconType icon, ColorProto proto) {
		super(icon);
		this.color = proto;
		this.colorOverride = null;
	}
	private void readObject(java.io.ObjectInputStream s)
  throws java.io.IOException, ClassNotFoundException {
    s.defaultReadObject();
    byte[] bytes = (byte[]) s.readObject();
    // Must match writeObject: one byte array after the default fields. It is parsed with the empty
    // extension registry and then checked by checkMessageInitialized.
    color = (ColorProto)GeneratedMessage.parsePartialFrom(ColorProto.defaultInstance,bytes,0,bytes.length,ExtensionRegistry.EMPTY_REGISTRY);
    GeneratedMessage.checkMessageInitialized(color);
	}
	private void writeObject(java.io.ObjectOutputStream s)
	throws java.io.IOException {
		s.defaultWriteObject();
		s.writeObject(color.toByteArray());
	}
	@Override
	public final boolean equals(final Object o) {
		if (super.equals(o)) {
			final ColorHolder spec = (ColorHolder) o;
			// Only color.colorId (the colour's key) is compared, and hashCode uses the same field.
			return Utils.equal(colorOverride, spec.colorOverride)
				&& color.colorId.equals(spec.color.colorId);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return ActivityUtil.combineHash(color.colorId.hashCode(), ActivityUtil.hashWith(colorOverride, super.hashCode()));
	}
}
