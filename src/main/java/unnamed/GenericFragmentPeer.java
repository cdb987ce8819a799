/*
 * Holds the fragment and the Destination named by its tag. Construction also fills the given args
 * builder with a fixed style resource and the tag, then builds it.
 */
package unnamed;

public final class GenericFragmentPeer {

    public final GenericFragment fragment;
    public final Destination style;

    public GenericFragmentPeer(GenericFragment fragment, String tag, ArgsBuilder args) {
        this.fragment = fragment;
        // Enum.valueOf throws IllegalArgumentException for a tag that is not a Destination
        // constant name, and NullPointerException for a null tag.
        this.style = Enum.valueOf(Destination.class, tag);
        args.styleRes = 2131099693;
        args.tag = tag;
        args.build();
    }
}
