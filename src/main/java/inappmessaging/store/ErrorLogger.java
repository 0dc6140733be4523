/*
 * Shared RxJava Consumer that turns a Throwable into a log line through e.a_2.h, with the prefix
 * picked by kind. It keeps no state, so the two static instances can be reused across streams.
 */
package inappmessaging.store;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Object> {
   public static final ErrorLogger readFailureLogger = new ErrorLogger(0);
   public static final ErrorLogger cacheWriteLogger = new ErrorLogger(1);
   public final int kind;

   public ErrorLogger(int kind) {
      this.kind = kind;
   }

    @Override
    public final void accept(Object o) {
        StringBuilder logMessageStringBuilder;
        String logMessage;
        // 0 gives the impressions-read prefix; every other kind, including 1, gives the
        // cache-write prefix.
        switch(this.kind) {
            case 0:
                logMessageStringBuilder = new StringBuilder();
                logMessageStringBuilder.append("Impressions store read fail: ");
                // The value must be a Throwable or the cast throws; a null message is appended as
                // "null".
                logMessageStringBuilder.append(((Throwable)o).getMessage());
                logMessage = logMessageStringBuilder.toString();
                e.a_2.h(logMessage);
                break;
            default:
                logMessageStringBuilder = new StringBuilder();
                logMessageStringBuilder.append("Cache write error: ");
                logMessageStringBuilder.append(((Throwable)o).getMessage());
                logMessage = logMessageStringBuilder.toString();
                e.a_2.h(logMessage);
                break;
        }
    }
}
