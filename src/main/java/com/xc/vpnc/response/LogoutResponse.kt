package com.xc.vpnc.response

/**
 * No screen reads the logout reply, so it carries no fields.
 */
class LogoutResponse
