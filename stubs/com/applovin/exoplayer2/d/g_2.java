package com.applovin.exoplayer2.d;

/** Stand-in for the AppLovin-shaded ExoPlayer DrmSessionEventListener. */
public interface g_2 {
    /** The keys of the window's DRM session were loaded. */
    void onKeysLoaded(int windowIndex);

    /** Its event dispatcher for one window: hands each event to a listener. */
    final class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void e(a_2 dispatcher, g_2 listener) {
            listener.onKeysLoaded(dispatcher.windowIndex);
        }
    }
}
