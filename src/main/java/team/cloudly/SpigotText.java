/*
 * Implements CloudlyText with Spigot calls: the five fields of a Title pass straight to
 * Player.sendTitle, and action-bar text is parsed from legacy colour codes into components sent at
 * the ACTION_BAR position.
 */
package team.cloudly;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

import team.cloudly.title.Title;

public class SpigotText implements CloudlyText {

    @Override
    public void sendTitle(Player player, Title title) {
        player.sendTitle(title.title(), title.subtitle(), title.fadeIn(), title.stay(), title.fadeOut());
    }

    @Override
    public void sendActionBar(Player player, String string) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(string));
    }

}
