/*
 * Immutable pair of two uc.o values, exposed as the final public fields first and second.
 */
package inappmessaging.store;

public final class CampaignPair {
   public final uc.o first;
   public final uc.o second;

   public CampaignPair(uc.o first, uc.o second) {
      this.first = first;
      this.second = second;
   }
}
