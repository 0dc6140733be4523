package inappmessaging.store;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

/**
 * After an error the repository forgets its cached campaigns, so the next read goes to the file
 * store again.
 */
public final class CampaignsCacheClearer implements Consumer<Object> {
   public final CampaignsRepository repository;

   public CampaignsCacheClearer(CampaignsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void accept(Object value) {
      this.repository.cachedCampaigns = Maybe.empty();
   }
}
