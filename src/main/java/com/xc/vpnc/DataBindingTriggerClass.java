package com.xc.vpnc;

/**
 * i am just a trigger and there is nothing else
 */
public class DataBindingTriggerClass {}
