/*
 * Callback contract for handing on a chosen server entry, which may be null.
 */
package com.xc.vpnc.ovpn.interfaces

import com.xc.vpnc.response.ServerListResponse

interface ChangeServer {
    fun newServer(server: ServerListResponse.Data?)
}
