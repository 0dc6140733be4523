package p0;

import inappmessaging.store.CampaignsRepository;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

/** Stand-in for the library's merged lambda of kind 5: caches the records in the repository. */
public final class b_2 implements Consumer<Object> {
    private final CampaignsRepository d;

    public b_2(CampaignsRepository repository, int kind) {
        this.d = repository;
    }

    @Override
    public void accept(Object records) {
        d.cachedCampaigns = Maybe.just((inappmessaging.store.o0_2) records);
    }
}
