// Stand-in for the rating-dialog library's settings. Like the library's Kotlin data class, its
// constructor takes the 26 values, a bit mask of those left to their defaults, and a marker.
package zb;

import java.io.Serializable;

public final class a_2 implements Serializable {

    // A text of the dialog, set with b(String).
    public static final class Text implements Serializable {
        public String a;

        public Text(String text) {
            this.a = text;
        }

        public final void b(String text) {
            this.a = text;
        }
    }

    public int c;       // number of stars
    public int d;       // stars given at first
    public int e;       // threshold
    public int f;       // days after the install date
    public int g;       // launches
    public int h;       // days after the remind time
    public Text i;      // submit button
    public Text j;      // cancel button
    public Text k;      // later button
    public Text l;      // title
    public Text m;      // description
    public Text o;      // comment hint
    public int q;       // star colour
    public int s;       // title colour
    public int t;       // description colour
    public int u;       // hint colour
    public int v;       // comment colour
    public int w;       // comment background colour
    public int y;       // window animation style
    public Boolean A;   // closes on a touch outside
    public Boolean B;   // closes on back

    // n, p, r, x and z are settings this app never sets; the stand-in keeps no field for them.
    public a_2(int c, int d, int e, int f, int g, int h, Text i, Text j, Text k, Text l, Text m,
               Text n, Text o, boolean p, int q, int r, int s, int t, int u, int v, int w, int x,
               int y, Object z, Boolean A, Boolean B, int defaults, Object marker) {
        this.c = isDefault(defaults, 0) ? 5 : c;
        this.d = isDefault(defaults, 1) ? 0 : d;
        this.e = isDefault(defaults, 2) ? 4 : e;
        this.f = isDefault(defaults, 3) ? 0 : f;
        this.g = isDefault(defaults, 4) ? 0 : g;
        this.h = isDefault(defaults, 5) ? 0 : h;
        this.i = isDefault(defaults, 6) ? new Text("Submit") : i;
        this.j = isDefault(defaults, 7) ? new Text("Cancel") : j;
        this.k = isDefault(defaults, 8) ? new Text("Later") : k;
        this.l = isDefault(defaults, 9) ? new Text("") : l;
        this.m = isDefault(defaults, 10) ? new Text("") : m;
        this.o = isDefault(defaults, 12) ? new Text("") : o;
        this.q = isDefault(defaults, 14) ? 0 : q;
        this.s = isDefault(defaults, 16) ? 0 : s;
        this.t = isDefault(defaults, 17) ? 0 : t;
        this.u = isDefault(defaults, 18) ? 0 : u;
        this.v = isDefault(defaults, 19) ? 0 : v;
        this.w = isDefault(defaults, 20) ? 0 : w;
        this.y = isDefault(defaults, 22) ? 0 : y;
        this.A = isDefault(defaults, 24) ? Boolean.TRUE : A;
        this.B = isDefault(defaults, 25) ? Boolean.TRUE : B;
    }

    private static boolean isDefault(int defaults, int index) {
        return (defaults & (1 << index)) != 0;
    }
}
