/*
 * Mirrors the join listener for quits. Operators get the OpPlayer quit text, and other players get
 * the quit text of every Messages entry whose permission they hold. Each text is broadcast after
 * PlaceholderAPI expansion and replaces the default quit message.
 */
package elledex.ejm.Listeners;

import elledex.ejm.utils.Files;
import elledex.ejm.utils.FilesManager;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEVENT implements Listener{

    private FilesManager filesManager;

    private String color(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public QuitEVENT(FilesManager filesManager){
        this.filesManager = filesManager;
    }

    @EventHandler
    public void playerQuits(PlayerQuitEvent event){
        Files config = filesManager.getConfig();

        Player player = event.getPlayer();

            if (player.isOp()){
                event.setQuitMessage(null);
                String quitmessage = PlaceholderAPI.setPlaceholders(player, config.getString("OpPlayer.announce.quit"));
                Bukkit.broadcastMessage(quitmessage);
                return;
            }

            // If no entry matches, the default quit message stays; several matching entries
            // produce several broadcasts.
            for (String message : config.getConfigurationSection("Messages").getKeys(false)){
                if (player.hasPermission(config.getString("Messages." + message + ".permission"))) {
                    event.setQuitMessage(null);
                    String quitmessage = PlaceholderAPI.setPlaceholders(player, config.getString("Messages." + message + ".announce.quit"));
                    // Only this path runs the text through color, turning '&' codes into
                    // formatting.
                    Bukkit.broadcastMessage(color(quitmessage));
                }
            }
        }

    }
