/*
 * One Consumer type serves two jobs, picked by source. Source 0 treats the value as a Throwable
 * from ContextualTriggersCache and resets that cache. Any other source treats the value as an
 * xb.e_2 response, gathers the trigger event names of all its campaigns, logs them and hands them
 * to the gb.b_2 owner.
 */
package inappmessaging.store;

import android.text.TextUtils;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class ContextualTriggersListener implements Consumer<Object> {
   /**
    * Chooses the branch in accept; owner must have the type that branch casts to, or a
    * ClassCastException is thrown.
    */
   public final int source;
   public final Object owner;

   public ContextualTriggersListener(Object owner, int source) {
      this.source = source;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch(this.source) {
         case 0:
            ContextualTriggersCache cache = (ContextualTriggersCache) this.owner;
            Throwable error = (Throwable) value;
            Objects.requireNonNull(cache);
            // After any error the cached value is replaced with MaybeEmpty.INSTANCE; the Throwable
            // itself is not logged here.
            cache.cachedTriggers = (Maybe<xb.b_2>) (Maybe) MaybeEmpty.INSTANCE;
            break;

         default:
            gb.b_2 triggerOwner = (gb.b_2) this.owner;
            xb.e_2 response = (xb.e_2) value;
            Objects.requireNonNull(triggerOwner);
            // A HashSet drops duplicates: two campaigns that both name "purchase" yield one entry.
            HashSet triggers = new HashSet<>();
            Iterator<wb.b_2> campaigns = response.B().iterator();

            while(campaigns.hasNext()) {
               wb.b_2 campaign = campaigns.next();
               Iterator<wa.g_2> conditions = campaign.E().iterator();

               while(conditions.hasNext()) {
                  wa.g_2 condition = conditions.next();
                  // TextUtils.isEmpty is true for both null and "", so conditions with no event
                  // name are skipped.
                  if (!TextUtils.isEmpty(condition.y().z())) {
                     triggers.add(condition.y().z());
                  }
               }
            }

            if (triggers.size() > 50) {
               e.a_2.g("Too many contextual triggers defined - limiting to 50");
            }

            e.a_2.e("Updating contextual triggers for the following analytics events: " + triggers);
            // The collected set is passed to triggerOwner.c.a after both log calls.
            triggerOwner.c.a(triggers);
      }

   }
}
