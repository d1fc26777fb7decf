/*
 * Wraps another SSLSocketFactory so that each socket it creates is limited to two ECDHE-RSA
 * AES-GCM cipher suites. Every createSocket overload calls the matching method on the delegate and
 * then narrows the enabled suites when the result is an SSLSocket. Both cipher-suite queries
 * report the same fixed list rather than asking the delegate.
 */
package peldator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class CipherSuiteSocketFactory extends SSLSocketFactory {

    // Cipher suites enabled on every created socket
    public static final String[] CIPHER_SUITES = {
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
    };

    /**
     * Does the real socket creation and connection; this class only adjusts the sockets it
     * returns.
     */
    public final SSLSocketFactory delegate;

    public CipherSuiteSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Returns the shared static array itself, the same one that is enabled on sockets.
        return CIPHER_SUITES;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        // Reports only the fixed list, even if the delegate supports more suites.
        return CIPHER_SUITES;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Connects through the delegate first; any IOException from it passes straight to the
        // caller.
        Socket socket = delegate.createSocket(host, port);
        // A non-SSL socket is returned as is. For an SSLSocket, setEnabledCipherSuites throws
        // IllegalArgumentException if the delegate's sockets support neither listed suite name.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledCipherSuites(CIPHER_SUITES);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledCipherSuites(CIPHER_SUITES);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledCipherSuites(CIPHER_SUITES);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledCipherSuites(CIPHER_SUITES);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the returned
        // socket also closes s.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledCipherSuites(CIPHER_SUITES);
        }
        return socket;
    }

}
