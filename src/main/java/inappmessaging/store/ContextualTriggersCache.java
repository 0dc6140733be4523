/*
 * Returns contextual triggers as a Maybe, serving cachedTriggers when it has a value and otherwise
 * reading the j0_2 store. On any error, ContextualTriggersListener resets the cache to empty, so
 * the next call reads the store again.
 */
package inappmessaging.store;

import io.reactivex.Maybe;

public final class ContextualTriggersCache {
   public static final xb.b_2 defaultTriggers;
   public Maybe<xb.b_2> cachedTriggers;
   public final j0_2 store;

   public ContextualTriggersCache(j0_2 fileStore) {
      this.cachedTriggers = Maybe.empty();
      this.store = fileStore;
   }

   public final Maybe<xb.b_2> getTriggers() {
      Maybe triggers = this.store.a(xb.b_2.D()).doOnSuccess(new com.applovin.exoplayer2.a.q_2(this, 1));
      return this.cachedTriggers.switchIfEmpty(triggers).doOnError(new ContextualTriggersListener(this, 0));
   }

   static {
      defaultTriggers = xb.b_2.A();
   }
}
