/*
 * RxJava Function that turns an xb.e_2 response into a Maybe for one event name. It streams the
 * response's campaigns through stages built from the stored triggers, the event name and two
 * injected functions, wraps them in fd.u_2 with nd.b_2.INSTANCE, collects them into a list and
 * maps the outcome through h0_2 with the triggers and event name. Building this chain runs
 * nothing; work starts only when the returned Maybe is subscribed.
 */
package inappmessaging.store;

import gb.b0_2;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableToList;
import io.reactivex.internal.operators.maybe.MaybeMap;

import java.util.List;
import java.util.Objects;

public final class TriggerEventsMapper implements Function {
   public final b0_2 contextualTriggers;
   public final String eventName;
   public final Function firstFilter;
   public final Function secondFilter;

   public TriggerEventsMapper(b0_2 contextualTriggers, String eventName, Function firstFilter, Function secondFilter) {
      this.contextualTriggers = contextualTriggers;
      this.eventName = eventName;
      this.firstFilter = firstFilter;
      this.secondFilter = secondFilter;
   }

   @Override
   public final Object apply(Object o) {
      b0_2 triggers = this.contextualTriggers;
      String eventName = this.eventName;
      Function firstFilter = this.firstFilter;
      Function secondFilter = this.secondFilter;
      com.applovin.exoplayer2.j0_2 lastFilter = com.applovin.exoplayer2.j0_2.p;
      xb.e_2 response = (xb.e_2) o;
      Objects.requireNonNull(triggers);
      List campaigns = response.B();
      // Throws NullPointerException with "source is null" if response.B() returns null.
      Objects.requireNonNull(campaigns, "source is null");
      FlowableFromIterable campaignSource = new FlowableFromIterable<>(campaigns);
      a0_2 triggerFilter = new a0_2(triggers);
      fd.h_2 filteredCampaigns = new fd.h_2<>(campaignSource, triggerFilter);
      com.applovin.exoplayer2.a.p_2 eventFilter = new com.applovin.exoplayer2.a.p_2(eventName, 9);
      // Stages wrap in this order: a0_2 with the triggers, the event-name object, then
      // firstFilter, secondFilter and the static lastFilter through b().
      uc.d_2 matchingCampaigns = new fd.h_2<>(filteredCampaigns, eventFilter).b(firstFilter).b(secondFilter).b(lastFilter);
      nd.b_2 comparator = nd.b_2.INSTANCE;
      fd.u_2 sortedCampaigns = new fd.u_2<>(matchingCampaigns, comparator);
      bd.a_2.h_2 listSupplier = new bd.a_2.h_2<>();
      FlowableToList collected = new FlowableToList<>(sortedCampaigns, listSupplier);
      int bufferSize = uc.d_2.c;
      // Throws IllegalArgumentException if uc.d_2.c is zero or negative.
      ObjectHelper.verifyPositive(bufferSize, "bufferSize");
      fd.k_2 buffered = new fd.k_2<>(collected, bufferSize);
      fd.f_2 firstElement = new fd.f_2<>(buffered);
      com.applovin.exoplayer2.a.h0_2 resultMapper = new com.applovin.exoplayer2.a.h0_2(triggers, eventName, 5);
      return new MaybeMap<>(firstElement, resultMapper);
   }
}
