/*
 * Contract for sending a title object or action bar text to one player.
 */
package team.cloudly;

import org.bukkit.entity.Player;

import team.cloudly.title.Title;

public interface CloudlyText {

    void sendTitle(Player player, Title title);

    void sendActionBar(Player player, String string);

}
