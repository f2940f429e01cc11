// Stand-in for a Bukkit server: loads the plug-in, then players join, quit and type commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    final Map<String, Player> known = new HashMap<>();

    /**
     * Unlike Bukkit, where Server is an interface that the server software implements, this stub
     * loads and enables the single plug-in named in plugin.yml when constructed and points
     * Bukkit's static accessors at itself.
     */
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
        PluginDescriptionFile description = new PluginDescriptionFile(yml);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public void broadcastMessage(String message) {
        System.out.println("[broadcast] " + message);
    }

    public Player join(String name, boolean op, String... permissions) {
        Player player = new Player(name, op, known.containsKey(name), List.of(permissions));
        known.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    public void quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        // An unknown command name throws NullPointerException here, whereas Bukkit's
        // dispatchCommand reports the unknown command and returns false.
        return commands.get(words[0].toLowerCase()).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        CommandSender console = message -> System.out.println("[console] " + message);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split(" +");
            try {
                Player player = server.known.get(words[0]);
                if (words[1].equals("join")) {
                    boolean op = words.length > 2 && words[2].equals("op");
                    server.join(words[0], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
                } else if (words[1].equals("quit")) {
                    server.quit(player);
                } else {
                    server.dispatchCommand(words[0].equals("console") ? console : player, line.substring(line.indexOf('/') + 1));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
