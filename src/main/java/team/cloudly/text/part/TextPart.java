/*
 * Yields one chat component; of(string) starts a TextPartBuilder from the given text.
 */
package team.cloudly.text.part;

import net.md_5.bungee.api.chat.BaseComponent;

public interface TextPart {

    BaseComponent getPart();

    static TextPartBuilder of(String string) {
        return new TextPartBuilder(string);
    }

}
