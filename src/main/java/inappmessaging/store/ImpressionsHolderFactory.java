package inappmessaging.store;

import xb.f_2;

public final class ImpressionsHolderFactory implements rd.a_2 {
   public final rd.a_2<f_2.a_2> builderProvider;

   public ImpressionsHolderFactory(rd.a_2<f_2.a_2> builderProvider) {
      this.builderProvider = builderProvider;
   }

   /**
    * Every call asks the provider again and wraps the result in a new holder.
    */
   @Override
   public final Object get() {
      f_2.a_2 impressionsBuilder = this.builderProvider.get();
      return new ImpressionsHolder(impressionsBuilder);
   }
}
