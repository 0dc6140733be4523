/*
 * Supplies campaign data as an RxJava Maybe, using cachedCampaigns first and falling back to a
 * read from the j0_2 store when it is empty. Also compares impression records against the clock
 * and builds new records stamped with the clock's time.
 */
package inappmessaging.store;

import io.reactivex.Maybe;
import kb.n_2;

public final class CampaignsRepository {
   public static final o0_2 defaultCampaigns = o0_2.z();
   /**
    * Starts as Maybe.empty(); getCampaigns reads this field at call time, so a later reassignment
    * does not change Maybes already returned.
    */
   public Maybe<o0_2> cachedCampaigns;
   public final j0_2 store;
   public final jb.a_2 clock;

   public CampaignsRepository(j0_2 fileStore, jb.a_2 clock) {
      this.cachedCampaigns = Maybe.empty();
      this.store = fileStore;
      this.clock = clock;
   }

   /**
    * Both the cache lookup and the file-store read pass through bd.a_2.d, and the file-store
    * result is handed to CampaignsCacher for this repository.
    */
   public final Maybe<o0_2> getCampaigns() {
      Maybe<o0_2> campaignsMaybe = cachedCampaigns.switchIfEmpty(new gd.q_2<>(store.a(o0_2.C()), new CampaignsCacher(this), bd.a_2.d));
      return new gd.q_2<>(campaignsMaybe, bd.a_2.d, new CampaignsCacheClearer(this));
   }

   public final boolean isExpired(n0_2 impressionRecord, n_2 expiration) {
      // Strictly greater: with clock.a() 10000, C() 4000 and c() 6000, the difference equals the
      // limit and the result is false; at 10001 it is true.
      return this.clock.a() - impressionRecord.C() > expiration.c();
   }

   public final n0_2 buildImpressionRecord() {
      yb.w_2.a_2 impressionRecordBuilder = n0_2.E();
      impressionRecordBuilder.k();
      n0_2.y((n0_2) impressionRecordBuilder.d, 0L);
      long now = this.clock.a();
      impressionRecordBuilder.k();
      n0_2.A((n0_2) impressionRecordBuilder.d, now);
      return (n0_2) impressionRecordBuilder.i();
   }
}
