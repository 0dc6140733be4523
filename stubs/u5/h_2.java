package u5;

import a5.q0_2;

import java.util.List;


import y3.m0_2;

/** Stand-in for ExoPlayer's DefaultTrackSelector: its parameters and the video track info. */
public final class h_2 {
    private h_2() {
    }

    /** The selection's parameters: the viewport (Integer.MAX_VALUE sides are unbounded). */
    public static class c_2 {
        public final int k;
        public final int l;
        /** Whether the viewport may turn with the device. */
        public final boolean m;

        public c_2(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.k = viewportWidth;
            this.l = viewportHeight;
            this.m = viewportOrientationMayChange;
        }
    }

    /** One track of a group, as the selector weighs it. */
    public abstract static class g_2 {
        public final int rendererIndex;
        public final q0_2 trackGroup;
        public final int trackIndex;
        public final m0_2 format;

        public g_2(int rendererIndex, q0_2 trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.f[trackIndex];
        }

        /** Makes the track infos of one group for a renderer. */
        public interface a_2 {
            List a(int rendererIndex, q0_2 trackGroup, int[] formatSupports);
        }
    }

    /** A video track's info: its support flags and whether it is within the viewport's pixel limit. */
    public static final class h_3 extends g_2 {
        public final c_2 parameters;
        public final int formatSupport;
        public final int adaptationSupport;
        public final boolean withinViewport;

        public h_3(int rendererIndex, q0_2 trackGroup, int trackIndex, c_2 parameters, int formatSupport,
                int adaptationSupport, boolean withinViewport) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.adaptationSupport = adaptationSupport;
            this.withinViewport = withinViewport;
        }
    }
}
