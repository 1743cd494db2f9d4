/*
 * SSLSocketFactory for API levels below 24 that wraps the platform's default TLS factory and
 * adjusts each socket it creates. The constructor picks a host name from a RegionConfig flag and
 * reads the protocol and cipher lists from a probe socket. configureSocket then sets that host for
 * SNI through reflection, enables every supported protocol except SSLv3 and enables the probed
 * cipher suites. Every createSocket overload delegates first and configures the result only if it
 * is an SSLSocket.
 */
package app.socket;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.config.RegionConfig;

/**
 * API 24 以下使用的SSLSocketFactory：去掉SSLv3，并通过反射设置SNI主机名
 */
public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Built from an SSLContext initialised with the default key managers, trust managers and
     * random source.
     */
    private SSLSocketFactory delegate;
    /**
     * SNI name set on every socket, whatever host a createSocket overload receives.
     */
    private String host;
    /**
     * Static, so each new factory overwrites both lists for all instances.
     */
    private static String[] protocols;
    private static String[] cipherSuites;

    public TlsSocketFactory() {
        try {
            host = RegionConfig.Holder.INSTANCE.brazilMode ? "first-host.example" : "second-host.example";
            loadProtocolsAndCiphers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
    }

    private void loadProtocolsAndCiphers() {
        try {
            // An unconnected probe socket, created only to read its lists and then closed.
            SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
            String[] supported = socket.getSupportedProtocols();
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
            // remove would throw.
            List<String> list = new ArrayList<>(Arrays.asList(supported));
            list.remove("SSLv3");
            // Starts from the supported protocols, not the enabled ones, so versions the platform
            // leaves off by default are switched on.
            protocols = list.toArray(new String[list.size()]);
            cipherSuites = socket.getEnabledCipherSuites();
            socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureSocket(SSLSocket socket) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                // getMethod finds only a public setHostname(String) on the runtime class; if there
                // is none, the exception is caught and SNI is not set.
                Method setHostname = socket.getClass().getMethod("setHostname", String.class);
                // Fills host again if the constructor failed before setting it.
                if (TextUtils.isEmpty(host)) {
                    host = RegionConfig.Holder.INSTANCE.brazilMode ? "first-host.example" : "second-host.example";
                }
                setHostname.invoke(socket, host);
            } catch (Exception e) {
                System.err.println("SNI configuration failed: " + e.getMessage());
            }
        }
        // protocols is null when the probe failed, which leaves the socket's own protocols in
        // place.
        if (protocols != null) socket.setEnabledProtocols(protocols);
        socket.setEnabledCipherSuites(cipherSuites);
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket socket = delegate.createSocket();
        if (socket instanceof SSLSocket) {
            configureSocket((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        if (socket instanceof SSLSocket) {
            configureSocket((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            configureSocket((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            configureSocket((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            configureSocket((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        if (socket instanceof SSLSocket) {
            configureSocket((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return cipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return cipherSuites;
    }
}
