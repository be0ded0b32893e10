package com.xc.vpnc.ovpn.interfaces;

public interface NavItemClickListener {
    /**
     * Receives the position of the tapped server row.
     */
    void clickedItem(int position);
}
