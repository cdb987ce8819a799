package unnamed;

/**
 * The modal card kinds that an account has unless its config says otherwise.
 */
public final class ModalFactories {
  public static final ModalFactory DEFAULT = new ModalFactory(ModalFactory.welcomeItem(), ModalFactory.promoItem(),
      ModalFactory.dialogItem(), ModalFactory.bannerItem(), ModalFactory.tipItem(), ModalFactory.noticeItem());

  private ModalFactories() {}
}
