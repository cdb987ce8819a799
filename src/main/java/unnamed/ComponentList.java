/*
 * Holds an ordered list of strings in a StringListProto as an ActionSpec, built either from a
 * ready message or from varargs names. The message is transient and crosses Java serialization as
 * its byte form, written and read after the default fields. Equality compares the lists position
 * by position; hashCode combines the list's own hash with ActionSpec's.
 */
package unnamed;

import java.io.Serializable;

public final class ComponentList extends ActionSpec implements Serializable {
private static final long serialVersionUID = 1L;
	public transient StringListProto components;
	public ComponentList(IconType icon, StringListProto proto) {
		super(icon);
		this.components = proto;
	}
	private void readObject(java.io.ObjectInputStream s)
  throws java.io.IOException, ClassNotFoundException {
    s.defaultReadObject();
	byte[] bytes = (byte[]) s.readObject();
	components = (StringListProto)GeneratedMessage.parsePartialFrom(StringListProto.defaultInstance,bytes,0,bytes.length,ExtensionRegistry.EMPTY_REGISTRY);
	GeneratedMessage.checkMessageInitialized(components);
	}
	private void writeObject(java.io.ObjectOutputStream s)
	throws java.io.IOException {
		s.defaultWriteObject();
		s.writeObject(components.toByteArray());
	}

	@Override
	public final boolean equals(final Object o) {
		if (super.equals(o)) {
			final ComponentList spec = (ComponentList) o;
			// Lists of different length are unequal. Lists of equal length must match at each
			// index, so ["a","b"] is not equal to ["b","a"].
			final int len = components.values.size();
			if (len == spec.components.values.size()) {
				for (int i = 0; i < len; ++i) {
					if (!((String) components.values.get(i)).equals((String) spec.components.values.get(i))) {
						return false;
					}
				}

				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return ActivityUtil.combineHash(components.values.hashCode(), super.hashCode());
	}
	public ComponentList(IconType icon, String... names) {
		super(icon);
		MessageBuilder builder = StringListProto.defaultInstance.newBuilder();
		String name;
		for(int i = 0; i < names.length; i++) {
			// Null names are skipped, so ("a", null, "b") yields the two-entry list ["a","b"].
			if((name = names[i]) == null) continue;
			builder.addValue(name);
		}
		components = (StringListProto) builder.build();
	}
}
