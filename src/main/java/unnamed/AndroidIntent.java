/*
 * Wraps an IntentProto, built from an intent type and an optional referrer, as an ActionSpec. The
 * constructor fills a message builder and keeps the built message in a transient field. Java
 * serialization writes that message as a byte array after the default fields, and readObject
 * parses it back in the same order. equals, hashCode and toString all pass the stored type number
 * through IntentType.forNumber and use IntentType.VIEW when that returns null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

/**
 * ActionSpec holding an intent type and an optional referrer.
 */
public final class AndroidIntent extends ActionSpec implements Serializable {
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as the
	 * message's byte form instead.
	 */
	public transient IntentProto proto;

	public AndroidIntent(IconType icon, IntentType type, String referrer) {
		super(icon);
		MessageBuilder builder = IntentProto.defaultInstance.newBuilder();
		// copyOnWrite runs whenever the builder's instance is not mutable, before any field is
		// written; the same check repeats before the referrer is set.
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		// presence bits: 1 = type, 2 = referrer
		((IntentProto)builder.instance).type = type.number;
		((IntentProto)builder.instance).flags |= 1;
		// With a null referrer, bit 2 stays clear and the referrer field keeps the builder's
		// default.
		if (referrer != null) {
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			((IntentProto)builder.instance).flags |= 2;
			((IntentProto)builder.instance).referrer = referrer;
		}
		proto = (IntentProto)builder.build();
	}

	private static final long serialVersionUID = 1L;

	private void readObject(java.io.ObjectInputStream s)
  throws java.io.IOException, ClassNotFoundException {
    s.defaultReadObject();
    byte[] bytes = (byte[]) s.readObject();
    // Must read exactly what writeObject wrote: one byte array after the default fields. It is
    // parsed with the empty extension registry and then checked by checkMessageInitialized.
    proto = (IntentProto)GeneratedMessage.parsePartialFrom(IntentProto.defaultInstance,bytes,0,bytes.length,ExtensionRegistry.EMPTY_REGISTRY);
    GeneratedMessage.checkMessageInitialized(proto);
	}

	private void writeObject(java.io.ObjectOutputStream s)
	throws java.io.IOException {
		s.defaultWriteObject();
		s.writeObject(proto.toByteArray());
	}

	@Override
	public final boolean equals(final Object o) {
		if (super.equals(o)) {
			final AndroidIntent spec = (AndroidIntent) o;
			// If forNumber returns null for both stored numbers, both sides become VIEW.number, so
			// only the referrers and ActionSpec's own equality decide the result.
			return (IntentType.forNumber(proto.type) != null ? IntentType.forNumber(proto.type) : IntentType.VIEW).number 
				== (IntentType.forNumber(spec.proto.type) != null ? IntentType.forNumber(spec.proto.type) : IntentType.VIEW).number 
				&& Utils.equal(proto.referrer, spec.proto.referrer);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Applies the same VIEW fallback as equals and folds in the referrer and ActionSpec's
		// hash, which are the parts equals compares.
		return ActivityUtil.combineHash((IntentType.forNumber(proto.type) != null ? IntentType.forNumber(proto.type) : IntentType.VIEW).number, ActivityUtil.hashWith(proto.referrer, super.hashCode()));
	}

	@Override
	public final String toString() {
		// Locale.US keeps the digits printed by %d the same whatever the device locale is.
		return String.format(Locale.US, "AndroidIntent {IntentType: %d Referrer: \"%s\" %s}", (IntentType.forNumber(proto.type) != null ? IntentType.forNumber(proto.type) : IntentType.VIEW).number, proto.referrer, super.toString());
	}
}
