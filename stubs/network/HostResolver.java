// Stands in for a DNS interface (OkHttp's Dns under another name): the addresses of a host name.
package network;

import java.net.InetAddress;
import java.util.List;

public interface HostResolver {
    List<InetAddress> lookupAddresses(String hostname);
}
