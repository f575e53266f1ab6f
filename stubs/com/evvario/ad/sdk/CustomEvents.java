/*
 * Stand-in for the server of remote switches: a switch is the system property of its name
 * (-DAD_3=30), and 0 when it is unset.
 */
package com.evvario.ad.sdk;

public class CustomEvents {
    public static int getEventSwitch(String name) {
        return Integer.getInteger(name, 0);
    }
}
