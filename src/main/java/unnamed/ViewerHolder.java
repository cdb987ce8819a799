package unnamed;

/** Holds the viewer that acts on the members its list shows. */
public final class ViewerHolder {
    public final MemberActionHandler viewer;

    public ViewerHolder(MemberActionHandler viewer) {
        this.viewer = viewer;
    }
}
