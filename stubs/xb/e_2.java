package xb;

import java.util.List;

/** Stand-in for the library's fetch response message: campaigns and the time the response expires. */
public final class e_2 {
    private final List<wb.b_2> campaigns;
    private final long expiresAt;

    public e_2(List<wb.b_2> campaigns, long expiresAt) {
        this.campaigns = campaigns;
        this.expiresAt = expiresAt;
    }

    public List<wb.b_2> B() {
        return campaigns;
    }

    public long C() {
        return expiresAt;
    }
}
