/*
 * ActionSpec carrying one string key. equals adds Utils.equal on the keys to ActionSpec's check,
 * and hashCode starts from ActionSpec's hash and feeds in the key, so both rest on the same two
 * parts.
 */
package unnamed;

public final class NamedValueU extends ActionSpec {
public final String key;

public NamedValueU(IconType icon, String key) {
	super(icon);
	this.key = key;
}

@Override
public final boolean equals(Object other) {
	if (!super.equals(other)) return false;
	NamedValueU that = (NamedValueU) other;
	return Utils.equal(key, that.key);
}

@Override
public final int hashCode() {
	int result = super.hashCode();
	result = ActivityUtil.hashWith(key, result);
	return result;
}
}
