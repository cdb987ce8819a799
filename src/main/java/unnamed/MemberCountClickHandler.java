package unnamed;

import com.google.android.libraries.social.squares.stream.SquareStreamHeaderView;

/** The member count in a square header's subtitle: tells the header's listener it was tapped. */
public final class MemberCountClickHandler implements Runnable {
    private final SquareStreamHeaderView header;

    public MemberCountClickHandler(SquareStreamHeaderView header) {
        this.header = header;
    }

    @Override
    public void run() {
        if (header.listener != null) {
            header.listener.onMemberCountClicked();
        }
    }
}
