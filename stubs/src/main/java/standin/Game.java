// Stand-in for the game's main loop (loaded by the Launcher through Mixin's transformer): creates the client,
// a real GLFW window with an OpenGL context, a world with the local player, then runs ticks and frames as
// the input lines say. The line format is in README.md (Start). Prints what changed in the game after each step.
package standin;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.imageio.ImageIO;

import com.mojang.authlib.GameProfile;
import net.minecraft.*;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public final class Game {
    static final int WIDTH = 854, HEIGHT = 480;

    final class_310 client;
    final class_638 world;
    final class_746 player;
    final long window;
    private Map<String, String> shown = new LinkedHashMap<>();
    private long nextTick;

    Game() {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start (no display?)");
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 3);
        GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_PROFILE, GLFW.GLFW_OPENGL_CORE_PROFILE);
        GLFW.glfwWindowHint(GLFW.GLFW_STENCIL_BITS, 8);
        window = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "stand-in game", 0L, 0L);
        if (window == 0L) throw new IllegalStateException("no OpenGL 3.3 window");
        GLFW.glfwSetWindowPos(window, 0, 0);
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        GLFW.glfwFocusWindow(window);

        client = new class_310();
        client.method_22683().handle = window;
        client.method_22683().width = WIDTH;
        client.method_22683().height = HEIGHT;
        // The first ticks run before a world is joined, as at the game's title screen.
        client.method_1574();
        world = new class_638();
        client.field_1687 = world;
        player = new class_746(world, client.method_53462(), new class_634());
        player.method_5814(0.5, 64, 0.5);
        world.method_53875(player);
        client.field_1724 = player;
        client.field_1761 = new class_636();
        installCallbacks();
        shown = state();
    }

    /** What MinecraftClient's Keyboard and Mouse do with the window's events. */
    private void installCallbacks() {
        GLFW.glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> client.field_1774.method_1466(w, key, scancode, action, mods));
        GLFW.glfwSetCharCallback(window, (w, codePoint) -> client.field_1774.method_1457(w, codePoint, 0));
        GLFW.glfwSetCursorPosCallback(window, (w, x, y) -> { client.field_1729.x = x; client.field_1729.y = y; });
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
            class_304 binding = button == 0 ? client.field_1690.field_1886 : button == 1 ? client.field_1690.field_1904 : null;
            if (binding != null && client.field_1755 == null) { binding.method_23481(action == GLFW.GLFW_PRESS); if (action == GLFW.GLFW_PRESS) binding.onKeyPressed(); }
        });
        GLFW.glfwSetScrollCallback(window, (w, dx, dy) -> client.field_1729.method_1598(w, dx, dy));
    }

    /** One game tick, 20 a second: the client's tick, which the mod hooks and which ticks the renderers and the world. */
    void tick() throws InterruptedException {
        long wait = nextTick - System.nanoTime();
        if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
        nextTick = Math.max(System.nanoTime(), nextTick) + 50_000_000L;
        client.tickDelta = 0f;
        client.method_1574();
    }

    /** One frame: the world and what the mod draws on it, then the buffers are shown. */
    void frame() {
        draw();
        GLFW.glfwSwapBuffers(window);
        report();
    }

    private void draw() {
        GLFW.glfwPollEvents();
        GL11.glViewport(0, 0, WIDTH, HEIGHT);
        GL11.glClearColor(0.45f, 0.65f, 1f, 1f);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_STENCIL_BUFFER_BIT);
        client.field_1773.method_3192(client.method_61966(), true);
    }

    /** The state a person watches; a line is printed for each part that changed. */
    private Map<String, String> state() {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("screen", client.field_1755 == null ? "none" : client.field_1755.getClass().getName());
        s.put("player pos", player.method_19538().toString());
        s.put("player velocity", player.method_18798().toString());
        s.put("player rotation", player.method_36454() + " " + player.method_36455());
        s.put("selected slot", String.valueOf(player.method_31548().method_67532()));
        for (class_304 binding : client.field_1690.field_1839) s.put("key " + binding.method_1431(), binding.method_1434() ? "pressed" : "released");
        s.put("drawn in the world (vertices by colour)", client.method_22940().method_23000().drawn.toString());
        s.put("block vertices in the chunk meshes", String.valueOf(client.field_1769.meshVertices));
        s.put("gamma as the light map read it", String.valueOf(client.field_1773.method_22974().gamma));
        s.put("chat lines", client.field_1705.method_1743().texts().toString());
        s.put("title", client.field_1705.titleText());
        s.put("slot fills (x y argb)", class_332.fills.toString());
        s.put("tab list", client.method_1562().method_2880().stream().map(e -> e.method_2966().getName() + (e.method_2971() == null ? "" : " shown as " + e.method_2971().getString())).toList().toString());
        return s;
    }

    private void report() {
        Map<String, String> now = state();
        now.forEach((k, v) -> { if (!Objects.equals(shown.get(k), v)) System.out.println("[game] " + k + ": " + v); });
        shown = now;
        client.method_22940().method_23000().drawn.clear();
        class_332.fills.clear();
    }

    /** Runs one input line; false once the game should stop. */
    boolean run(String line) throws Exception {
        if (line.trim().startsWith("#")) return true;
        String[] a = line.trim().split("\\s+");
        switch (a[0]) {
            case "" -> { return true; }
            case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) { tick(); frame(); } return true; }
            case "wait" -> Thread.sleep(Long.parseLong(a[1]));  // real time passes, as the mod's timers read the clock
            case "frame" -> { client.tickDelta = Float.parseFloat(a[1]); frame(); return true; }
            case "key" -> glfwKey(Integer.parseInt(a[1]), a[2].equals("press") ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE);
            case "type" -> {
                var callback = GLFW.glfwSetCharCallback(window, null);
                GLFW.glfwSetCharCallback(window, callback);
                for (char c : line.trim().substring(4).trim().toCharArray()) if (callback != null) callback.invoke(window, c);
            }
            case "mouse" -> xdotool(a[1].equals("move") ? new String[] { "mousemove", a[2], a[3] } : new String[] { "mouse" + (a[1].equals("press") ? "down" : "up"), String.valueOf("132".charAt(Integer.parseInt(a[2]))) });
            case "scroll" -> xdotool("click", Double.parseDouble(a[1]) > 0 ? "4" : "5");
            case "entity" -> entity(a);
            case "block" -> {  // then any property=constant pairs, e.g. part=field_12560 (a bed's head)
                class_2680 state = constant(class_2246.class, a[4], class_2248.class).method_9564();
                for (int i = 5; i < a.length; i++) state = state.with(a[i].split("=")[0], a[i].split("=")[1]);
                world.setBlockState(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), state);
            }
            case "slot" -> {
                class_1799 stack = new class_1799(constant(class_1802.class, a[2], class_1792.class), a.length > 3 ? Integer.parseInt(a[3]) : 1);
                if (a.length > 4) stack.method_57379(class_9334.field_49651, new class_1844(constant(class_1847.class, a[4], class_6880.class)));  // a potion's contents
                player.method_31548().method_67533().set(Integer.parseInt(a[1]), stack);
            }
            case "health" -> player.method_6033(Float.parseFloat(a[1]));
            case "ground" -> player.method_24830(Boolean.parseBoolean(a[1]));
            case "screen" -> screen(a);
            case "chat" -> class_2535.method_10759(new class_7439(class_2561.method_43470(line.trim().substring(4).trim())), client.method_1562());
            case "title" -> client.field_1705.method_34004(class_2561.method_43470(line.trim().substring(5).trim()));  // as the client's handler of a title packet does
            case "server" -> { client.method_1562().serverInfo = new class_642(); client.method_1562().serverInfo.field_3761 = a[1]; }
            case "velocity" -> class_2535.method_10759(new class_2743(entityId(a[1]), new class_243(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]))), client.method_1562());
            case "screenshot" -> { draw(); screenshot(new File(a[1])); }
            case "quit" -> { return false; }
            default -> System.out.println("[game] unknown line: " + line);
        }
        frame();
        return true;
    }

    /** Hands a key to whatever key callback the window has now, as GLFW does for a real key. */
    private void glfwKey(int key, int action) {
        var callback = GLFW.glfwSetKeyCallback(window, null);
        GLFW.glfwSetKeyCallback(window, callback);
        if (callback != null) callback.invoke(window, key, GLFW.glfwGetKeyScancode(key), action, 0);
    }

    /** Mouse input goes through the X server, so GLFW's own button state (which the mod polls) sees it too. */
    private void xdotool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "xdotool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        new ProcessBuilder(cmd).inheritIO().start().waitFor();
        for (int i = 0; i < 5; i++) { Thread.sleep(10); GLFW.glfwPollEvents(); }
    }

    private void entity(String[] a) throws Exception {
        switch (a[1]) {
            case "add" -> {
                GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(a[3].getBytes()), a[3]);
                class_745 other = new class_745(world, profile);
                other.method_5838(Integer.parseInt(a[2]));
                other.method_5814(Double.parseDouble(a[4]), Double.parseDouble(a[5]), Double.parseDouble(a[6]));
                world.method_53875(other);
                if (a.length < 8 || !a[7].equals("unlisted")) client.method_1562().field_3693.put(profile.getId(), new class_640(profile, 0));  // the server lists a player in the tab list
            }
            case "mob", "new" -> {  // a mob of no particular kind, or an entity of a class the stand-in has (e.g. class_1511, an end crystal)
                class_1297 e = a[1].equals("mob") ? new class_1308(null, world) { } : (class_1297) Class.forName("net.minecraft." + a[3]).getConstructor().newInstance();
                int at = a[1].equals("mob") ? 3 : 4;
                e.method_5838(Integer.parseInt(a[2]));
                e.method_5814(Double.parseDouble(a[at]), Double.parseDouble(a[at + 1]), Double.parseDouble(a[at + 2]));
                world.method_53875(e);
            }
            case "move" -> {
                class_1297 e = world.method_8469(entityId(a[2]));
                e.method_5814(Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5]));
                if (a.length > 7) { e.method_36456(Float.parseFloat(a[6])); e.method_36457(Float.parseFloat(a[7])); }
            }
            case "remove" -> world.method_8469(entityId(a[2])).method_31472();
            case "team" -> world.method_8469(entityId(a[2])).teamColor = class_5251.method_27717(Integer.parseInt(a[3], 16));  // the entity joined a team of that colour
            case "bobber" -> {  // the local player's fishing bobber
                class_1536 bobber = new class_1536(player);
                bobber.method_5838(Integer.parseInt(a[2]));
                bobber.method_5814(Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5]));
                world.method_53875(bobber);
            }
            case "bite" -> ((class_1536) world.method_8469(entityId(a[2]))).field_23232 = true;  // a fish bit on the bobber
            case "hold" -> ((class_1657) world.method_8469(entityId(a[2]))).method_31548().method_67533().set(0, new class_1799(constant(class_1802.class, a[3], class_1792.class), 1));  // that player took the item in its main hand (its first slot)
            case "shield" -> ((class_1309) world.method_8469(entityId(a[2]))).blocking = Boolean.parseBoolean(a[3]);  // the entity raises or lowers its shield
            default -> System.out.println("[game] unknown entity line: " + String.join(" ", a));
        }
    }

    /** Opens what the player or the server opens: the inventory, a crafting table, a chest or ender chest with stacks in it, or closes the screen. */
    private void screen(String[] a) throws Exception {
        class_1661 inventory = player.method_31548();
        switch (a[1]) {
            case "inventory" -> client.method_1507(new class_490(new class_1723(inventory), inventory, class_2561.method_43471("container.crafting")));
            case "crafting" -> client.method_1507(new class_479(new class_1714(1, inventory), inventory, class_2561.method_43471("container.crafting")));
            case "chest", "enderchest" -> {
                int rows = Integer.parseInt(a[2]);
                class_2371<class_1799> stacks = class_2371.method_10213(rows * 9, class_1799.field_8037);
                for (int i = 3; i + 2 < a.length; i += 3) stacks.set(Integer.parseInt(a[i]), new class_1799(constant(class_1802.class, a[i + 1], class_1792.class), Integer.parseInt(a[i + 2])));
                class_1263 chest = new class_1263() {
                    public class_1799 method_5438(int slot) { return stacks.get(slot); }
                    public int method_5439() { return stacks.size(); }
                    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
                };
                client.method_1507(new class_476(new class_1707(1, inventory, chest, rows), inventory, class_2561.method_43471("container." + a[1])));
            }
            case "close" -> client.method_1507(null);
            default -> System.out.println("[game] unknown screen line: " + String.join(" ", a));
        }
    }

    /** "me" is the local player. */
    private int entityId(String id) {
        return id.equals("me") ? player.method_5628() : Integer.parseInt(id);
    }

    /** A constant of Blocks or Items by its field name (e.g. field_10340). */
    private static <T> T constant(Class<?> holder, String name, Class<T> type) throws Exception {
        Field f = holder.getField(name);
        return type.cast(f.get(null));
    }

    private void screenshot(File file) throws Exception {
        ByteBuffer pixels = BufferUtils.createByteBuffer(WIDTH * HEIGHT * 4);
        GL11.glReadBuffer(GL11.GL_BACK);
        GL11.glReadPixels(0, 0, WIDTH, HEIGHT, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int i = ((HEIGHT - 1 - y) * WIDTH + x) * 4;
                image.setRGB(x, y, (pixels.get(i) & 0xFF) << 16 | (pixels.get(i + 1) & 0xFF) << 8 | (pixels.get(i + 2) & 0xFF));
            }
        }
        ImageIO.write(image, "png", file);
        System.out.println("[game] screenshot " + file);
    }

    public static void main(String[] args) throws Exception {
        try {
            standin.feedback.FeedbackServer.start();
        } catch (java.net.BindException e) {  // one already listens at that address (a test's own): the mod talks to it
            System.out.println("[feedback] already listening");
        }
        Game game = new Game();
        System.out.println("[game] started: player " + game.player.method_5628() + " in the world");
        try (BufferedReader in = new BufferedReader(args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!game.run(line)) break;
            }
        }
        game.client.method_1592();
        GLFW.glfwDestroyWindow(game.window);
        GLFW.glfwTerminate();
        System.out.println("[game] quit");
        System.exit(0);
    }
}
