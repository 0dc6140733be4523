package inappmessaging.store;

import inappmessaging.store.j0_2;

public final class ContextualTriggersCacheFactory implements rd.a_2 {
   public final rd.a_2<j0_2> storeProvider;

   public ContextualTriggersCacheFactory(rd.a_2<j0_2> storeProvider) {
      this.storeProvider = storeProvider;
   }

   /**
    * Each call builds a new cache, so caches do not share in-memory triggers.
    */
   @Override
   public final Object get() {
      j0_2 fs = this.storeProvider.get();
      return new ContextualTriggersCache(fs);
   }
}
