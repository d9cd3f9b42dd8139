/*
 * Holds one process-wide Session, which createInstance builds from a Context and getInstance
 * returns; getInstance gives null until createInstance has run. The launch count lives in the
 * private "application" preferences, so it outlasts the process. The advertising id and limit flag
 * live only in fields and are lost with the process. getClientInfo scans the network interfaces
 * afresh on every call.
 */
package co.cytero.videoapp.data;

import android.content.Context;
import android.content.SharedPreferences;

import co.cytero.core.api.model.User;
import co.cytero.core.data.auth.SessionStorage;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Process-wide view of the session for code outside the graph: the signed-in user, the launch
 * count and the advertising info.
 */
public class Session {

    private static final String KEY_LAUNCHES = "application_launches";

    private static Session sInstance;

    private final SessionStorage mStorage;
    private final SharedPreferences mPreferences;
    private String mGaid = "";
    private boolean mLimitAdTracking;

    private Session(Context context) {
        mStorage = new SessionStorage(context);
        mPreferences = context.getSharedPreferences("application", Context.MODE_PRIVATE);
    }

    public static void createInstance(Context context) {
        // Each call builds a new Session and replaces the old one, so holders of an earlier
        // instance keep that instance's own advertising fields.
        sInstance = new Session(context);
    }

    public static Session getInstance() {
        return sInstance;
    }

    public User getUser() {
        return mStorage.getUser();
    }

    /**
     * Without a signed-in user the session counts as anonymous.
     */
    public boolean isAnonymous() {
        User user = getUser();
        return user == null || user.isAnonymous();
    }

    public void trackApplicationLaunched() {
        // Reads the count, adds one and writes it back. On a first launch the key is absent, so it
        // reads as 0 and 1 is written. apply updates the in-memory preferences at once, so the
        // getter sees the new count right away.
        mPreferences.edit().putInt(KEY_LAUNCHES, getApplicationLaunchesCount() + 1).apply();
    }

    public int getApplicationLaunchesCount() {
        return mPreferences.getInt(KEY_LAUNCHES, 0);
    }

    public void setGaid(String gaid) {
        mGaid = gaid;
    }

    /**
     * Set while the user does not let ads be personalised.
     */
    public void setLimitAdTracking(boolean limitAdTracking) {
        mLimitAdTracking = limitAdTracking;
    }

    public String getGaid() {
        return mGaid;
    }

    public boolean isLimitAdTracking() {
        return mLimitAdTracking;
    }

    /**
     * The device's own address on its network; null while it has none.
     */
    public ClientInfo getClientInfo() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return new ClientInfo(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return null;
    }

    public static class ClientInfo {

        private final String mIp;

        ClientInfo(String ip) {
            mIp = ip;
        }

        public String getIp() {
            return mIp;
        }
    }
}
