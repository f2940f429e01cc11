/*
 * Replaces the default join broadcast with configured messages, picking one of three cases. A
 * first-time player gets the FirstJoin section, an operator gets OpPlayer, and anyone else gets
 * every Messages entry whose permission they hold. The announce text for the chosen section is
 * broadcast after PlaceholderAPI expansion. The same section path then goes to Check for the
 * title, message lines, action bar and sound.
 */
package elledex.ejm.Listeners;

import elledex.ejm.EasyJoinMessages;
import elledex.ejm.utils.Check;
import elledex.ejm.utils.Files;
import elledex.ejm.utils.FilesManager;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEVENT implements Listener{

    private final EasyJoinMessages plugin;
    private final FilesManager filesManager;

    private String color(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public JoinEVENT(EasyJoinMessages plugin, FilesManager filesManager){
        this.filesManager = filesManager;
        this.plugin = plugin;
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent event){
        // A fresh Check is built for each join and reads from the same FilesManager, so a reload
        // takes effect on the next join.
        Check check = new Check(plugin, filesManager);
        Files config = filesManager.getConfig();

        Player player = event.getPlayer();

        if (!player.hasPlayedBefore()){
            // %count% becomes the number of offline players the server has stored, written as a
            // decimal string.
            int players = Bukkit.getOfflinePlayers().length;

            event.setJoinMessage(null);
            String joinmessage = PlaceholderAPI.setPlaceholders(player, config.getString("FirstJoin.announce.join"));
            Bukkit.broadcastMessage(joinmessage.replace("%count%", Integer.toString(players)));

            check.sendTitle(player, "FirstJoin");
            check.sendMotd(player, "FirstJoin");
            check.sendActionbar(player, "FirstJoin");
            check.sendSound(player, "FirstJoin");

        } else {

            // Operators take the OpPlayer path and return early, so Messages entries are never
            // checked for them even when their permissions match.
            if (player.isOp()){
                event.setJoinMessage(null);
                String joinmessage = PlaceholderAPI.setPlaceholders(player, config.getString("OpPlayer.announce.join"));
                Bukkit.broadcastMessage(joinmessage);

                check.sendTitle(player, "OpPlayer");
                check.sendMotd(player, "OpPlayer");
                check.sendActionbar(player, "OpPlayer");
                check.sendSound(player, "OpPlayer");

                return;
            }

            // Every entry whose permission the player holds fires, so two matching entries give
            // two broadcasts and two titles. If none matches, the server's default join message is
            // kept.
            for (String message : config.getConfigurationSection("Messages").getKeys(false)){
                if (player.hasPermission(config.getString("Messages." + message + ".permission"))) {
                    event.setJoinMessage(null);
                    String joinmessage = PlaceholderAPI.setPlaceholders(player, config.getString("Messages." + message + ".announce.join"));
                    Bukkit.broadcastMessage(joinmessage);
                    check.sendTitle(player, "Messages." + message);
                    check.sendMotd(player, "Messages." + message);
                    check.sendActionbar(player, "Messages." + message);
                    check.sendSound(player, "Messages." + message);
                }
            }
        }
    }

}
