/*
 * ActionSpec carrying one string key. equals passes both keys to Utils.equal after ActionSpec's
 * check, and hashCode feeds the key into ActionSpec's hash.
 */
package unnamed;

public final class KeyedValueV extends ActionSpec {
public final String key;

public KeyedValueV(IconType icon, String key) {
	super(icon);
	this.key = key;
}

@Override
public final boolean equals(Object other) {
	if (super.equals(other)) {
		final KeyedValueV spec = (KeyedValueV) other;
        return Utils.equal(key, spec.key);
	}
	return false;
}

@Override
public final int hashCode() {
	return ActivityUtil.hashWith(key, super.hashCode());
}
}
