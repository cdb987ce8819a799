package unnamed;

public final class TagDelegateWrapper implements qia {
	final private qxh source;
	
	@Override
	final public GunsRegistrationManager b() {
		return ((TagWrapper)source).b();
	}
	
	public TagDelegateWrapper(qxh source) {
		this.source = source;
	}
}
