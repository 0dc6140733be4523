package c4;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import y3.m0_2;

/** Stand-in for ExoPlayer's DefaultDrmSessionManager: the state a pre-acquired session reference reads. */
public final class b_2 {
    /** Sessions it holds for pre-acquired references. */
    public final Set<e_2> n = new HashSet<>();
    /** How often it was prepared and not yet released. */
    public int p;
    /** The playback looper, once playback starts. */
    public Looper t;

    /** Acquires a session for the format on the looper, reporting to eventDispatcher. */
    public Session f(Looper looper, Object eventDispatcher, m0_2 format, boolean releasePreacquiredFirst) {
        return new Session(looper, eventDispatcher, format);
    }

    /** An acquired session: what it was acquired with. */
    public static final class Session {
        public final Looper looper;
        public final Object eventDispatcher;
        public final m0_2 format;

        Session(Looper looper, Object eventDispatcher, m0_2 format) {
            this.looper = looper;
            this.eventDispatcher = eventDispatcher;
            this.format = format;
        }
    }

    /** A reference to a session acquired ahead of playback. */
    public static final class e_2 {
        public final b_2 this$0;
        /** Event dispatcher for the session. */
        public final Object c;
        /** The session, once acquired. */
        public Session d;
        /** Whether the reference was released. */
        public boolean e;

        public e_2(b_2 manager, Object eventDispatcher) {
            this.this$0 = manager;
            this.c = eventDispatcher;
        }
    }
}
