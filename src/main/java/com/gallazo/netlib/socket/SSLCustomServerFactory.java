package com.gallazo.netlib.socket;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory for the trade socket below API 24: sockets come from sslSocketFactory, with
 * SSLv3 switched off and host sent as the SNI name.
 */
public class SSLCustomServerFactory extends SSLSocketFactory {
    private static String[] protocols;
    public String host;
    public SSLSocketFactory sslSocketFactory;

    /**
     * Reads the platform's protocols once, leaving out SSLv3.
     */
    public static void prepare() throws IOException {
        SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        List<String> list = new ArrayList<>(Arrays.asList(socket.getSupportedProtocols()));
        list.remove("SSLv3");
        protocols = list.toArray(new String[0]);
        socket.close();
    }

    private Socket configure(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            try {
                Method setHostname = sslSocket.getClass().getMethod("setHostname", String.class);
                setHostname.invoke(sslSocket, host);
            } catch (Exception ignore) {
                // The handshake goes on without the host name.
            }
            if (protocols != null) {
                sslSocket.setEnabledProtocols(protocols);
            }
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return configure(sslSocketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return configure(sslSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configure(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configure(sslSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configure(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configure(sslSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getSupportedCipherSuites();
    }
}
