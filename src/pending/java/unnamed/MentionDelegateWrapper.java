package unnamed;

public final class MentionDelegateWrapper implements qia {
	final private qxh source;
	
	@Override
	final public GunsRegistrationManager b() {
		return ((MentionWrapper)source).b();
	}
	
	public MentionDelegateWrapper(qxh source) {
		this.source = source;
	}
}
