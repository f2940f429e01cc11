// Stand-in for PlaceholderAPI: fills %player_name% and translates & colour codes.
package me.clip.placeholderapi;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {

    public static String setPlaceholders(Player player, String text) {
        return ChatColor.translateAlternateColorCodes('&', text.replace("%player_name%", player.getName()));
    }
}
