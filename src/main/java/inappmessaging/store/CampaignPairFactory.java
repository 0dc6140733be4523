package inappmessaging.store;

/**
 * Each get() reads all three providers afresh, in declaration order.
 */
public final class CampaignPairFactory implements rd.a_2 {
   public final rd.a_2<uc.o> campaignsProvider;
   public final rd.a_2<uc.o> eligibleCampaignsProvider;
   public final rd.a_2<uc.o> developerFiamConfigProvider;

   public CampaignPairFactory(rd.a_2<uc.o> campaignsProvider, rd.a_2<uc.o> eligibleCampaignsProvider,
         rd.a_2<uc.o> developerFiamConfigProvider) {
      this.campaignsProvider = campaignsProvider;
      this.eligibleCampaignsProvider = eligibleCampaignsProvider;
      this.developerFiamConfigProvider = developerFiamConfigProvider;
   }

   @Override
   public final Object get() {
      uc.o first = this.campaignsProvider.get();
      uc.o second = this.eligibleCampaignsProvider.get();
      uc.o third = this.developerFiamConfigProvider.get();
      return new CampaignPair(first, second);
   }
}
