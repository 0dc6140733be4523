package inappmessaging.store;

import inappmessaging.store.j0_2;

public final class ContextualTriggersCache {
   public static final xb.b_2 defaultTriggers;
   public uc.h_2<xb.b_2> cachedTriggers;
   public final j0_2 store;

   public ContextualTriggersCache(j0_2 fileStore) {
      this.cachedTriggers = uc.h_2.f();
      this.store = fileStore;
   }

   public final uc.h_2<xb.b_2> getTriggers() {
      // The file-store read goes through a q_2 callback bound to this cache before it joins the
      // cached value.
      uc.h_2 triggers = this.store.a(xb.b_2.D()).e(new com.applovin.exoplayer2.a.q_2(this, 1));
      // Errors reach ContextualTriggersListener with source 0, which resets cachedTriggers.
      return this.cachedTriggers.k(triggers).d(new ContextualTriggersListener(this, 0));
   }

   static {
      defaultTriggers = xb.b_2.A();
   }
}
