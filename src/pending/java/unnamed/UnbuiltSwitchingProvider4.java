package unnamed;

import java.util.Set;

/**
 * SwitchingProvider4's kind 12, moved here word for word: the first commit builds no
 * SwitchingProvider4 of this kind (its AccountHomeComponent used SocialSingleFactory there).
 */
public final class UnbuiltSwitchingProvider4 implements Factory2 {
    private final int caseId;
    private final Provider2 provider;

    public UnbuiltSwitchingProvider4(final Provider2 provider2, final int caseId) {
        this.caseId = caseId;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 12:
                final Set set = ((SetProvider) this.provider).get();
                final ImmutableSetBuilder builder = ImmutableSet.builder();
                for (final String s2 : (Set<String>) set) {
                    builder.add(StringConverter.convert(s2));
                }
                final ImmutableSet result = builder.build();
                result.getClass();
                return result;
            default:
                throw new IllegalStateException("No provider of kind " + caseId);
        }
    }
}
