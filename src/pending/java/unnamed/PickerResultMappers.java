package unnamed;

import android.content.Intent;

/**
 * The picker's mappings, moved from MapperFunction kinds 15 to 17 with their constants, which
 * nothing reads: an intent to the picker's request, a check that a result is of type 2, and a
 * result's payload. An unknown kind returns null.
 */
public final class PickerResultMappers implements Function2 {
	public static final PickerResultMappers transform17 = new PickerResultMappers(17);
	public static final PickerResultMappers transform16 = new PickerResultMappers(16);
	public static final PickerResultMappers transform15 = new PickerResultMappers(15);
	private final int kind;

	private PickerResultMappers(int i) {
		this.kind = i;
	}

	@Override
	public final Object apply(Object object) {
		switch (this.kind) {
		case 15:
			return new IntentWrapper(null, RequestCode.PICKER_REQUEST, null, (Intent) object);
		case 16:
			boolean matches = true;
			PickerResult pickerResult = (PickerResult) object;
			// Passes only resultType 2; any other value fails checkState.
			if (pickerResult.resultType != 2) {
				matches = false;
			}
			ActivityUtil.checkState(matches);
			return pickerResult;
		case 17:
			return ((PickerResult) object).payload;
		default:
			return null;
		}
	}
}
