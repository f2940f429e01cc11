/*
 * Sends the extras the join listener asks for. Each method takes a config path prefix such as
 * FirstJoin or Messages.vip and does nothing when its key is absent under that prefix. Titles and
 * action bars go through the plugin's CloudlyText, while message lines and sounds go straight to
 * the Player. The config is fetched from FilesManager on every call, so a reload is seen at once.
 */
package elledex.ejm.utils;

import elledex.ejm.EasyJoinMessages;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

import team.cloudly.title.Title;

public class Check {

    private final EasyJoinMessages plugin;
    private final FilesManager filesManager;

    public Check(EasyJoinMessages plugin, FilesManager filesManager) {
        this.plugin = plugin;
        this.filesManager = filesManager;
    }

    public void sendTitle(Player player, String variable) {
        Files config = filesManager.getConfig();

        if (config.contains(variable + ".title")) {
            String getvalues = PlaceholderAPI.setPlaceholders(player, config.getString(variable + ".title"));
            // The title value splits on ';' into a title, a subtitle and three integers. For
            // example, "Hi;Welcome;10;70;20" gives values[2..4] of 10, 70 and 20. Fewer fields, or
            // a non-number, throws out of this method.
            String[] values = getvalues.split(";");
            // Only the FirstJoin section gets %count% replaced, with the stored player count.
            if (variable.equals("FirstJoin")){

                int players = Bukkit.getOfflinePlayers().length;
                Title send = new Title(values[0].replace("%count%", Integer.toString(players)), values[1].replace("%count%", Integer.toString(players)), Integer.parseInt(values[2]), Integer.parseInt(values[3]), Integer.parseInt(values[4]));

                plugin.getCloudlyText().sendTitle(player, send);
            } else {

                Title send = new Title(values[0], values[1], Integer.parseInt(values[2]), Integer.parseInt(values[3]), Integer.parseInt(values[4]));

                plugin.getCloudlyText().sendTitle(player, send);
            }
        }
    }

    public void sendMotd(Player player, String variable) {
        Files config = filesManager.getConfig();

        if (config.contains(variable + ".motd")) {
            for (String motd : config.getStringList(variable + ".motd")) {
                motd = PlaceholderAPI.setPlaceholders(player, motd);
                player.sendMessage(motd);
            }
        }
    }

    public void sendSound(Player player, String variable) {
        Files config = filesManager.getConfig();

        if (config.contains(variable + ".sound")) {
            String getvalues = config.getString(variable + ".sound");
            // format: SOUND;volume;pitch
            String[] values = getvalues.split(";");
            // A bad sound name, a missing field or an unparsable number is caught and logged, so a
            // broken entry does not stop the join handling.
            try {
                player.playSound(player.getLocation(), Sound.valueOf(values[0]), Float.parseFloat(values[1]), Float.parseFloat(values[2]));
            } catch (Exception es) {
                plugin.getLogger().info("Error with sound " + config.getString(variable + ".sound"));
            }
        }

    }

    public void sendActionbar(Player player, String variable) {
        Files config = filesManager.getConfig();

        if (config.contains(variable + ".actionbar")) {
            // The action bar text is sent as stored, without placeholder expansion.
            plugin.getCloudlyText().sendActionBar(player, config.getString(variable + ".actionbar"));
        }

    }

}
