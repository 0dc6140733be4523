package inappmessaging.store;

/**
 * After an error the repository forgets its cached campaigns, so the next read goes to the file
 * store again.
 */
public final class q0_2 implements zc.b_2 {
   public final CampaignsRepository repository;

   public q0_2(CampaignsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(Object value) {
      this.repository.cachedCampaigns = uc.h_2.f();
   }
}
