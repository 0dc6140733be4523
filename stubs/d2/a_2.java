package d2;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Stand-in for the library's fetch-success callback: logs how many campaigns a response holds. */
public final class a_2 implements Consumer<Object> {
    public static final a_2 c = new a_2();

    private a_2() {
    }

    @Override
    public void accept(Object response) {
        List<?> campaigns = ((xb.e_2) response).B();
        e.a_2.e("Fetched campaigns: " + campaigns.size());
    }
}
