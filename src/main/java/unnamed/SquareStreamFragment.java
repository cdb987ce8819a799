package unnamed;

import android.os.Bundle;

/**
 * The content of HostSquareStreamActivity: the stream of the square that the screen's "square_id"
 * extra names. The square's stream is shown by the square screen (MaterialSquareActivity), so this
 * opens that for the screen's account, through the screen's StreamActivityCallbacks, and closes its
 * own screen (ActivityFinisher); a screen without a square or an account closes at once.
 */
public final class SquareStreamFragment extends ContentFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String squareId = getActivity().getIntent().getStringExtra("square_id");
        AccountHandler account = ComponentRegistry.getOptional(getActivity(), AccountHandler.class);
        int accountId = account != null ? account.getAccountId() : -1;
        if (squareId != null && accountId != -1) {
            ComponentRegistry.get(getActivity(), StreamActivityCallbacks.class).openSquare(accountId, squareId);
        }
        ComponentRegistry.get(getActivity(), ActivityFinisher.class).finishActivity();
    }
}
