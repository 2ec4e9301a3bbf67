package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/**
 * The bow aimbot, shield breaking, marking, the ender chest record, fast release, the preset, and the friend and ignore
 * rules, played through the stand-in game; the click GUI is driven as in UiJobsTest.
 */
class RestJobsTest {
    static final String MODULES = "\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc406";
    static final String SETTINGS = "\uc431\uc3c8\uc447\uc402\uc3d6\uc406";
    static final String ENABLED = "\uc3d6\uc40e\uc3c8\uc444\uc447\uc3d6\uc38b";
    static final String TARGET_PLAYERS = "\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406";
    static final int SKY = 0x73A6FF;

    /** Puts a module's setting (and, if on is set, its switched-on state) in the config the mod reads at start. */
    static GameRun set(GameRun game, String module, String setting, JsonElement value, boolean on) throws Exception {
        Path config = game.gameDir.resolve("mod-config.json");
        JsonObject root = Files.exists(config) ? JsonParser.parseString(Files.readString(config)).getAsJsonObject() : new JsonObject();
        if (!root.has(MODULES)) root.add(MODULES, new JsonObject());
        JsonObject state = new JsonObject();
        state.addProperty(ENABLED, on);
        state.add(SETTINGS, new JsonObject());
        state.getAsJsonObject(SETTINGS).add(setting, value);
        root.getAsJsonObject(MODULES).add(module, state);
        Files.writeString(config, root.toString());
        return game;
    }

