package unnamed;

import com.mojang.blaze3d.systems.RenderSystem;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1714;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_486;
import net.minecraft.class_490;

/**
 * Builds container proxies for the open screen, posts container move events
 * and renders the slot indicators they add
 */
@Approved(version = 1)
public class ContainerOverlay extends HudModule {
    /**
     * The active instance
     */
    public static ContainerOverlay instance;
    /**
     * The time when the next run is allowed to occur
     */
    public long nextRunTime;
    /**
     * All the pending runs to be executed
     */
    public final List<Runnable> pendingRunnables = new LinkedList<>();
    /**
     * All the item depositing indicators currently active
     */
    public final List<Indicator> indicators = new LinkedList<>();
    /**
     * The mode of potentially pending runs
     */
    public ContainerMoveEvent.RunMode runMode;
    /**
     * The time the next queued run waits after a queued run executes
     */
    public long runDelay;
    
    public ContainerOverlay() {
        super(Category.MISC, Category2.COMBAT, TextUtil2.mapString("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc3b6\uc360\uc3bc\uc41f\uc3e5\uc40e"));
        // Set instance
        instance = this;
        // Enable by default
        setEnabled(true, true);
    }
    
    @Override
    public boolean isIncluded() {
        return false;
    }
    
    @Override
    public void onDisable() {
        super.onDisable();
        // Stay enabled
        setEnabled(true, true);
    }
    
