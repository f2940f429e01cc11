// Stand-in for a Bukkit/Spigot player: prints each thing it is sent as a line.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Unlike a Bukkit player, nothing here reaches a client: each send only prints a tagged line to
 * standard output, which the tests compare.
 */
public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private final boolean playedBefore;
    private final List<String> permissions;

    public Player(String name, boolean op, boolean playedBefore, List<String> permissions) {
        this.name = name;
        this.op = op;
        this.playedBefore = playedBefore;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        print("to", message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        print("title to", title + " / " + subtitle + " " + fadeIn + "/" + stay + "/" + fadeOut);
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        print("sound to", sound + " " + volume + " " + pitch);
    }

    private void print(String what, String text) {
        System.out.println("[" + what + " " + name + "] " + text);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {

        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            print(position + " to", BaseComponent.toLegacyText(components));
        }
    }
}
