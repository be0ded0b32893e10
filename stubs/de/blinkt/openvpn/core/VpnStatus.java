package de.blinkt.openvpn.core;

import java.io.File;

/**
 * Stand-in for OpenVPN's status log: no tunnel runs, so there is no log to keep.
 */
public final class VpnStatus {

    private VpnStatus() {
    }

    public static void initLogCache(File cacheDir) {
    }
}
