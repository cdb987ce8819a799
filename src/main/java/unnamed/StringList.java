/*
 * ActionSpec holding a copy of its string arguments, each trimmed of a leading two-character
 * prefix when constructed. equals and hashCode compare the arrays element by element through
 * Arrays and add ActionSpec's own parts.
 */
package unnamed;

import java.util.Arrays;

public final class StringList extends ActionSpec {

	public final String[] values;

	public StringList(IconType icon, String... rawValues) {
		super(icon);
		String[] tmp = new String[rawValues.length];

		// strip a leading "f." from each entry
		for (int i = 0, len = tmp.length; i < len; ++i) {
			// Only one leading prefix is removed: "f.f.x" becomes "f.x", "af.x" is kept as is, and
			// a null entry throws on startsWith.
			tmp[i] = rawValues[i].startsWith("f.") ? rawValues[i].substring(2) : rawValues[i];
		}

		values = tmp;
	}

	@Override
	public final boolean equals(final Object o) {
		if (super.equals(o)) {
			final StringList spec = (StringList) o;
			return Arrays.equals(values, spec.values);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return ActivityUtil.combineHash(Arrays.hashCode(values), super.hashCode());
	}
}
