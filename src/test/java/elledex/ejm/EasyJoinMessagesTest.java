/*
 * Runs the plug-in inside the stub Server with standard output captured, so each line that stub
 * players and broadcasts print can be checked. Each test gets a fresh temporary plugins folder and
 * a Server built in it, which enables the plug-in. printed returns and clears the capture, so each
 * check sees only the output since its last call.
 */
package elledex.ejm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EasyJoinMessagesTest {

    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private Server server;
    private Path config;

    @BeforeEach
    void start() throws Exception {
        // Autoflush is on so every println from the stubs reaches the buffer at once.
        System.setOut(new PrintStream(out, true));
        server = new Server(plugins);
        // The stub server names the data folder after the name in plugin.yml, so this is where the
        // enabled plug-in's config.yml lands.
        config = plugins.toPath().resolve("EasyJoinMessages/config.yml");
    }

    @AfterEach
    void stop() {
        System.setOut(stdout);
    }

    private String printed() {
        String printed = out.toString();
        out.reset();
        return printed;
    }

    @Test
    void startSavesTheDefaultConfig() throws Exception {
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
    }

    @Test
    void firstJoinAnnouncesTheCountAndSendsTheExtras() {
        // A name the server has not seen yet counts as not played before, which selects the
        // first-join lines.
        server.join("alice", false);
        assertEquals("""
                [broadcast] §ealice joined for the first time! §7(#1)
                [title to alice] §6Welcome / §eYou are player #1 10/70/20
                [to alice] §aWelcome, alice!
                [ACTION_BAR to alice] §fEnjoy your stay!
                [sound to alice] ENTITY_PLAYER_LEVELUP 1.0 1.0
                """, printed());
        server.join("bob", false);
        assertTrue(printed().contains("(#2)\n[title to bob] §6Welcome / §eYou are player #2"));
    }

    @Test
    void returningOperatorPermissionAndVanillaLines() throws Exception {
        Files.writeString(config, """
                FirstJoin: {announce: {join: new}}
                OpPlayer: {announce: {join: op %player_name%, quit: op left}, actionbar: op bar}
                Messages:
                  a: {permission: a, announce: {join: a %player_name%, quit: a left}, sound: NOPE;1;1}
                  b: {permission: b, announce: {join: b, quit: b left}, motd: [hi %player_name%]}
                """);
        // A new Server enables the plug-in again so that it reads the config just written.
        server = new Server(plugins);
        server.join("bob", false);
        server.join("carol", false);
        server.join("dave", false);
        // These first joins make the later joins count as returning; their output is thrown away.
        printed();
        List<String> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("EasyJoinMessages");
        logger.setFilter(record -> logged.add(record.getMessage()));
        server.quit(server.join("bob", true));
        server.quit(server.join("carol", false, "a", "b"));
        server.quit(server.join("dave", false));
        logger.setFilter(null);
        // The operator gets only the OpPlayer lines, carol gets the lines of both groups she holds
        // in config order, and dave, in no group, keeps the server's default messages.
        assertEquals("""
                [broadcast] op bob
                [ACTION_BAR to bob] §fop bar
                [broadcast] op left
                [broadcast] a carol
                [broadcast] b
                [to carol] hi carol
                [broadcast] a left
                [broadcast] b left
                [broadcast] §edave joined the game
                [broadcast] §edave left the game
                """, printed());
        // The bad sound entry in group a yields one logged error and no sound line.
        assertEquals(List.of("Error with sound NOPE;1;1"), logged);
    }

    @Test
    void ejmHelpsAdminsReloadsAndShowsOthersTheVersion() throws Exception {
        Player admin = server.join("bob", true);
        server.dispatchCommand(server.join("alice", false), "ejm");
        // A sender that is not a Player fails the test on any message, so ejm must send it
        // nothing.
        server.dispatchCommand(message -> fail(message), "ejm");
        server.dispatchCommand(admin, "ejm");
        String version = "§6§l§oEasyJoin§e§l§oMessages §fVersion §f§o1.0§r§f by Kestrelwind\n";
        // Others see only the version line; an operator sees it followed by the reload help.
        assertTrue(printed().endsWith("[to alice] " + version + "[to bob] " + version + "[to bob] §f - /ejm reload\n"));

        Files.writeString(config, Files.readString(config).replace("joined for", "is here for"));
        // The subcommand in capitals still reloads, and carol's first join then shows the edited
        // text.
        server.dispatchCommand(admin, "ejm RELOAD");
        server.join("carol", false);
        assertTrue(printed().startsWith("[to bob] §aConfiguration reloaded.\n[broadcast] §ecarol is here for"));
    }
}
