package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_746;

import unnamed.SortInventoryScreen.ItemCategory;

import static org.lwjgl.nanovg.NanoVG.*;

/**
 * Panel for assigning an ItemCategory to each inventory slot. Slots with a negative categoryIndex
 * (armor, crafting) are drawn but cannot be selected and show no icon.
 */
public class ItemCategoryPanel extends BaseScreen {

    private static final int BUTTON_SIZE = 48;
    public static final int ARMOR_SLOT_COUNT = 4;
    public final static int SLOT_SIZE = 52;

    private final SlotCategorySetting categoryStore;

    /**
     * Rebuilt on every renderContent call, so Slot objects only live for one frame.
     */
    public List<Slot> slots = new ArrayList<>(44);
    /**
     * Only ever grown with Math.max and never reset. Example: hotbar column 8 has posX 8*52 = 416,
     * so the width reaches 468.
     */
    public int gridWidth;
    public int gridHeight;
    public Slot selectedSlot;

    public ItemCategoryPanel(SlotCategorySetting categoryStore) {
        super(TextUtil2.mapString("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc424\uc3e5\uc42e\uc3bc"), null);

        this.categoryStore = categoryStore;

        this.slots.clear();
        // armor column
        for(int i = 0;i < ARMOR_SLOT_COUNT;i++)
            this.slots.add(new Slot(0, i * SLOT_SIZE, -1));
        // 2x2 crafting grid
        for(int i = 0;i < 2;i++)
            for(int j = 0;j < 2;j++) {
                this.slots.add(new Slot((4 + i) * SLOT_SIZE + SLOT_SIZE/2, (1 + j) * SLOT_SIZE, -1));
            }
        // crafting result
        this.slots.add(new Slot(SLOT_SIZE * 7 + SLOT_SIZE/2, SLOT_SIZE * 1 + SLOT_SIZE/2, -1));
        // main inventory rows, then the hotbar slot of each column
        for(int i = 0;i < 9;i++) {
            for(int j = 0;j < 3;j++) {
                // Main rows map to categoryIndex 9..35. Example: column 2, row 1 has posX 104,
                // posY 52*4 + 26 + 52 = 286 and index 2 + 18 = 20.
                this.slots.add(new Slot(i * SLOT_SIZE, SLOT_SIZE * 4 + SLOT_SIZE/2 + j * SLOT_SIZE, i + (j+1)*9));
            }
            // Hotbar slots map to indices 36..44, below the three main rows at posY 416.
            this.slots.add(new Slot(i * SLOT_SIZE, SLOT_SIZE * 8, i + 36));
        }
           for(Slot s : slots) {
            this.gridWidth = Math.max(this.gridWidth, s.posX + SLOT_SIZE);
            this.gridHeight = Math.max(this.gridHeight, s.posY + SLOT_SIZE);
        }
        for(Slot s : slots) {
            this.gridWidth = Math.max(this.gridWidth, s.posX + SLOT_SIZE);
            this.gridHeight = Math.max(this.gridHeight, s.posY + SLOT_SIZE);
        }
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onOpen() {
    }

    @Override
    public int contentWidth(int width, int height) {
        return gridWidth + 20;
    }

    @Override
    public int contentHeight(int width, int height) {
        return gridHeight + 34 + 16;
    }

    @Override
    public void renderContent(NvgRenderer ctx, int width, int height, int mouseX, int mouseY) {

        // Same layout as the constructor, but with moved crafting slots and an extra offhand slot
        // (index 45). The stored category array must therefore hold at least 46 entries.
        this.slots.clear();
        for(int i = 0;i < ARMOR_SLOT_COUNT;i++)
            this.slots.add(new Slot(0, i * SLOT_SIZE, -1));
        for(int i = 0;i < 2;i++)
            for(int j = 0;j < 2;j++)
                this.slots.add(new Slot((4 + i) * SLOT_SIZE + SLOT_SIZE, j * SLOT_SIZE + SLOT_SIZE/2, -1));
        this.slots.add(new Slot(SLOT_SIZE * 7 + SLOT_SIZE/2, SLOT_SIZE, -1));
        for(int i = 0;i < 9;i++) {
            for(int j = 0;j < 3;j++) {
                this.slots.add(new Slot(i * SLOT_SIZE, SLOT_SIZE * 4 + SLOT_SIZE/2 + j * SLOT_SIZE, i + (j+1)*9));
            }
            this.slots.add(new Slot(i * SLOT_SIZE, SLOT_SIZE * 8, i + 36));
        }
        // offhand
        this.slots.add(new Slot(SLOT_SIZE * 4, SLOT_SIZE * 3, 45));
        for(Slot s : slots) {
            this.gridWidth = Math.max(this.gridWidth, s.posX + SLOT_SIZE);
            this.gridHeight = Math.max(this.gridHeight, s.posY + SLOT_SIZE);
        }
        for(Slot s : slots) {
            this.gridWidth = Math.max(this.gridWidth, s.posX + SLOT_SIZE);
            this.gridHeight = Math.max(this.gridHeight, s.posY + SLOT_SIZE);
        }
        // Replaced by a fresh array while a preset is hovered, so the preview never touches the
        // stored value unless the preset is clicked.
        ItemCategory[] slotCategories = categoryStore.getValue();

        class_746 player = class_310.method_1551().field_1724;

        // presets: current inventory, all "other", defaults; hovering previews, clicking applies
        String[] presetList = new String[] {TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc41f\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc406\uc3e5\uc42e\uc3bc\uc3ca\uc360\uc3e5\uc390\uc365\uc3b4\uc360\uc402\uc42e\uc42e\uc3d6\uc40e\uc3bc"), TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc41f\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc406\uc3e5\uc42e\uc3bc\uc3ca\uc360\uc447\uc3d6\uc3c8\uc42e\uc3b4\uc3c8\uc447\uc447"), TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc41f\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc406\uc3e5\uc42e\uc3bc\uc3ca\uc42e\uc3d6\uc406\uc3d6\uc3bc\uc3b4\uc38b\uc3d6\uc362\uc3c8\uc402\uc447\uc3bc")};
        int listItemHeight = 36;
        int listWidth = 200;
        for(int i = 0;i < presetList.length;i++) {

            // The presets are only drawn and active while a player exists, because preset 0 reads
            // the live inventory.
            if(player != null) {
                // A negative x places the preset list to the left of the slot grid.
                int listPosX = - listWidth - 6;
                int listPosY = i * listItemHeight - listItemHeight / 2;
                ctx.translate(listPosX, listPosY);
                boolean listButtonHover = ctx.isHovered(mouseX, mouseY, 0, 0, listWidth, 28);
                ctx.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(presetList[i]), listWidth, 28, true, listButtonHover ? 1 : 0, listButtonHover ? 1 : 0);
                ctx.translate(-listPosX, -listPosY);

                if(listButtonHover) {
                    // Indices 0..8 have no slot and stay uncategorized in every preset except "all
                    // other".
                    slotCategories = new ItemCategory[slotCategories.length];
                    Arrays.fill(slotCategories, ItemCategory.uncategorized);

                    if (i == 0) {
                        class_2371<class_1799> main = player.method_31548().method_67533();

                        // Inventory indices 9..35 map one-to-one onto category indices. Hotbar
                        // items 0..8 go to 36..44, matching the slot layout.
                        for (int j = 9; j < 36; j++) {
                            slotCategories[j] = SortInventoryScreen.categorize(main.get(j));
                        }
                        for (int j = 0; j < 9; j++) {
                            slotCategories[j + 36] = SortInventoryScreen.categorize(main.get(j));
                        }
                        slotCategories[45] = SortInventoryScreen.categorize(player.method_6079());
                    } else if (i == 1) {
                        Arrays.fill(slotCategories, ItemCategory.other);
                    } else if (i == 2) {
                        // The default array must be at least as long as the stored one, or
                        // arraycopy throws.
                        System.arraycopy(categoryStore.getDefaultValue(), 0, slotCategories, 0, slotCategories.length);
                    }

                    // The click is not cleared here, so the block at the end of the frame also
                    // clears the slot selection.
                    if(ctx.clickPending[0]) {
                        categoryStore.setValue(slotCategories);
                    }
                }
            }
        }

        // Slots are drawn before the category list. A click on a slot is consumed there, so it
        // survives the "nothing consumed" reset below.
        for(Slot s : slots) {
            drawSlot(s, s.posX, s.posY, mouseX, mouseY, slotCategories);
        }

        nvgSave(ctx.vgContext);
        nvgFillColor(ctx.vgContext, NvgRenderer.setRgba(0, 0, 0, 120, NvgRenderer.scratchColor));
        nvgBeginPath(ctx.vgContext);
        nvgRoundedRect(ctx.vgContext, 77f, 22f, 130f, 204f, 5);
        nvgFill(ctx.vgContext);

        nvgFillColor(ctx.vgContext, NvgRenderer.setRgba(240, 240, 240, 200, NvgRenderer.scratchColor));

        int listCol = 0;
        int listLine = 0;
        for(ItemCategory category : SortInventoryScreen.ItemCategory.allValues()) {

            int listPosX = listCol * listWidth;
            int listPosY = listLine * listItemHeight - listItemHeight / 2;
            // Categories without an icon are skipped before listLine advances, so they leave no
            // gap in the list.
            if(category.icon == null) continue;

            // The category list sits to the right of the panel (x offset width + 6). It fills 13
            // rows per column, then wraps.
            boolean listButtonHover = ctx.isHovered(mouseX, mouseY, listPosX + width + 6, listPosY + 1, listWidth - 2, listItemHeight - 2);

            int selectColor = 0;
            if(selectedSlot != null) {
                // highlight the category assigned to the selected slot
                ItemCategory slotCategory = categoryStore.getValue()[selectedSlot.categoryIndex];
                if(slotCategory == null) slotCategory = ItemCategory.uncategorized;

                boolean selected = slotCategory == category;

                nvgFillColor(ctx.vgContext, selected ? NvgRenderer.setRgba(30, 170, 40, 220, NvgRenderer.scratchColor) : NvgRenderer.setRgba(0, 0, 0, 220, NvgRenderer.scratchColor));
                nvgBeginPath(ctx.vgContext);
                nvgRoundedRect(ctx.vgContext, (float) listPosX + width + 6, (float) listPosY, listWidth, listItemHeight - 2, 5);
                nvgFill(ctx.vgContext);
            }

            nvgFillColor(ctx.vgContext, NvgRenderer.setRgba(15, 15, 15, 220, NvgRenderer.scratchColor));
            nvgBeginPath(ctx.vgContext);
            nvgRoundedRect(ctx.vgContext, (float) listPosX + width + 6 + 1, (float) listPosY + 1, listWidth - 2, listItemHeight - 2 - 2, 5);
            nvgFill(ctx.vgContext);
            if(listButtonHover) {
                nvgFillColor(ctx.vgContext, NvgRenderer.setRgba(45, 45, 45, 180, NvgRenderer.scratchColor));
                nvgBeginPath(ctx.vgContext);
                nvgRoundedRect(ctx.vgContext, (float) listPosX + width + 6 + 1, (float) listPosY + 1,listWidth - 2, listItemHeight - 2 - 2, 5);
                nvgFill(ctx.vgContext);

                if(ctx.clickPending[0] && selectedSlot != null) {
                    // Writes straight into the array returned by getValue rather than going
                    // through setValue.
                    categoryStore.getValue()[selectedSlot.categoryIndex] = category;
                    ctx.clickPending[0] = false;
                }
            }

            Bootstrap.renderManager.getOverlay().drawItemIcon(category.icon, listPosX + width + 10 + 12, listPosY + 4 + 1, 26, 26, 1);

            TextUtil2.setTextAlign(ctx.vgContext, NVG_ALIGN_CENTER|NVG_ALIGN_MIDDLE);
            nvgFillColor(ctx.vgContext, NvgRenderer.setRgba(215, 215, 215, 220, NvgRenderer.scratchColor));
            nvgFontSize(ctx.vgContext, 16);
            nvgFontFace(ctx.vgContext, ClickGuiModule.mainFont);
            TextUtil2.drawText(ctx.vgContext, listPosX + width + 12 + listWidth/2, listPosY + 18, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3c8\uc3bc\uc3d6\uc391\uc3e5\uc42e\uc365\uc3ca\uc40e\uc3c8\uc438\uc3d6\uc3ca") + category.getKey()));

            listLine++;
            if(listLine >= 13) {
                listCol++;
                listLine = 0;
            }
        }
        nvgRestore(ctx.vgContext);

        // a click that nothing consumed clears the selection
        if(ctx.clickPending[0]) {
            ctx.clickPending[0] = false;
            selectedSlot = null;
        }
    }

    /**
     * Draws one slot and, for category slots, selects it on click. Null entries in categories
     * render as uncategorized.
     */
    public void drawSlot(Slot slot, int x, int y, int mouseX, int mouseY, ItemCategory[] categories) {

        int slotPadding = 10;
        int slotOffset = 11;

        NvgRenderer ctx = Bootstrap.renderManager.getRenderState();
        // The hit box matches the drawn square: it is offset by 2 + padding (12) horizontally and
        // 2 + offset (13) vertically.
        boolean slotHover = ctx.isHovered(mouseX, mouseY, slot.posX + 2 + slotPadding, slot.posY + 2 + slotOffset, BUTTON_SIZE, BUTTON_SIZE);

        nvgSave(ctx.vgContext);
        nvgTranslate(ctx.vgContext, slot.posX + 2 + slotPadding, slot.posY + 2 + slotOffset);
        nvgFillColor(ctx.vgContext, selectedSlot != null && selectedSlot.categoryIndex == slot.categoryIndex ? NvgRenderer.setRgba(40, 190, 30, slotHover ? 220 : 120, NvgRenderer.scratchColor) : NvgRenderer.setRgba(40, 40, 40, slotHover ? 220 : 120, NvgRenderer.scratchColor));
        nvgBeginPath(ctx.vgContext);
        nvgRoundedRect(ctx.vgContext, 0,0, BUTTON_SIZE, BUTTON_SIZE, 5);
        nvgFill(ctx.vgContext);
        nvgRestore(ctx.vgContext);

        if(slot.categoryIndex >= 0) {
            if(slotHover && ctx.clickPending[0]) {
                selectedSlot = slot;
                ctx.clickPending[0] = false;
            }

            ItemCategory slotCategory = categories[slot.categoryIndex];
            if(slotCategory == null) slotCategory = ItemCategory.uncategorized;
            // The 32px icon inside the 48px button is inset 8 to center it, plus 1: 2 + 10 + 9 =
            // 21 from posX.
            Bootstrap.renderManager.getOverlay().drawItemIcon(slotCategory.icon, slot.posX + 2 + slotPadding + 8 + 1, slot.posY + 2 + slotOffset + 8 + 1, 32, 32, 1);
        }
    }

    @Override
    public void scroll(NvgRenderer ctx, float x) {
    }

    @Override
    public boolean keyPressed(NvgRenderer ctx, int key, int scanCode, int modifiers) {
        return super.keyPressed(ctx, key, scanCode, modifiers);
    }

    @Override
    public void charTyped(char chr, int modifiers) {
    }

    public class Slot {

        public final int posX;
        public final int posY;
        public final int categoryIndex;

        public Slot(int posX, int posY, int categoryIndex) {
            this.posX = posX;
            this.posY = posY;
            this.categoryIndex = categoryIndex;
        }
    }

    public static native void ___2();
}
