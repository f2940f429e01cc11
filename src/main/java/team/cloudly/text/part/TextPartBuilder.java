/*
 * Builds a clickable chat part around one TextComponent made from legacy-coded text. click maps
 * ActionTypeClick to a Bungee click action and sets it, and build wraps the component as a
 * TextPart.
 */
package team.cloudly.text.part;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import team.cloudly.text.part.action.ActionTypeClick;

public class TextPartBuilder {

    private final TextComponent part;

    public TextPartBuilder(String string) {
        this.part = new TextComponent(TextComponent.fromLegacyText(string));
    }

    public TextPartBuilder click(ActionTypeClick type, String value) {
        ClickEvent.Action action = switch (type) {
            case COMMAND -> ClickEvent.Action.RUN_COMMAND;
            case SUGGEST -> ClickEvent.Action.SUGGEST_COMMAND;
            case LINK -> ClickEvent.Action.OPEN_URL;
        };
        part.setClickEvent(new ClickEvent(action, value));
        return this;
    }

    public TextPart build() {
        // The returned part shares this builder's component, so a later click call on this builder
        // changes it too.
        return () -> part;
    }

}
