// Stand-in for AppLovin MAX (ad service): why an ad did not load or show.
package com.applovin.mediation;

public interface MaxError {
    /** What every load of this stand-in reports: no ad is available (MAX's NO_FILL). */
    MaxError NO_FILL = new MaxError() {
        @Override
        public String getMessage() {
            return "No ad available";
        }
    };

    String getMessage();
}
