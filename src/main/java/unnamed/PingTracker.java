package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_2596;
import net.minecraft.class_2617;
import net.minecraft.class_2799;
import net.minecraft.class_2923;
import net.minecraft.class_2935;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Approved(version = 1)
public class PingTracker extends HudModule {
    public DropdownSetting mode = new DropdownSetting(this, TextUtil2.mapString("\uc438\uc3e5\uc38b\uc3d6"),
            TextUtil2.mapString("\uc44b\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b"), TextUtil2.mapString("\uc35a\uc40e\uc3bc\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b"), TextUtil2.mapString("\uc3a0\uc3d6\uc391\uc3c8\uc360\uc365"));
    public IntSlider resetInterval = new IntSlider(this, TextUtil2.mapString("\uc40e\uc3d6\uc355\uc362\uc42e\uc3d6\uc373\uc402\uc3d6\uc40e\uc360\uc365"), 50, 50, 30000);
    private BooleanSetting recordHistory = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc404\uc3e5\uc355\uc404\uc41f\uc406\uc3bc\uc3e5\uc42e\uc365"), true);
    public FloatSlider duration = new FloatSlider(this, TextUtil2.mapString("\uc404\uc41f\uc406\uc3bc\uc3e5\uc42e\uc365\uc38b\uc402\uc42e\uc3c8\uc3bc\uc41f\uc3e5\uc40e"), 0f, 10f, 30f);
    public static PingTracker instance;

    // Runtime state
    public long lastReset;
    private long lastPingAt;
    private long pendingSince;
    public int currentPing;
    private List<Ping> pings = new ArrayList<>(100);


    public PingTracker() {
        super(Category.RENDER, Category2.INVENTORY, TextUtil2.mapString("\uc3ef\uc41f\uc40e\uc391\uc392\uc3d6\uc3c8\uc406\uc402\uc42e\uc3d6\uc438\uc3d6\uc40e\uc3bc"));
        duration.dependsOn(recordHistory);
        instance = this;
    }

    @Override
    public void onEnable() {
        pings.clear();
        sendPing();
    }

    public void onTick(GameEvent event) {
        // Remove old pings based on duration setting
        pings.removeIf(ping -> System.currentTimeMillis() - ping.time >= duration.getValue() * 1000);

        // Send new ping if interval has passed
        if (System.currentTimeMillis() - lastReset > resetInterval.getValue()) {
            sendPing();
            lastReset = System.currentTimeMillis();
        }
    }

    public static List<Ping> getPings() {
        return instance != null && instance.isActive()
                ? instance.pings
                : Collections.emptyList();
    }

    public void sendPing() {
        if (class_310.method_1551().method_53526().method_53538()) {
            return;
        }
        class_634 networkHandler = class_310.method_1551().method_1562();
        if (networkHandler != null) {
            pendingSince = System.currentTimeMillis();
            if (mode.getValue().equals(TextUtil2.mapString("\uc44b\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b"))
                    || mode.getValue().equals(TextUtil2.mapString("\uc35a\uc40e\uc3bc\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b"))) {
                networkHandler.method_52787(new class_2935(System.currentTimeMillis()));
            } else if (mode.getValue().equals(TextUtil2.mapString("\uc3a0\uc3d6\uc391\uc3c8\uc360\uc365"))) {
                networkHandler.method_52787(new class_2799(class_2799.class_2800.field_12775));
            }
        }
    }

    public static String currentPingText() {
        try {
            if (instance != null && instance.isActive() && System.currentTimeMillis() - instance.lastPingAt <= instance.resetInterval.getValue() * 2) {
                return TextUtil2.mapString("") + instance.currentPing;
            }
        } catch (Throwable ignored) {
        }

        try {
            return TextUtil2.mapString("") + class_310.method_1551().method_1562().method_2871(class_310.method_1551().method_53462().getId()).method_2959();
        } catch (Throwable t) {
            return TextUtil2.mapString("\uc417");
        }
    }

    @Override
    public String getSubtitle() {
        return currentPingText();
    }

    public void onPacketReceive(PooledChatPacket packetEvent) {
        if (class_310.method_1551().method_53526().method_53538()) {
            return;
        }
        class_2596<?> packet = packetEvent.getPacket();

        if (mode.getValue().equals(TextUtil2.mapString("\uc3a0\uc3d6\uc391\uc3c8\uc360\uc365")) || mode.getValue().equals(TextUtil2.mapString("\uc35a\uc40e\uc3bc\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b"))) {
            boolean validResponse = mode.getValue().equals(TextUtil2.mapString("\uc35a\uc40e\uc3bc\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b"))
                    ? packet instanceof class_2923
                    : packet instanceof class_2617;
            if (validResponse && pendingSince != 0L) {
                recordPing((int) (System.currentTimeMillis() - pendingSince));
                packetEvent.setCancelled(true);
            }
        } else if (mode.getValue().equals(TextUtil2.mapString("\uc44b\uc42e\uc402\uc406\uc3bc\uc3d6\uc38b")) && packet instanceof class_2923 pongPacket) {
            recordPing((int) (System.currentTimeMillis() - pongPacket.comp_2201()));
            packetEvent.setCancelled(true);
        }
    }

    public void recordPing(int ping) {
        this.currentPing = ping;
        this.lastPingAt = System.currentTimeMillis();
        this.pendingSince = 0L;

        if (recordHistory.getValue()) {
            pings.add(new Ping(ping, lastPingAt));
        } else {
            pings.clear();
        }
    }

    public record Ping(int ping, long time) {
    }
}
