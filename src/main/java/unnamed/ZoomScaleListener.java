/*
 * Passes pinch gestures to the controller's scaleBy, with the step's scale factor and focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
	final ZoomImageController controller;

	public ZoomScaleListener(ZoomImageController zoomImageController) {
		this.controller = zoomImageController;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
		// The factor is relative to the previous event. Returning true tells the detector the step
		// was used, so the next factor is measured from here.
		this.controller.scaleBy(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
		return true;
	}
	@Override
	public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
		// Returning true lets the detector go on to deliver onScale calls for this gesture.
		return true;
	}
	@Override
	public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
	}
}
