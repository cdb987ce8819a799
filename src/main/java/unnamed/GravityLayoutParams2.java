/*
 * Layout params that add a second gravity value, gravity2, to GravityLayoutParams, with
 * constructors for fresh params, params read from XML attributes, and copies of several kinds of
 * source params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams2 extends GravityLayoutParams {
	public int gravity2;

	public GravityLayoutParams2() {
		super(-2, -2);
		this.gravity2 = 0;
		this.gravity = 8388627;
	}

	public GravityLayoutParams2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Java picks the overload by static type, so a GravityLayoutParams2 held in a
	 * GravityLayoutParams variable comes here, and its gravity2 is not copied and stays 0.
	 */
	public GravityLayoutParams2(GravityLayoutParams source) {
		super(source);
	}

	public GravityLayoutParams2(GravityLayoutParams2 source) {
		super(source);
		this.gravity2 = 0;
		this.gravity2 = source.gravity2;
	}

	public GravityLayoutParams2(ViewGroup.LayoutParams source) {
		super(source);
	}

	public GravityLayoutParams2(ViewGroup.MarginLayoutParams source) {
		super(source);
		this.gravity2 = 0;
		this.leftMargin = source.leftMargin;
		this.topMargin = source.topMargin;
		this.rightMargin = source.rightMargin;
		this.bottomMargin = source.bottomMargin;
	}
}
