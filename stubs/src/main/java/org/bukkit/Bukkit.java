// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Player[] getOfflinePlayers() {
        return server.known.values().toArray(new Player[0]);
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}
