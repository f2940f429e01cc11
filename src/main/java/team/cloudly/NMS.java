/*
 * Contract for delivering a raw packet object to a single player.
 */
package team.cloudly;

import org.bukkit.entity.Player;

public interface NMS {

    void sendPacket(Player player, Object packet);

}
