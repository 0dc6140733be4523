package p0;

import inappmessaging.store.CampaignsRepository;

/** Stand-in for the library's merged lambda of kind 5: caches the records in the repository. */
public final class b_2 implements zc.b_2 {
    private final CampaignsRepository d;

    public b_2(CampaignsRepository repository, int kind) {
        this.d = repository;
    }

    @Override
    public void accept(Object records) {
        d.cachedCampaigns = uc.h_2.h((inappmessaging.store.o0_2) records);
    }
}
