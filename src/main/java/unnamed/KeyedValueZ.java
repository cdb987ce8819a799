/*
 * ActionSpec storing its constructor's key argument as id. Equality and hash extend ActionSpec's
 * with that id through Utils.equal and ActivityUtil.hashWith.
 */
package unnamed;

public final class KeyedValueZ extends ActionSpec {
public final String id;
public KeyedValueZ(IconType icon, String key) {
	super(icon);
	id = key;
}
@Override
public final boolean equals(Object other) {
	if(super.equals(other)) {
		KeyedValueZ that = (KeyedValueZ) other;
		return Utils.equal(id,that.id);
	}
	return false;
}
@Override
public final int hashCode() {
	return ActivityUtil.hashWith(id,super.hashCode());
}
}
