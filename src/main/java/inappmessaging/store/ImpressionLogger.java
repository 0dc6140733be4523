/*
 * Logs the received Boolean together with a name taken from the campaign held since construction;
 * it does nothing else.
 */
package inappmessaging.store;

import io.reactivex.functions.Consumer;

public final class ImpressionLogger implements Consumer<Object> {
   public final wb.b_2 campaign;

   public ImpressionLogger(wb.b_2 campaign) {
      this.campaign = campaign;
   }

   @Override
   public final void accept(Object value) {
      Boolean impressed = (Boolean) value;
      StringBuilder formatBuilder;
      // When r.g_2.a matches campaign.C() with 1, the name comes from F().A() and is labelled
      // campaign; with 2, it comes from A().A() and is labelled experiment; otherwise nothing is
      // logged.
      if (r.g_2.a(campaign.C(), 1)) {
         formatBuilder = new StringBuilder();
         formatBuilder.append("Already impressed campaign %s ? : %s");
         e.a_2.g(String.format(formatBuilder.toString(), campaign.F().A(), impressed));
      } else if (r.g_2.a(campaign.C(), 2)) {
         formatBuilder = new StringBuilder();
         formatBuilder.append("Already impressed experiment %s ? : %s");
         e.a_2.g(String.format(formatBuilder.toString(), campaign.A().A(), impressed));
      }

   }
}
