package unnamed;

public final class ShareDelegateWrapper implements qia {
	final private qxh source;
	
	@Override
	final public GunsRegistrationManager b() {
		return ((ShareWrapper)source).b();
	}
	
	public ShareDelegateWrapper(qxh source) {
		this.source = source;
	}
}
