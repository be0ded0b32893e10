package com.xc.vpnc.utils

/**
 * One route of MapData. Nothing reads a route's fields, so it holds none.
 */
class Routes
