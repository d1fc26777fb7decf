package com.melsano.tbxapp;

/**
 * Starts the server stand-in (stubs/server) once per JVM on a free loopback port and points the
 * app at it through the setting.
 */
final class StubServerRule {

    private StubServerRule() {
    }

    static synchronized void startForApp() {
        stubserver.StubServer.shared();
    }
}
