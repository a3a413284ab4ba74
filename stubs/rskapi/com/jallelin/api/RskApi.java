// Stand-in for the Jallelin vendor SDK's com.jallelin.api.RskApi: the device type comes from the System
// property rskapi.device (default 0).
package com.jallelin.api;

public class RskApi {
    public static int GetDevice() {
        return Integer.getInteger("rskapi.device", 0);
    }
}
