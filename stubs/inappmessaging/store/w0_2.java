package inappmessaging.store;

/** Stand-in for the library's listener of fetched responses: keeps the last one. */
public final class w0_2 {
    public xb.e_2 last;

    public void a(xb.e_2 response) {
        last = response;
    }
}
