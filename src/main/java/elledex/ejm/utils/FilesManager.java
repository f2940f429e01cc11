/*
 * Holds the plugin's config.yml wrapper; setup must run before getConfig, which returns null until
 * then.
 */
package elledex.ejm.utils;

import elledex.ejm.EasyJoinMessages;

public class FilesManager {

    private Files config;
    private Files lang;
    private Files data;
    private EasyJoinMessages plugin;

    public FilesManager(EasyJoinMessages plugin){
        this.plugin = plugin;
    }

    public void setup(){
        this.config = new Files(plugin, "config.yml");
    }

    public Files getConfig(){
        return config;
    }

}
