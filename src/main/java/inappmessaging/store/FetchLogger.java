/*
 * Stateless RxJava Consumer with two shared instances: kind 0 logs a Boolean through e.a_2.g, and
 * any other kind logs a Throwable's message through e.a_2.h.
 */
package inappmessaging.store;

import io.reactivex.functions.Consumer;

public final class FetchLogger implements Consumer<Object> {
   public static final FetchLogger foregroundRateLogger = new FetchLogger(0);
   public static final FetchLogger fetchErrorLogger = new FetchLogger(1);
   public final int kind;

   public FetchLogger(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      String message;
      StringBuilder messageBuilder;
      switch(this.kind) {
         case 0:
            messageBuilder = new StringBuilder();
            messageBuilder.append("App foreground rate limited ? : ");
            Boolean rateLimited = (Boolean) value;
            // A null Boolean is appended as "null", giving "App foreground rate limited ? : null".
            messageBuilder.append(rateLimited);
            message = messageBuilder.toString();
            e.a_2.g(message);
            break;
         default:
            messageBuilder = new StringBuilder();
            messageBuilder.append("Service fetch error: ");
            Throwable error = (Throwable) value;
            // A Throwable with no message gives "Service fetch error: null".
            messageBuilder.append(error.getMessage());
            e.a_2.h(messageBuilder.toString());
      }

   }
}
