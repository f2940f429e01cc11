/*
 * Checks every ActionTypeClick value: each built part keeps its plain text and carries a
 * ClickEvent whose action is looked up in the array by the enum's ordinal.
 */
package team.cloudly.text.part;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ClickEvent.Action;

import org.junit.jupiter.api.Test;

import team.cloudly.text.part.action.ActionTypeClick;

class TextPartTest {

    @Test
    void partCarriesItsTextAndClickAction() {
        // The array order must follow the enum's declaration order, since the ordinal picks the
        // expected action.
        Action[] actions = {Action.RUN_COMMAND, Action.SUGGEST_COMMAND, Action.OPEN_URL};
        for (ActionTypeClick type : ActionTypeClick.values()) {
            BaseComponent part = TextPart.of("Vote").click(type, "/vote").build().getPart();
            assertEquals("Vote", part.toPlainText());
            assertEquals(new ClickEvent(actions[type.ordinal()], "/vote"), part.getClickEvent());
        }
    }
}
