/*
 * Resolves host names for OkHttp through a chosen Android Network when one is set, and through the
 * system resolver otherwise. A lazily created shared instance lets one place set the network that
 * lookups use.
 */
package app.network;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class NetworkDns implements Dns {

    public Network network;
    public static NetworkDns instance;
    public static NetworkDns getInstance(){

        if(instance==null){
            instance=new NetworkDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Reads the field once into a local so a concurrent setNetwork cannot change it between
        // the null check and the lookup.
        Network network = this.network;
        if (network != null) {
            InetAddress[] addresses = network.getAllByName(hostname);
            return Arrays.asList(addresses);
        } else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }

    /**
     * Passing null brings back the Dns.SYSTEM fallback for later lookups.
     */
    public void setNetwork(Network network) {
        this.network = network;
    }
}
