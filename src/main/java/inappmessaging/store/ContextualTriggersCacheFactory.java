/*
 * Provider that builds a new ContextualTriggersCache on each get(), passing it the j0_2 value from
 * storeProvider; no instance is reused.
 */
package inappmessaging.store;

import javax.inject.Provider;

public final class ContextualTriggersCacheFactory implements Provider {
   public final Provider<j0_2> storeProvider;

   public ContextualTriggersCacheFactory(Provider<j0_2> storeProvider) {
      this.storeProvider = storeProvider;
   }

   @Override
   public final Object get() {
      j0_2 fs = this.storeProvider.get();
      return new ContextualTriggersCache(fs);
   }
}
