/*
 * Maps the numbers 0 through 4 to image layout constants and back, and CodedEnum exposes the
 * number through getNumber.
 */
package unnamed;

public enum ImageLayout implements CodedEnum {
	UNKNOWN(0),
	STANDARD(1),
	MULTIPLE_IMAGES_HORIZONTAL_SCROLL(2),
	IMAGE_ONLY(3),
	MULTIPLE_IMAGES_IN_SQUARE_GRID(4);
	public final int value;

	private ImageLayout(int n){
		this.value = n;
	}

	/**
	 * Returns null for any number outside 0 to 4; ModeValidator mode 2 counts a null as rejection.
	 */
	public static ImageLayout fromNumber(int number){
		switch(number){
			case 0:
			return UNKNOWN;
			case 1:
			return STANDARD;
			case 2:
			return MULTIPLE_IMAGES_HORIZONTAL_SCROLL;
			case 3:
			return IMAGE_ONLY;
			case 4:
			return MULTIPLE_IMAGES_IN_SQUARE_GRID;
			default:
			return null;
		}
	}

	@Override
	public final int getNumber(){
		return this.value;
	}

	@Override
	public final String toString(){
		// Prints the number, not the constant name: IMAGE_ONLY prints "3".
		return Integer.toString(this.value);
	}

}
