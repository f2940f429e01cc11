/*
 * A YAML configuration tied to one file in the plug-in's data folder. If that file is absent, the
 * bundled resource of the same name is copied there first. The constructor then loads it through
 * reload, which rereads the file and wraps any failure in IllegalStateException.
 */
package elledex.ejm.utils;

import elledex.ejm.EasyJoinMessages;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Files extends YamlConfiguration {

    private final File file;

    public Files(EasyJoinMessages plugin, String name) {
        this.file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) {
            plugin.saveResource(name, false);
        }
        reload();
    }

    public void reload() {
        try {
            load(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
