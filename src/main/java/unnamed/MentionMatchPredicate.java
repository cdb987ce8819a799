/*
 * Tests string prefixes in one of three modes chosen by kind. Kind 0 asks whether any source word
 * starts with the argument. Kind 1 asks whether the argument starts with the source. Any other
 * kind asks whether the source starts with the argument.
 */
package unnamed;

public final class MentionMatchPredicate implements Matcher {
    private final int kind;
    public final Object source;

    public MentionMatchPredicate(String str, int i) {
        this.kind = i;
        this.source = str;
    }

    public MentionMatchPredicate(Iterable iterable, int i) {
        this.kind = i;
        this.source = iterable;
    }

    @Override
    public final boolean matches(Object obj) {
        if (this.kind == 0) {
            Object obj2 = this.source;
            // Example: with source words [ada, lovelace] and argument lo, the kind-1 check on
            // lovelace is lovelace.startsWith(lo), which is true.
            return SocialUtils.anyMatch((Iterable) obj2, new MentionMatchPredicate((String) obj, 1));
        } else if (this.kind == 1) {
            Object obj3 = this.source;
            return ((String) obj).startsWith((String) obj3);
        } else {
            Object obj4 = this.source;
            return ((String) obj4).startsWith((String) obj);
        }
    }
}
