// Stand-in for the app's https transport to its game server: with
// -Djava.protocol.handler.pkgs=telretix.testnet every https URL is reopened as
// http://127.0.0.1:<port>/<same path and query>, where the game server stand-in
// (telretix.stub.server.GameServerStub) listens; the port comes from the system property
// telretix.stub.port.
package telretix.testnet.https;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
    public static final String PORT_PROPERTY = "telretix.stub.port";

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, "18080"));
        return new URL("http", "127.0.0.1", port, u.getFile()).openConnection(); // path + query kept
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }
}
