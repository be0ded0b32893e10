package com.xc.vpnc.utils

/**
 * One step of a Legs entry. Nothing reads a step's fields, so it holds none.
 */
class Steps
