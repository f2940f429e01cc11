/*
 * Starts the plug-in: onEnable builds one FilesManager, calls setup on it, then gives that same
 * instance to the ejm command executor and to the join and quit listeners. One SpigotText is kept
 * for the plug-in's lifetime and handed out by getCloudlyText.
 */
package elledex.ejm;

import elledex.ejm.Commands.ejmCMD;
import elledex.ejm.Listeners.JoinEVENT;
import elledex.ejm.Listeners.QuitEVENT;
import elledex.ejm.utils.FilesManager;

import org.bukkit.plugin.java.JavaPlugin;

import team.cloudly.CloudlyText;
import team.cloudly.SpigotText;

public class EasyJoinMessages extends JavaPlugin {

    private final CloudlyText cloudlyText = new SpigotText();

    @Override
    public void onEnable() {
        FilesManager filesManager = new FilesManager(this);
        filesManager.setup();

        getCommand("ejm").setExecutor(new ejmCMD(this, filesManager));
        getServer().getPluginManager().registerEvents(new JoinEVENT(this, filesManager), this);
        getServer().getPluginManager().registerEvents(new QuitEVENT(filesManager), this);
    }

    public CloudlyText getCloudlyText() {
        return cloudlyText;
    }

}
