/*
 * Receives the file results for one zoom load request. Each instance takes a generation number
 * from the controller's counter when it is built. A file is dispatched only if no newer request
 * has delivered before it. Errors are only logged, and the lifecycle callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import java.io.File;

/**
 * Hears the zoom viewport's file loads: a file of the newest request is decoded on the controller's
 * executor; failures are logged.
 */
public final class ZoomFileLoadCallback implements LoadCallback2, LoadListener, ResourceCallback, ErrorCallback {
	public final ZoomImageController controller;

	private final long generation;

	public ZoomFileLoadCallback(ZoomImageController zoomImageController) {
		ZoomImageController zoomImageController2 = zoomImageController;
		this.controller = zoomImageController2;
		// Incrementing the counter before reading it gives each new callback a higher generation
		// than the one before.
		zoomImageController2.requestCount++;
		this.generation = zoomImageController2.requestCount;
	}
	@Override
	public final void onError(LoadError loadError) {
		String valueOf = String.valueOf(loadError);
		Log.e("ZoomImageViewCtrl", "onError: ".concat(valueOf));
	}
	@Override
	public final void onFileReady(Object file) {
		File file2 = (File) file;
		// lastRequest holds the newest generation that has delivered a file. Example: callbacks 1
		// and 2 are created and 2 delivers first, so lastRequest becomes 2 and the later file for
		// 1 is dropped.
		if (this.controller.lastRequest > this.generation) {
			return;
		}
		// The file and this callback go to the controller's executor inside a kind 16 PairedTask.
		this.controller.executor.execute(TraceWrappers.wrapRunnable(new PairedTask(this, file2, 16)));
		this.controller.lastRequest = this.generation;
	}
	/** The image loader's answer: the loaded file. */
	@Override
	public final void onResourceReady(Object file) {
		onFileReady(file);
	}
	@Override
	public final void onError(ErrorCodes errorCode) {
		Log.e("ZoomImageViewCtrl", "onError: " + errorCode);
	}
	@Override
	public final void onStarted() {
	}
	@Override
	public final void onCancelled() {
	}
	@Override
	public final void onStart() {
	}
	@Override
	public final void onStop() {
	}
}
