package inappmessaging.store;

/**
 * Caches the campaigns read from the file store in the repository.
 */
public final class p0_2 implements zc.b_2 {
   public final CampaignsRepository repository;

   public p0_2(CampaignsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(Object value) {
      this.repository.cachedCampaigns = uc.h_2.h((o0_2) value);
   }
}
