/*
 * Client-side setup entry point whose init method does no work.
 */
package com.zalmemex.client;

public class ClientSetup {
    public static void init() {
    }
}
