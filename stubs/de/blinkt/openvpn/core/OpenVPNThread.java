package de.blinkt.openvpn.core;

/**
 * Stand-in for OpenVPN's tunnel thread: stopping it ends the stand-in connection (DISCONNECTED).
 */
public final class OpenVPNThread {

    private OpenVPNThread() {
    }

    public static void stop() {
        OpenVPNService.changeState(null, "DISCONNECTED");
    }
}
