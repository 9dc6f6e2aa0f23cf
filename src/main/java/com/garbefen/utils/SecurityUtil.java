/*
 * Supplies small device and request helpers and a TLS socket factory. The nested factory loads a
 * BKS trust store from a raw resource into a TLS SSLContext. When that load fails, it falls back
 * to the platform's default trust managers. It then fixes the protocols to those between TLSv1 and
 * TLSv1.3 that the context supports, and the ciphers to every suite the context supports. Both
 * lists are applied to each socket it creates.
 */
package com.garbefen.utils;

import android.provider.Settings;

import com.garbefen.App;
import com.garbefen.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SecurityUtil {

    public static final String KEY_DEVICE_TOKEN = "deviceToken";
    public static final String TAG = SecurityUtil.class.getSimpleName();
    /**
     * Returned as it is by getAuthHeaderVal.
     */
    private static final String PACKAGE = "AUTH_HEADER_CREDENTIALS_PLACEHOLDER";

    public static String getMaskedPhoneNumber(String phoneNumber) {
        return phoneNumber;
    }

    /**
     * Reads ANDROID_ID through the App instance's content resolver.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(App.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    /**
     * Returns null when TLS is unavailable or the context fails to initialise, so callers must
     * handle a null factory.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            return new SSLSocketFactoryExtended();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.toString();
        }
        return null;
    }

    public static String getAuthHeaderVal() {
        return PACKAGE;
    }

    public static class SSLSocketFactoryExtended extends SSLSocketFactory {
        /**
         * These three fields are filled once by initSSLSocketFactoryEx in the constructor, and
         * every createSocket overload depends on them.
         */
        private SSLContext mSslContext = null;
        private String[] mCiphers = null;
        private String[] mProtocols = null;

        public SSLSocketFactoryExtended()
                throws KeyManagementException, NoSuchAlgorithmException {
            TrustManager[] tm = null;


            try {
                KeyStore trustStore = KeyStore.getInstance("BKS");
                InputStream bksFileInputStream = App.getInstance().getResources().openRawResource(R.raw.aztboth);
                trustStore.load(bksFileInputStream, null);
                bksFileInputStream.close();
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trustStore);
                // Trust managers built from the bundled store replace the platform defaults for
                // this context.
                tm = trustManagerFactory.getTrustManagers();

            } catch (Exception e) {
                // fall back to the default trust managers
                e.toString();
            }
            // No key managers are passed, so no client certificate is presented. A null
            // trust-manager array, left by a failed load, makes SSLContext.init use the default
            // trust managers, and a null random uses the default source.
            initSSLSocketFactoryEx(null, tm, null);


        }

        private SSLContext getSslContext(KeyManager[] km,
                                         TrustManager[] tm,
                                         SecureRandom random) throws KeyManagementException, NoSuchAlgorithmException {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(km, tm, random);
            return sslContext;
        }


        /**
         * Copies every cipher suite the context's factory supports, without filtering.
         */
        private String[] getCipherList() {
            List<String> list = new ArrayList<String>();
            String[] ciphers = mSslContext.getSocketFactory().getSupportedCipherSuites();

            for (String cipher : ciphers) {
                list.add(cipher);
            }

            return list.toArray(new String[list.size()]);
        }

        /**
         * Probes an unconnected socket for its supported protocols and keeps, in order, those
         * between TLSv1 and TLSv1.3. For example, a socket supporting TLSv1.2 and TLSv1.3 yields
         * {TLSv1.2, TLSv1.3}. If the probe throws, only TLSv1 is used.
         */
        private String[] getProtocolList() {
            String[] allProtocols = {"TLSv1", "TLSv1.1", "TLSv1.2", "TLSv1.3"};

            String[] supportedProtocols = new String[0];

            SSLSocket socket = null;

            try {
                socket = (SSLSocket) mSslContext.getSocketFactory().createSocket();
                supportedProtocols = socket.getSupportedProtocols();
            } catch (Exception e) {
                return new String[]{"TLSv1"};
            } finally {
                // The probe socket is closed whether or not the query succeeded.
                try {
                    if (socket != null)
                        socket.close();
                } catch (IOException e) {
                    e.toString();
                }
            }

            List<String> list = new ArrayList<>();

            for (String allProtocol : allProtocols) {
                if (Arrays.asList(supportedProtocols).contains(allProtocol)) {
                    list.add(allProtocol);

                }
            }

            return list.toArray(new String[0]);
        }

        private void initSSLSocketFactoryEx(KeyManager[] km,
                                            TrustManager[] tm,
                                            SecureRandom random)
                throws KeyManagementException, NoSuchAlgorithmException {
            // The order matters: both lists are read from mSslContext, so it has to be set first.
            mSslContext = getSslContext(km, tm, random);
            mProtocols = getProtocolList();
            mCiphers = getCipherList();

        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose)
                throws IOException {

            // Layers TLS over an existing socket, then enables the fixed protocols and ciphers;
            // each overload below does the same for its own way of connecting.
            SSLSocket ss = (SSLSocket) mSslContext.getSocketFactory().createSocket(s, host, port, autoClose);
            ss.setEnabledProtocols(mProtocols);
            ss.setEnabledCipherSuites(mCiphers);
            return ss;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Returns the field itself, so a caller that changes the array changes what later
            // sockets enable.
            return mCiphers;
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return mCiphers;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                                   int localPort) throws IOException {
            SSLSocket ss = (SSLSocket) mSslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
            ss.setEnabledProtocols(mProtocols);
            ss.setEnabledCipherSuites(mCiphers);
            return ss;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
                throws IOException {
            SSLSocket ss = (SSLSocket) mSslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
            ss.setEnabledProtocols(mProtocols);
            ss.setEnabledCipherSuites(mCiphers);
            return ss;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            SSLSocket ss = (SSLSocket) mSslContext.getSocketFactory().createSocket(host, port);
            ss.setEnabledProtocols(mProtocols);
            ss.setEnabledCipherSuites(mCiphers);
            return ss;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            SSLSocket ss = (SSLSocket) mSslContext.getSocketFactory().createSocket(host, port);
            ss.setEnabledProtocols(mProtocols);
            ss.setEnabledCipherSuites(mCiphers);
            return ss;
        }
    }

}
