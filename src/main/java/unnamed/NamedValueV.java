/*
 * ActionSpec carrying one string tag. equals adds Utils.equal on the tags to ActionSpec's check,
 * and hashCode starts from ActionSpec's hash and feeds in the tag, so both rest on the same parts.
 */
package unnamed;

public final class NamedValueV extends ActionSpec {
public final String tag;

public NamedValueV(IconType icon, String tag) {
	super(icon);
	this.tag = tag;
}

@Override
public final boolean equals(Object other) {
	if (!super.equals(other)) return false;
	NamedValueV that = (NamedValueV) other;
	return Utils.equal(tag, that.tag);
}

@Override
public final int hashCode() {
	int result = super.hashCode();
	result = ActivityUtil.hashWith(tag, result);
	return result;
}
}
