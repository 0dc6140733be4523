package inappmessaging.store;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

/**
 * Caches the campaigns read from the file store in the repository.
 */
public final class CampaignsCacher implements Consumer<Object> {
   public final CampaignsRepository repository;

   public CampaignsCacher(CampaignsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(Object value) {
      this.repository.cachedCampaigns = Maybe.just((o0_2) value);
   }
}
