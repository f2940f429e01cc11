/*
 * Handles the admin command for players. Holders of joinmessages.admin get help or a reload of the
 * config held by the shared FilesManager; everyone else gets the version line. Non-player senders
 * get no reply, and the method always returns true, so Bukkit never prints the usage text.
 */
package elledex.ejm.Commands;

import elledex.ejm.EasyJoinMessages;
import elledex.ejm.utils.FilesManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ejmCMD implements CommandExecutor{

    private EasyJoinMessages plugin;
    private FilesManager filesManager;

    /**
     * Turns '&' colour codes into Bukkit's formatting codes before a message is sent.
     */
    private String color(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public ejmCMD(EasyJoinMessages plugin, FilesManager filesManager){
        this.filesManager = filesManager;
        this.plugin = plugin;
    }

    private void help(CommandSender sender) {
        sender.sendMessage(color("&6&l&oEasyJoin&e&l&oMessages &fVersion &f&o" + plugin.getDescription().getVersion() + "&r&f by Kestrelwind"));
        sender.sendMessage(color("&f - /ejm reload"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player){
            Player player = (Player) sender;

            if (player.hasPermission("joinmessages.admin")) {
                if (args.length == 0) {
                    help(sender);
                    return true;
                } else if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("reload")){
                        getFiles().getConfig().reload();
                        sender.sendMessage(color("&aConfiguration reloaded."));
                        return true;
                    }
                } else {
                    // With two or more arguments the help is shown, and then the version line
                    // below is sent as well.
                    help(sender);
                }

            }
            sender.sendMessage(color("&6&l&oEasyJoin&e&l&oMessages &fVersion &f&o" + plugin.getDescription().getVersion() +  "&r&f by Kestrelwind"));
            return true;
        }

        return true;

    }

    private FilesManager getFiles() {
        return filesManager;
    }

}
