/*
 * Provider that builds a new CampaignPair on every get() from values taken out of the injected
 * providers; nothing is cached, so repeated calls give distinct pairs.
 */
package inappmessaging.store;

import javax.inject.Provider;

public final class CampaignPairFactory implements Provider {
   public final Provider<uc.o> campaignsProvider;
   public final Provider<uc.o> eligibleCampaignsProvider;
   public final Provider<uc.o> developerFiamConfigProvider;

   public CampaignPairFactory(Provider<uc.o> campaignsProvider, Provider<uc.o> eligibleCampaignsProvider,
         Provider<uc.o> developerFiamConfigProvider) {
      this.campaignsProvider = campaignsProvider;
      this.eligibleCampaignsProvider = eligibleCampaignsProvider;
      this.developerFiamConfigProvider = developerFiamConfigProvider;
   }

   @Override
   public final Object get() {
      // first comes from campaignsProvider and second from eligibleCampaignsProvider; the
      // providers are called in field order.
      uc.o first = this.campaignsProvider.get();
      uc.o second = this.eligibleCampaignsProvider.get();
      uc.o third = this.developerFiamConfigProvider.get();
      return new CampaignPair(first, second);
   }
}
