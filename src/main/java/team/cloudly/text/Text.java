/*
 * Produces an array of BungeeCord chat components from its content.
 */
package team.cloudly.text;

import net.md_5.bungee.api.chat.BaseComponent;

public interface Text {

    BaseComponent[] create();

}
