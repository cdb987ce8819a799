/*
 * ActionSpec carrying a label string, whose equals and hashCode extend ActionSpec's with that
 * label.
 */
package unnamed;

public final class ClickEvent extends ActionSpec {
	public final String label;
	
	public ClickEvent(IconType icon,String label) {
		super(icon);
		this.label = label;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (super.equals(o)) {
			final ClickEvent spec = (ClickEvent) o;

			// Two null labels count as equal; a null label paired with a non-null one falls
			// through to false.
			if (label != null && spec.label != null) {
				return label.equals(spec.label);
			}
			else if (label == spec.label) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return ActivityUtil.hashWith(label, super.hashCode());
	}
}
