/*
 * Checks an int against a chosen enum lookup. Each of the 21 ModeValidator objects holds a fixed
 * mode, and test uses it to pick which lookup decides. Message infos take these objects as
 * verifiers: CardMessage2 uses validator2 and ReportMessage2 uses validator0. The two
 * EnumVerifier.OPEN fields are plain references to that shared verifier and are not
 * ModeValidators.
 */
package unnamed;

final class ModeValidator implements EnumVerifier {
	// verifiers that the message info of the files names and this class does not define
	static final EnumVerifier topIconValidator = EnumVerifier.OPEN;
	static final EnumVerifier bottomIconValidator = EnumVerifier.OPEN;

	/**
	 * The constructor is private, so these objects, modes 0 to 20, are the only ones that exist.
	 */
	static final EnumVerifier validator0 = new ModeValidator(0);
	static final EnumVerifier validator1 = new ModeValidator(1);
	static final EnumVerifier validator2 = new ModeValidator(2);
	static final EnumVerifier validator3 = new ModeValidator(3);
	static final EnumVerifier validator4 = new ModeValidator(4);
	static final EnumVerifier validator5 = new ModeValidator(5);
	static final EnumVerifier validator6 = new ModeValidator(6);
	static final EnumVerifier validator7 = new ModeValidator(7);
	static final EnumVerifier validator8 = new ModeValidator(8);
	static final EnumVerifier validator9 = new ModeValidator(9);
	static final EnumVerifier validator10 = new ModeValidator(10);
	static final EnumVerifier validator11 = new ModeValidator(11);
	static final EnumVerifier validator12 = new ModeValidator(12);
	static final EnumVerifier validator13 = new ModeValidator(13);
	static final EnumVerifier validator14 = new ModeValidator(14);
	static final EnumVerifier validator15 = new ModeValidator(15);
	static final EnumVerifier validator16 = new ModeValidator(16);
	static final EnumVerifier validator17 = new ModeValidator(17);
	static final EnumVerifier validator18 = new ModeValidator(18);
	static final EnumVerifier validator19 = new ModeValidator(19);
	static final EnumVerifier validator20 = new ModeValidator(20);
	/**
	 * Fixed at construction and read by every call to test.
	 */
	private final int mode;


	@Override
	public final boolean test(int value){
		// Lookups that return enum objects pass when the result is non-null, while the Utils and
		// ReportState lookups pass when the result is non-zero. Several modes share a lookup: 3, 4
		// and the default use statusForNumber; 6, 11, 12, 17 and 18 use styleForNumber; 8, 13 and
		// 16 use typeForNumber.
		switch(mode){
			case 0:
			return ReportState.forNumber(value) != 0;
			case 1:
			return LayoutMode.forNumber(value) != null;
			case 2:
			return ImageLayout.fromNumber(value) != null;
			case 3:
			return Utils.statusForNumber(value) != 0;
			case 4:
			return Utils.statusForNumber(value) != 0;
			case 5:
			return Utils.kindForNumber(value) != 0;
			case 6:
			return Utils.styleForNumber(value) != 0;
			case 7:
			return DisplayMode.forNumber(value) != null;
			case 8:
			return Utils.typeForNumber(value) != 0;
			case 9:
			return SortOrder.forNumber(value) != null;
			case 10:
			return ContentType.forNumber(value) != null;
			case 11:
			return Utils.styleForNumber(value) != 0;
			case 12:
			return Utils.styleForNumber(value) != 0;
			case 13:
			return Utils.typeForNumber(value) != 0;
			case 14:
			return PlacementType.forNumber(value) != null;
			case 15:
			return Utils.sourceForNumber(value) != 0;
			case 16:
			return Utils.typeForNumber(value) != 0;
			case 17:
			return Utils.styleForNumber(value) != 0;
			case 18:
			return Utils.styleForNumber(value) != 0;
			case 19:
			return Utils.modeForNumber(value) != 0;
			default:
			// Reached by mode 20 (validator20) and by any other mode not listed above.
			return Utils.statusForNumber(value) != 0;
		}
	}

	private ModeValidator(int n){
		this.mode = n;
	}

}
