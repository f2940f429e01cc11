/*
 * Carries the text and the three timings that SpigotText passes to Player.sendTitle.
 */
package team.cloudly.title;

public record Title(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
}
