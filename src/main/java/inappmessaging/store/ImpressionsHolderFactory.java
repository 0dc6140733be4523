/*
 * Provider that wraps the builder from builderProvider in a new ImpressionsHolder on every get();
 * no holder is cached, so each holder carries whatever builder the provider returned for that
 * call.
 */
package inappmessaging.store;

import javax.inject.Provider;
import xb.f_2;

public final class ImpressionsHolderFactory implements Provider {
   public final Provider<f_2.a_2> builderProvider;

   public ImpressionsHolderFactory(Provider<f_2.a_2> builderProvider) {
      this.builderProvider = builderProvider;
   }

   @Override
   public final Object get() {
      f_2.a_2 impressionsBuilder = this.builderProvider.get();
      return new ImpressionsHolder(impressionsBuilder);
   }
}
