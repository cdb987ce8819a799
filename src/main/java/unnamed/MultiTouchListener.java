/*
 * One touch listener class shared by four owners, where the type passed with the target selects
 * the behaviour. Type 0 forwards to the peer's gesture detector, and type 1 starts or cancels a
 * delayed popup resize on a SwitchController. Type 2 unchecks a RichTextToolbar's active toggle
 * button for events outside it, and any other type hides a ToolbarPanel on ACTION_UP. Only type 0
 * can return true.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;

public final class MultiTouchListener implements View.OnTouchListener
{
	/**
	 * Must match the target's class as used in onTouch; a mismatch throws ClassCastException on
	 * the first touch.
	 */
	private final int type;
	public final Object target;

	public MultiTouchListener(RichTextToolbar toolbar, int type)
	{
		this.type = type;
		this.target = toolbar;
	}

	public MultiTouchListener(MediaFragmentPeer peer, int type)
	{
		this.type = type;
		this.target = peer;
	}

	public MultiTouchListener(ToolbarPanel toolbarPanel, int type)
	{
		this.type = type;
		this.target = toolbarPanel;
	}

	public MultiTouchListener(SwitchController controller, int type)
	{
		this.type = type;
		this.target = controller;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		switch (type)
		{
			case 0:
				// The detector's result is returned directly, so this is the only path that may
				// consume the event.
				return ((MediaFragmentPeer) target).gestureDetector.onTouchEvent2(event);

			case 1:
				int x;
				int y;
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
						x = (int) event.getX();
						y = (int) event.getY();
						PopupWindow popupWindow = ((SwitchController) target).popup;
						// A press inside the shown popup schedules the resize after 250 ms;
						// releasing cancels it, so only a held press resizes the popup.
						if (popupWindow != null
								&& popupWindow.isShowing()
								&& x >= 0
								&& x < ((SwitchController) target).popup.getWidth()
								&& y >= 0
								&& y < ((SwitchController) this.target).popup.getHeight())
						{
							((SwitchController) target).handler.postDelayed(((SwitchController) target).resizePopupRunnable, 250L);
						}
						break;

					case MotionEvent.ACTION_UP:
						((SwitchController) target).handler.removeCallbacks(((SwitchController) target).resizePopupRunnable);
						break;
				}
				break;

			case 2:
				// Masked actions with bit 4 set pass the check. ACTION_OUTSIDE (4) passes, while
				// ACTION_MOVE (2) and ACTION_UP (1) do not.
				if ((event.getActionMasked() & 4) == 4
						&& ((RichTextToolbar) target).activeButton != null)
				{
					int[] array = new int[2];
					((RichTextToolbar) target).activeButton.getLocationOnScreen(array);
					int n = array[0];
					int n2 = array[1];
					// Compares raw screen coordinates with the button's screen rectangle. A 40×40
					// button at (100, 50) gives 100–140 by 50–90, so a touch at (150, 60) unchecks
					// it.
					if (!new Rect(n, n2, ((RichTextToolbar) this.target).activeButton
							.getWidth() + n,
							((RichTextToolbar) target).activeButton.getHeight() + n2
					).contains(Math.round(event.getRawX()), Math.round(event.getRawY())))
					{
						View button = ((RichTextToolbar) target).activeButton;
						if (button instanceof ToggleButton)
						{
							ToggleButton toggleButton = (ToggleButton) button;
							toggleButton.setChecked(false);
						}
					}
				}
				break;

			default:
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					ToolbarPanel toolbarPanel = (ToolbarPanel) target;
					if (toolbarPanel.isShowing())
					{
						// expanded is cleared only while the panel is showing, but onHide and
						// onRefresh run in every ACTION_UP case.
						toolbarPanel.expanded = false;
					}

					toolbarPanel.onHide();
					toolbarPanel.onRefresh();
				}
				break;
		}

		return false;
	}
}
