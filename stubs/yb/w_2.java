package yb;

/** Stand-in for the library's message base: a value that a builder copies before changing it again. */
public abstract class w_2 implements Cloneable {
    protected w_2 copy() {
        try {
            return (w_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builder: k() before each change, i() gives the built message. */
    public static class a_2 {
        public w_2 d;
        private boolean built;

        public a_2(w_2 message) {
            this.d = message;
        }

        /** Copies the message first if i() has handed it out. */
        public final void k() {
            if (built) {
                d = d.copy();
                built = false;
            }
        }

        public final w_2 i() {
            built = true;
            return d;
        }
    }
}
