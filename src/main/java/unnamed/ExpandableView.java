/*
 * Holds per-fragment state for a progress dialog: the parsed arguments, the inflated animated
 * view, a paused flag and an animator built on first use. The constructor applies the arguments to
 * the fragment's cancelable flag and dialog style. startProgressAnimation builds the animator once
 * over three dot views and restarts it on every call.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ExpandableView extends FragmentPeerBase
{
	public final ProgressDialogFragment fragment2;
	public final ProgressDialogArgs args;
	public View progressView;
	public boolean paused;
	public Animator animator;

	public ExpandableView(ProgressDialogFragment fragment, ProgressDialogArgs progressDialogArgs)
	{
		this.fragment2 = fragment;
		this.args = progressDialogArgs;
		fragment.setCancelable(progressDialogArgs.isRetained);
		if (progressDialogArgs.useAnimatedLayout)
		{
			fragment.setStyle(1, fragment.getTheme());
		}
	}

	public final void startProgressAnimation()
	{
		// The animator is built only once, and progressView must already be inflated, as
		// onCreateView ensures.
		if (animator == null)
		{
			SimpleMap targetsMap = new SimpleMap();
			targetsMap.put("LEFT 1", progressView.findViewById(R.id.progress_dialog_left));
			targetsMap.put("CENTER 1", progressView.findViewById(R.id.progress_dialog_center));
			targetsMap.put("RIGHT 1", progressView.findViewById(R.id.progress_dialog_right));
			animator = AnimationBuilder.getInstance().createAnimator(fragment2.getContext(), targetsMap);
			animator.addListener(new RestartingAnimatorListener(this, 1));
		}
		// Cancelling a running animator first makes start begin again from the beginning.
		if (animator.isStarted())
		{
			animator.cancel();
		}
		animator.start();
	}
}
