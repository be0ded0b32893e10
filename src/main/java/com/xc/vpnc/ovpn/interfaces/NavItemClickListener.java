package com.xc.vpnc.ovpn.interfaces;

public interface NavItemClickListener {
    /**
     * Receives the position of the clicked navigation tab.
     */
    void clickedItem(int tabPosition);
}
