package unnamed;

public final class ChildFactory extends AbstractMessage {
	public ChildFactory(CallChannel master, CallSettings parents) {
		super(master, parents);
	}

	@Override
	public final MessageObject create(CallChannel master, CallSettings parents) {
		return new ChildFactory(master, parents);
	}
}