    static int pixel(GameRun game, String shot, int x, int y) throws Exception {
        BufferedImage image = ImageIO.read(game.gameDir.resolve(shot).toFile());
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    /** Its trigger key (the left button) held while the drawn bow's path meets the target lets the bow go. */
    @Test
    void bowAimbotLetsTheBowGoOnceItsShotWouldHit() throws Exception {
        String out = new GameRun().bind("\uc421\uc3e5\uc355\uc3b6\uc41f\uc438\uc444\uc3e5\uc3bc", 82).bind(TARGET_PLAYERS, 80)
                .run("tick 2", "key 82 press", "key 82 release", "key 80 press", "key 80 release", "slot 0 field_8102",
                        "entity add 5 Bob 0.5 64 10.5", "mouse move 400 200", "mouse press 1", "tick 2", "mouse press 0", "tick 25", "quit");
        int use = out.indexOf("[game] interactItem hand=field_5808 item=item.minecraft.bow");
        assertTrue(use >= 0 && out.indexOf("[game] key key.use: released", use) > use, out);
        assertTrue(out.contains("[game] stopUsingItem item=item.minecraft.bow"), out);
    }

    @Test
    void autoAttackTakesTheAxeAgainstARaisedShieldAndHitsThenSelectsTheSlotBack() throws Exception {
        String out = new GameRun().bind("\uc424\uc404\uc41f\uc3d6\uc447\uc38b\uc421\uc42e\uc3d6\uc3c8\uc3c1\uc3d6\uc42e", 82)
                .run("tick 2", "key 82 press", "key 82 release", "slot 3 field_8475", "entity add 5 Bob 0.5 64 2.5", "tick 2",
                        "entity shield 5 true", "tick 8", "entity shield 5 false", "tick 2", "quit");
        int axe = out.indexOf("[game] selected slot: 3");
        assertTrue(axe >= 0 && out.indexOf("[game] attackEntity target=5", axe) > axe, out);
        assertTrue(out.indexOf("[game] selected slot: 0", axe) > axe, out);
        assertFalse(out.substring(0, axe).contains("attackEntity"), out);
    }

    /** The marker key (set to M) on a player in sight shows a second notification under the configs-loaded one. */
    @Test
    void targetTrackersKeyMarksThePlayerInSightWithANotification() throws Exception {
        String tracker = "\uc3ef\uc447\uc3c8\uc365\uc3d6\uc42e\uc429\uc41f\uc391\uc404\uc447\uc41f\uc391\uc404\uc3bc";
        GameRun game = set(new GameRun(), tracker, "\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b", new com.google.gson.JsonPrimitive(77), false)
                .bind(tracker, 82);
        game.run("tick 2", "key 82 press", "key 82 release", "entity add 5 Bob 0.5 64 5.5", "tick 3", "screenshot before.png",
                "key 77 press", "tick 1", "key 77 release", "tick 3", "screenshot after.png", "quit");
        assertEquals(SKY, pixel(game, "before.png", 700, 150));
        assertNotEquals(SKY, pixel(game, "after.png", 700, 150));
    }

    /** HudRenderer's ender chest element shows "no data" until InventoryTracker has read an opened ender chest, then a slot per item kind. */
    @Test
    void theEnderChestElementShowsWhatInventoryTrackerReadFromTheChest() throws Exception {
        JsonObject layout = JsonParser.parseString("{\"\uc44b\uc363\uc3ef\uc3b4\uc3a0\uc3ea\uc3c7\uc44b\":[{\"\uc3bc\uc365\uc390\uc3d6\":"
                + "\"\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc360\uc404\uc3d6\uc406\uc3bc\"}]}").getAsJsonObject();
        GameRun game = set(new GameRun(), "\uc429\uc402\uc38b", "\uc404\uc402\uc38b", layout, true);
        game.run("tick 3", "screenshot before.png", "screen enderchest 3 0 field_8477 5 4 field_8802 1", "tick 3", "screen close",
                "tick 3", "screenshot after.png", "quit");
        assertNotEquals(SKY, pixel(game, "before.png", 78, 20));
        assertEquals(SKY, pixel(game, "after.png", 78, 20));
        assertNotEquals(SKY, pixel(game, "after.png", 60, 20));
    }

    /** Opens the click GUI, drags the frame at the given index to the top and expands it (as UiJobsTest.dragFrameUp). */
    static List<String> frame(int index, String... rest) {
        List<String> all = new ArrayList<>(List.of("mouse move 100 " + (33 + 45 * index), "tick 2", "key 344 press", "key 344 release", "tick 8",
                "mouse press 0", "mouse move 400 28", "tick 2", "mouse release 0", "mouse move 430 28", "mouse press 1", "mouse release 1", "tick 6"));
        all.addAll(List.of(rest));
        return all;
    }

    static String[] lines(List<String> first, String... rest) {
        List<String> all = new ArrayList<>(List.of("tick 2"));
        all.addAll(first);
        all.addAll(List.of(rest));
        return all.toArray(new String[0]);
    }

    /** The combat frame's second row is FastUseModule; its third setting row switches fast release on. A scroll down then uses the held block. */
    @Test
    void fastUsesFastReleaseUsesTheBlockOnAScrollDown() throws Exception {
        String out = new GameRun().bind("\uc3c7\uc3c8\uc406\uc3bc\uc3ef\uc447\uc3c8\uc360\uc3d6", 82).run(lines(frame(4,
                "mouse move 430 89", "mouse press 1", "mouse release 1", "tick 6", "mouse move 340 157", "mouse press 0", "mouse release 0", "tick 2",
                "key 256 press", "key 256 release", "key 82 press", "key 82 release", "slot 0 field_20391", "tick 3"), "scroll -1", "tick 4", "quit"));
        assertTrue(out.contains("[game] interactItem hand=field_5808 item=block.minecraft.stone"), out);
    }

    /** The HUD frame's third row is ModeModule: a right click on its preset dropdown raises it to MOVEMENT, which turns StrafeBoost (WORLD) off. */
    @Test
    void aPresetAboveAModulesTierSwitchesItOff() throws Exception {
        String strafeBoost = "\uc3c7\uc447\uc365";
        GameRun game = new GameRun().bind(strafeBoost, 74);
        game.run(lines(List.of("key 74 press", "key 74 release"), frame(8, "mouse move 430 118", "mouse press 1", "mouse release 1", "tick 6",
                "mouse move 400 90", "mouse press 1", "mouse release 1", "tick 2", "key 256 press", "key 256 release", "tick 25", "quit").toArray(new String[0])));
        JsonObject saved = JsonParser.parseString(Files.readString(game.gameDir.resolve("mod-config.json"))).getAsJsonObject();
        assertFalse(saved.getAsJsonObject(MODULES).getAsJsonObject(strafeBoost).get(ENABLED).getAsBoolean(), saved.toString());
    }

    // The target rules: a friend (FriendTracker's list, which the local config keeps) is no target.

    @Test
    void aFriendIsNotAimedAt() throws Exception {
        GameRun game = set(new GameRun(), "\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b", "friends", JsonParser.parseString("[\"bob\"]"), true);
        String out = game.bind(CombatJobsTest.AIM_ASSIST, 82).bind(TARGET_PLAYERS, 80).run("tick 2", "key 82 press", "key 82 release",
                "key 80 press", "key 80 release", "entity add 5 Bob 1.5 64 2.5", "mouse move 400 200", "mouse press 0", "tick 2",
                "mouse release 0", "quit");
        assertTrue(out.contains("[game] key key.attack: pressed"), out);
        assertFalse(out.contains("[game] player rotation:"), out);
    }
}
