/*
 * A plain view that, on every non-zero size change, builds pie-shaped paths over its content area.
 * These are one full circle, the left and right halves, and the four quadrants. Its paints are
 * prepared by initPaints from the two constructors that take attributes.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public final class GroupAvatarView extends View {

	public Paint strokePaint;

	private Paint backgroundPaint;

	private int contentWidth;

	private int contentHeight;

	public float preferredSize;

	/**
	 * Half the stroke dimension rounded up, so the stroke is always an even width: a dimension of
	 * 3 becomes 2, giving a stroke of 4.
	 */
	public int halfStrokeWidth;

	public Paint outlinePaint;

	private void initPaints(Context context) {
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint centerCircles = new Paint(1), circleSeparation = new Paint(1);
		Paint quadrants = new Paint(1), octantGroup2 = new Paint(1), octantGroup3 = new Paint(1);
		ArrayList arrayList = new ArrayList(4);
		halfStrokeWidth = (int) Math.ceil(
				context.getResources().getDimensionPixelSize(R.dimen.group_avatar_stroke_width) / 2f);
		strokePaint = new Paint(1);
		// -1 is 0xFFFFFFFF, opaque white.
		strokePaint.setColor(-1);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(halfStrokeWidth + halfStrokeWidth);
		backgroundPaint = new Paint(1);
		backgroundPaint.setColor(
				context.getResources().getColor(R.color.group_avatar_outline_background_color));
	}

	/**
	 * Angles are in degrees, clockwise from the 3 o'clock position because the y axis points down.
	 * A partial sweep is closed with a line to the content centre, making a wedge; the full circle
	 * skips that line so it has no radius seam.
	 */
	private void addArcPath(RectF rect, int startAngle, int sweepAngle) {
		Path path = new Path();
		path.addArc(rect, startAngle, sweepAngle);
		if (sweepAngle != 360) {
			// The centre is rounded up, so a content width of 45 gives x = 23.
			path.lineTo(
					(int) Math.ceil(contentWidth / 2f), (int) Math.ceil(contentHeight / 2f));
		}
		path.close();
	}

	@Override
	protected final void onDraw(Canvas canvas) {}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A zero dimension would give empty shapes, so nothing is rebuilt then.
		if (w != 0 && h != 0) {
			int paddingHorizontal = getPaddingLeft() + getPaddingRight();
			int paddingVertical = getPaddingTop() + getPaddingBottom();
			contentWidth = w - paddingHorizontal;
			contentHeight = h - paddingVertical;
			// The rectangle starts at the origin and is not offset by the padding.
			RectF rect = new RectF(0, 0, contentWidth, contentHeight);
			addArcPath(rect, 0, 360);
			// 90 to 270 is the left half and 270 to 90 is the right half. The following four calls
			// cover the top-left, top-right, bottom-left and bottom-right quadrants.
			addArcPath(rect, 90, 180);
			addArcPath(rect, 270, 180);
			addArcPath(rect, 180, 90);
			addArcPath(rect, 270, 90);
			addArcPath(rect, 90, 90);
			addArcPath(rect, 0, 90);
		}
	}

	public GroupAvatarView(Context context) {
		super(context);
		preferredSize = getResources().getDimensionPixelSize(R.dimen.avatar_border_width);
	}

	public GroupAvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		preferredSize = getResources().getDimensionPixelSize(R.dimen.avatar_border_width);
		initPaints(context);
	}

	public GroupAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		preferredSize = getResources().getDimensionPixelSize(R.dimen.avatar_border_width);
		initPaints(context);
	}
}
