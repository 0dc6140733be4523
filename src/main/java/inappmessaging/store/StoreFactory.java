/*
 * One Provider type for two products chosen by the constructor used: source 0 builds a
 * CampaignsRepository from a file store and a clock, and source 1 builds a j0_2 for the
 * application under a fixed file name.
 */
package inappmessaging.store;

import android.app.Application;

import java.util.Objects;
import javax.inject.Provider;

public final class StoreFactory implements Provider {
   public final int source;
   /**
    * Field roles differ by source: for 0, dependency holds the clock provider; for 1, it holds the
    * a0.v_2 value.
    */
   public final Object dependency;
   public final Provider provider;

   public StoreFactory(Provider fileStoreProvider, Provider clockProvider) {
      this.source = 0;
      this.provider = fileStoreProvider;
      this.dependency = clockProvider;
   }

   public StoreFactory(a0.v_2 contextProvider, Provider appProvider) {
      this.source = 1;
      this.dependency = contextProvider;
      this.provider = appProvider;
   }

   @Override
   public final Object get() {
      switch (this.source) {
         case 0:
            j0_2 fileStore = (j0_2) this.provider.get();
            jb.a_2 clock = (jb.a_2) ((Provider) this.dependency).get();
            return new CampaignsRepository(fileStore, clock);
         default:
            a0.v_2 contextProvider = (a0.v_2) this.dependency;
            Application application = (Application) this.provider.get();
            // Throws NullPointerException when contextProvider is null.
            Objects.requireNonNull(contextProvider);
            return new j0_2(application, "fiam_eligible_campaigns_cache_file");
      }
   }
}
