/*
 * Enumerates three click action types: COMMAND, SUGGEST and LINK.
 */
package team.cloudly.text.part.action;

public enum ActionTypeClick {
    COMMAND,
    SUGGEST,
    LINK
}