    /**
     * Builds proxies for the containers of the open screen and posts the
     * container move events for them
     *
     * @param event The triggering event
     */
    public void updateContainers(PacketEvent event) {
        Container container;
        Container playerContainer;
        // Check if the current container is a crafting screen
        if (class_310.method_1551().field_1755 instanceof class_479 craftingScreen) {
            class_1714 handler = craftingScreen.method_17577();
            // Create the proxy for the crafting handler
            container = new Container() {
                // Click a slot
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, index,
                            button, type, mc.field_1724);
                }
                
                // Get the stack in the slot
                @Override
                public class_1799 getStack(int idx) {
                    return handler.method_7602().get(idx);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return handler.method_7611(index);
                }
                
                @Override
                public int getSize() {
                    return 10;
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.CRAFTING;
                }
            };
            // Create the player container accessor
            class_1661 inventory =
                    class_310.method_1551().field_1724.method_31548();
            playerContainer = new Container() {
                // Click a player container slot
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, index + 10,
                            button, type, mc.field_1724);
                }
                
                // Get a stack in the player container
                @Override
                public class_1799 getStack(int index) {
                    return handler.method_7611(index + 10).method_7677();
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return new class_1735(inventory, index, 0, 0);
                }
                
                @Override
                public int getSize() {
                    return inventory.method_67533().size();
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.PLAYER_INVENTORY;
                }
            };
        }
        // Check if the current container is a two-slot screen
        else if (class_310.method_1551().field_1755 instanceof class_486) {
            class_1718 handler =
                    ((class_486) class_310.method_1551().field_1755).method_17577();
            // Create the proxy for the screen's handler
            container = new Container() {
                // Click a slot
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, index,
                            button, type, mc.field_1724);
                }
                
                // Get the stack in the slot
                @Override
                public class_1799 getStack(int idx) {
                    return handler.method_7602().get(idx);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return handler.method_7611(index);
                }
                
                @Override
                public int getSize() {
                    return 2;
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.ANVIL;
                }
            };
            // Create the player container accessor
            class_1661 inventory =
                    class_310.method_1551().field_1724.method_31548();
            playerContainer = new Container() {
                // Click a player container slot
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, 2 + index,
                            button, type, mc.field_1724);
                }
                
                // Get a stack in the player container
                @Override
                public class_1799 getStack(int index) {
                    return inventory.method_67533().get(index);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return new class_1735(inventory, index, 0, 0);
                }
                
                @Override
                public int getSize() {
                    return inventory.method_67533().size();
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.PLAYER_INVENTORY;
                }
            };
        }
        // Same screen type as the first check, so never reached
        else if (class_310.method_1551().field_1755 instanceof class_479) {
            class_1714 handler =
                    ((class_479) class_310.method_1551().field_1755).method_17577();
            container = new Container() {
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, index,
                            button, type, mc.field_1724);
                }
                
                @Override
                public class_1799 getStack(int idx) {
                    return handler.method_7602().get(idx);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return handler.method_7611(index);
                }
                
                @Override
                public int getSize() {
                    return 10;
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.CRAFTING;
                }
            };
            class_1661 inventory =
                    class_310.method_1551().field_1724.method_31548();
            playerContainer = new Container() {
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, 10 + index,
                            button, type, mc.field_1724);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return new class_1735(inventory, index, 0, 0);
                }
                
                @Override
                public class_1799 getStack(int index) {
                    return inventory.method_67533().get(index);
                }
                
                @Override
                public int getSize() {
                    return inventory.method_67533().size();
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.PLAYER_INVENTORY;
                }
            };
            // Check if the current screen is a generic container screen
        } else if (class_310.method_1551().field_1755 instanceof class_476) {
            class_476 screen =
                    (class_476) class_310.method_1551().field_1755;
            class_1707 handler = screen.method_17577();
            // Default to chest type
            ContainerType type;
            type = ContainerType.CHEST;
            // If the title's translation key is "container.enderchest" its the
            // enderchest
            if (screen.method_25440() != null && screen.method_25440().method_10851()!= null
                && screen.method_25440().method_10851() instanceof class_2588 text
                && text.method_11022().equals(TextUtil2.identity("container.enderchest"))) {
                type = ContainerType.ENDER_CHEST;
            }
            ContainerType finalType = type;
            // Create the containers grid proxy
            container = new Container() {
                @Override
                public class_2561 getTitle() {
                    return screen.method_25440();
                }
                
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, index,
                            button, type, mc.field_1724);
                }
                
                @Override
                public class_1799 getStack(int idx) {
                    return handler.method_7629().method_5438(idx);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return handler.method_7611(index);
                }
                
                @Override
                public int getSize() {
                    return handler.method_7629().method_5439();
                }
                
                @Override
                public ContainerType getType() {
                    return finalType;
                }
            };
            // Create the player container accessor
            class_1661 inventory =
                    class_310.method_1551().field_1724.method_31548();
            playerContainer = new Container() {
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763,
                            handler.method_7629().method_5439() + index, button, type,
                            mc.field_1724);
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return new class_1735(inventory, index, 0, 0);
                }
                
                @Override
                public class_1799 getStack(int index) {
                    return inventory.method_5438(index);
                }
                
                @Override
                public int getSize() {
                    return inventory.method_67533().size();
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.PLAYER_INVENTORY;
                }
            };
        }
        // Check if current container is just the inventory screen
        else if (class_310.method_1551().field_1755 instanceof class_490) {
            class_1703 handler =
                    ((class_490) class_310.method_1551().field_1755).method_17577();
            container = null;
            // create the player container proxy
            playerContainer = new Container() {
                @Override
                public void clickSlot(int index, int button, class_1713 type) {
                    class_310 mc = class_310.method_1551();
                    mc.field_1761.method_2906(handler.field_7763, index,
                            button, type, mc.field_1724);
                }
                
                @Override
                public class_1799 getStack(int idx) {
                    return handler.method_7611(idx).method_7677();
                }
                
                @Override
                public class_1735 getSlot(int index) {
                    return handler.method_7611(index);
                }
                
                @Override
                public int getSize() {
                    return handler.field_7761.size();
                }
                
                @Override
                public ContainerType getType() {
                    return ContainerType.PLAYER_INVENTORY;
                }
            };
        } else {
            // No container
            nextRunTime = 0;
            pendingRunnables.clear();
            return;
        }
        // Set the run mode to quick
        runMode = ContainerMoveEvent.RunMode.QUICK;
        // Reset indicators
        indicators.clear();
        // Emit the event with quick mode
        Bootstrap.eventBus.post(ContainerMoveEvent.obtain(container,
                playerContainer, runMode));
        // If there are runnables to be ran
        if (!pendingRunnables.isEmpty()) {
            // Run the next queued runnable once its time has come
            if (System.currentTimeMillis() > nextRunTime) {
                pendingRunnables.remove(0).run();
                nextRunTime = System.currentTimeMillis() + runDelay;
            }
            return;
        }
        // Set to spread mode and run the event
        runMode = ContainerMoveEvent.RunMode.SPREAD;
        Bootstrap.eventBus.post(ContainerMoveEvent.obtain(container,
                playerContainer, runMode));
    }
    
    /**
     * Queue an additional run for an ongoing run
     *
     * @param sortInventoryScreen The module whose click delay spaces the runs
     * @param action              The code to run
     */
    public void queueRun(SortInventoryScreen sortInventoryScreen,
                         Runnable action) {
        if (runMode == ContainerMoveEvent.RunMode.SPREAD) {
            pendingRunnables.add(action);
            runDelay = (int) (1000.0F * sortInventoryScreen.clickDelay.randomValue());
            nextRunTime = System.currentTimeMillis() + runDelay;
        }
    }
    
    /**
     * Add an item depositing indicator
     *
     * @param inventory The container the item is being deposited from
     * @param index     The index of the slot in the container
     * @param color     The color for the indicator
     * @param stack     The stack to deposit there
     */
    public void addIndicator(Container inventory,
                             int index, Color color, class_1799 stack) {
        if (runMode == ContainerMoveEvent.RunMode.QUICK) {
            // Get the slot
            class_1735 slot = inventory.getSlot(index);
            // Remove indicator at the slot
            indicators.removeIf(indicator -> Objects.equals(slot.field_7871,
                    indicator.inventory) && indicator.slotIndex == slot.method_34266());
            // Add a new indicator
            indicators.add(new Indicator(slot.field_7871,
                    slot.method_34266(), color, stack));
        }
    }
    
    /**
     * Renders a slots indicator
     *
     * @param context The rendering context
     * @param slot    The slot to render an indicator for
     */
    public void renderIndicator(class_332 context,
                                class_1735 slot) {
        // Check if an indicator exists for the slot
        Indicator indicator = indicators.stream().filter(entry ->
                        Objects.equals(slot.field_7871, entry.inventory) &&
                                entry.slotIndex == slot.method_34266())
                .findFirst().orElse(null);
        if (indicator == null) {
            return;
        }
        // If a stack exists above the slot
        if (indicator.stack != null) {
            RenderSystem.setShaderColor(1, 1, 1, .3f);
            context.method_51428(indicator.stack, slot.field_7873,
                    slot.field_7872, 0);
            RenderSystem.setShaderColor(1, 1, 1,
                    1f);
        }
        // If a color exist, show an overlay on top of the slot
        if (indicator.color != null) {
            RenderSystem.setShaderColor(1, 1, 1, .75f);
            context.method_25294(slot.field_7873,
                    slot.field_7872, slot.field_7873 + 16,
                    slot.field_7872 + 16, indicator.color.getRGB());
            RenderSystem.setShaderColor(1, 1, 1, 1);
        }
    }
    
    /**
     * An item depositing indicator
     */
    private class Indicator {
        /**
         * The inventory the item is being deposited from
         */
        final class_1263 inventory;
        /**
         * The slot index to deposit from
         */
        final int slotIndex;
        /**
         * The color of to display over the slot
         */
        public final Color color;
        /**
         * The stack to show above the slot
         */
        public final class_1799 stack;
        
        /**
         * Create an indicator
         *
         * @param inventory The inventory to take the item from
         * @param slotIndex The index of the slot in the inventory
         * @param color     The color indication
         * @param stack     And example stack for the indication
         */
        public Indicator(class_1263 inventory,
                         int slotIndex,
                         Color color,
                         class_1799 stack) {
            this.inventory = inventory;
            this.slotIndex = slotIndex;
            this.color = color == null ? null :
                    new Color(color.getRed(), color.getGreen(),
                            color.getBlue(), Math.min(color.getAlpha(), 160));
            this.stack = stack;
        }
    }
    
    /**
     * A proxy container for all containers available
     */
    public interface Container {
        /**
         * The size of the containers grid
         *
         * @return The size of the grid
         */
        int getSize();
        
        /**
         * Get an itemstack in the container
         *
         * @param idx The index of the slot
         * @return The stack in the slot
         */
        class_1799 getStack(int idx);
        
        /**
         * Click a slot in the container
         *
         * @param index  The index of the slot to click
         * @param button The button to click with, left/right
         * @param type   The action to perform, PICKUP (left-click) THROW
         *               (throw) etc
         */
        void clickSlot(int index, int button, class_1713 type);
        
        /**
         * Get the type of the container
         *
         * @return The type
         */
        ContainerType getType();
        
        /**
         * Get a slot in the container
         *
         * @param index The index to get at
         * @return <b>Similar to the underlying screens handler. But in most
         * cases, </b><i>very</i> incompatible
         */
        class_1735 getSlot(int index);
        
        /**
         * Count the number of items in the container
         *
         * @param item The item to search for
         * @return The number of items within the container
         */
        default int countItem(class_1792 item) {
            int size = getSize();
            int count = 0;
            for (int i = 0; i < size; i++) {
                class_1799 stack = getStack(i);
                if (stack != null && Objects.equals(stack.method_7909(),
                        item)) {
                    count += stack.method_7947();
                }
            }
            return count;
        }
        
        /**
         * Get the title of the container
         *
         * @return The title
         */
        default class_2561 getTitle() {
            return null;
        }
    }
    
    /**
     * A type of container
     */
    public static class ContainerType {
        /**
         * The classic player inventory
         */
        public static final ContainerType PLAYER_INVENTORY =
                new ContainerType(TextUtil2.mapString("\uc43e\uc43b\uc443\uc3ea\uc43b\uc44b\uc363\uc445\uc3a3"));
        /**
         * A generic chest
         */
        public static final ContainerType CHEST =
                new ContainerType(TextUtil2.mapString("\uc3fe\uc429\uc3ea\uc424\uc44b"));
        /**
         * A two-slot inventory layout
         */
        public static final ContainerType ANVIL =
                new ContainerType(TextUtil2.mapString("\uc3ea\uc43b\uc3fe\uc429\uc3b6\uc43b\uc44b\uc392\uc3ea\uc43b\uc44b"));
        /**
         * The crafting grid
         */
        public static final ContainerType CRAFTING =
                new ContainerType(TextUtil2.mapString("\uc3fe\uc445\uc3b6\uc3c7\uc44b\uc43e\uc43b\uc3c0\uc3b4\uc44b\uc3b6\uc421\uc3a0\uc3ea"));
        public static final ContainerType ENDER_CHEST =
                new ContainerType(TextUtil2.mapString("\uc3ea\uc43b\uc399\uc3ea\uc445\uc3b4\uc3fe\uc429\uc3ea\uc424\uc44b"));
        public final String title;
        
        public ContainerType(String title) {
            this.title = title;
        }
        
        /**
         * Get the displayable title of the container
         *
         * @return The title to display/indicate this type
         */
        public String getTitle() {
            return title;
        }
    }
}
