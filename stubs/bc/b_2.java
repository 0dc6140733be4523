// Stand-in for the rating-dialog library's listener, which the host activity implements.
package bc;

public interface b_2 {

    // Cancel
    void a();

    // Later
    void b();

    // Submit, with the stars given and the comment written
    void c(int rating, String comment);

    void d();
}
