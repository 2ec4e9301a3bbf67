package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.Arrays;
import java.util.Objects;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2846;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_490;
import net.minecraft.class_746;

@Approved(version = 1)
public class InventorySorter extends SortInventoryScreen {
	
	public final SlotCategorySetting slotCategories;
	public final FloatSlider swapDelay;
	public final BooleanSetting autoRefill;
	public final BooleanSetting autoSwap;
	public final FloatSlider autoSwapDelay;
	
	public int savedSlot = -1;
	public int cooldownTicks = -1;
	public int previousSlot = -1;
	
	public long pauseUntil;

	public InventorySorter() {
		super(Category.MISC, Category2.INVENTORY, TextUtil2.mapString("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc424\uc3e5\uc42e\uc3bc"));
		slotCategories = new SlotCategorySetting(this, TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc402\uc42e\uc3c8\uc3bc\uc41f\uc3e5\uc40e"), new ItemCategory[46]);
		
		swapDelay = new FloatSlider(this, TextUtil2.mapString("\uc406\uc3bc\uc3c8\uc42e\uc3bc\uc3b4\uc38b\uc3d6\uc447\uc3c8\uc365"), 0, 0.2f, 5);
		autoRefill = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc3b4\uc42e\uc3d6\uc362\uc41f\uc447\uc447"), false);
		autoSwap = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc447\uc41f\uc360\uc3c1\uc3b4\uc41f\uc40e\uc3bc\uc3d6\uc42e\uc42e\uc402\uc390\uc3bc\uc41f\uc3e5\uc40e"), true);
		autoSwapDelay = new FloatSlider(this, TextUtil2.mapString("\uc360\uc447\uc41f\uc360\uc3c1\uc3b4\uc41f\uc40e\uc3bc\uc3d6\uc42e\uc42e\uc402\uc390\uc3bc\uc41f\uc3e5\uc40e\uc3b4\uc38b\uc3d6\uc447\uc3c8\uc365"), 0.2f, 0.5f, 1);
		
		this.autoSwapDelay.dependsOn(autoSwap);
		
		setShowName();
		
		initCategories();
	}
	
	public void initCategories() {
		ItemCategory[] categories = slotCategories.getDefaultValue();
		
		Arrays.fill(categories, ItemCategory.uncategorized);
		
		categories[9] = ItemCategory.helmets;
		categories[10] = ItemCategory.chestplates;
		categories[11] = ItemCategory.leggings;
		categories[12] = ItemCategory.boots;
		categories[15] = ItemCategory.fishingRods;
		categories[16] = ItemCategory.damageableTools;
		
		categories[36] = ItemCategory.basicTools;
		categories[37] = ItemCategory.fishingRods;
		categories[38] = ItemCategory.goldenFoods;
		categories[39] = ItemCategory.foods;
		categories[40] = ItemCategory.blockContainers;
		categories[41] = ItemCategory.harmfulPotions;
		categories[42] = ItemCategory.harmfulPotions;
		categories[43] = ItemCategory.elytra;
		categories[44] = ItemCategory.damageableTools;
		
		slotCategories.setValue(categories.clone());
	}

	@Override
	public void onEnable() {
	}
	
	public void onTick(GameEvent event) {
		if (class_310.method_1551().field_1755 == null) {
			cooldownTicks = -1;
			
			equipBestWeapon();
		}
		else if (cooldownTicks > 0) {
			cooldownTicks--;
		}
	}
	
	public void equipBestWeapon() {
		if (previousSlot != -1) {
			class_310.method_1551().field_1724.method_31548().method_61496(previousSlot);
			previousSlot = -1;
			return;
		}
		
		class_310 client = class_310.method_1551();
		class_746 p = client.field_1724;
		
		// Category configured for slot 45
		ItemCategory weaponCategory = slotCategories.getValue()[45];
		if (weaponCategory == null || weaponCategory == ItemCategory.uncategorized) {
			return;
		}
		
		class_1661 inventory = p.method_31548();
		class_1799 heldItem = p.method_6079();
		ItemCategory heldCategory = SortInventoryScreen.categorize(heldItem);
		
		float bestScore = heldCategory == weaponCategory ? heldCategory.getValue(heldItem) : -1f;
		int bestSlot = -1;
		
		for (int i = 0; i < 9; i++) {
			class_1799 stack = inventory.method_67533().get(i);
			ItemCategory category = SortInventoryScreen.categorize(stack);
			
			if (category == weaponCategory) {
				float score = category.getValue(stack);
				if (score > bestScore) {
					bestScore = score;
					bestSlot = i;
				}
			}
		}
		
		if (bestSlot != -1) {
			previousSlot = p.method_31548().method_67532();
			
			p.method_31548().method_61496(bestSlot);
			client.method_1562().method_52787(new class_2868(bestSlot));
			client.method_1562().method_52787(new class_2846(
					class_2846.class_2847.field_12969,
					class_2338.field_10980, class_2350.field_11033));
		}
	}

	@Override
	public void drawSlotHighlight(ContainerOverlay.Container container, int i, Color color, class_1799 stack) {
		if (pauseUntil > System.currentTimeMillis()) {
			color = null;
		}
		
		super.drawSlotHighlight(container, i, color, stack);
	}
	
	public void handleScreen(ContainerMoveEvent p) {
		if (autoSwap.getValue() && Bootstrap.renderManager.getRenderState().buttonHeld[0]) {
			pauseUntil = System.currentTimeMillis() + (int) (1000 * autoSwapDelay.getValue());
		}
		
		if (pauseUntil > System.currentTimeMillis() && p.getMode() == ContainerMoveEvent.RunMode.SPREAD) {
			return;
		}
		
		if (p.getSource() != null) {
			return;
		}
		
		if (cooldownTicks == -1) {
			cooldownTicks = (int) (swapDelay.getValue() * 20); //in ticks
		}
		
		if (cooldownTicks > 0 && p.getMode() == ContainerMoveEvent.RunMode.SPREAD) {
			return;
		}
		
		ItemCategory[] slotCategories = this.slotCategories.getValue();
		ContainerOverlay.Container container = p.getTarget();
		
		class_1799 heldItem = ((class_490) class_310.method_1551().field_1755).method_17577().method_34255();
		
		if (heldItem != null && !Objects.equals(class_1802.field_8162, heldItem.method_7909()) && p.getMode() == ContainerMoveEvent.RunMode.SPREAD) {
			ItemCategory cat = SortInventoryScreen.categorize(heldItem);
			
			for (int i = 0; i < slotOrder.length; i++) {
				int slot = slotOrder[i];
				
				class_1799 s = container.getStack(slot);
				
				// The cursor stack itself is treated as empty
				if (s.hashCode() == heldItem.hashCode()) {
					s = new class_1799(class_1802.field_8162);
				}
				
				if (slotCategories[slot] == cat && SortInventoryScreen.categorize(s) == cat && s.method_7914() > 1 &&
						class_1799.method_31577(s, heldItem) && s.method_7947() < s.method_7914() ||
						slotCategories[slot] == cat && SortInventoryScreen.categorize(s) == ItemCategory.uncategorized) {
					pickupSlot(container, slot, false);
					return;
				}
			}
			
			//That mean, we dont have suitable slot, and we need to drop it
			
			pickupSlot(container, -999, false);
			
			return;
		}
		
		for (int i = 0; i < slotOrder.length; i++) {
			int actualSlot = slotOrder[i];
			ItemCategory category = slotCategories[actualSlot];
			
			if (category == ItemCategory.other || category == null) {
				if (ContainerMoveEvent.RunMode.QUICK.equals(p.getMode())) {
					drawSlotHighlight(container, actualSlot, Color.gray, null);
				}
				continue;
			}
			
			class_1799 stack = container.getStack(actualSlot);
			ItemCategory stackCategory = SortInventoryScreen.categorize(stack);
			
			float bestScore = stackCategory == category ? stackCategory.getValue(stack) : -1;
			
			int betterSlot = -1;
			
			for (int ib = 0; ib < slotOrder.length; ib++) {
				int slotb = slotOrder[ib];
				
				if (i == ib || slotCategories[slotb] == category || slotCategories[slotb] == ItemCategory.other) {
					continue;
				}
				
				class_1799 stackb = container.getStack(slotb);
				ItemCategory stackCategoryB = categorize(stackb);
				
				if (stackCategoryB == category) {
					float betterScore = stackCategoryB.getValue(stackb);
					
					if (betterScore > bestScore) {
						bestScore = betterScore;
						betterSlot = slotb;
					}
				}
			}
			
			//Found better item for this slot
			
			if (betterSlot >= 0) {
				if (ContainerMoveEvent.RunMode.SPREAD.equals(p.getMode())) {
					swapSlots(container, betterSlot, actualSlot);
					return;
				}
				else if (ContainerMoveEvent.RunMode.QUICK.equals(p.getMode())) {
					drawSlotHighlight(container, actualSlot, category == ItemCategory.other ? Color.gray : Color.yellow, category.icon);
				}
			}
			else if (category != null) {
				if (stackCategory == category) {
					drawSlotHighlight(container, actualSlot, Color.green, null);
				}
				else {
					drawSlotHighlight(container, actualSlot, category == ItemCategory.other ? Color.gray : Color.yellow, category.icon);
				}
			}
		}
		
		final boolean autoRefill = this.autoRefill.getValue();
		
		//Auto shift
		if (autoRefill) {
			for (int i = 36; i <= 44; i++) {
				class_1799 stack = container.getStack(i);
				
				if (stack == null || stack.method_7909() == class_1802.field_8162) {
					for (int ib = 0; ib < slotOrder.length; ib++) {
						int slotb = slotOrder[ib];
						
						if (slotb >= 36 && slotb <= 44) {
							continue;
						}
						
						class_1799 stackb = container.getStack(slotb);
						ItemCategory stackCategoryB = SortInventoryScreen.categorize(stackb);
						
						//Instant move
						if ((stackCategoryB == ItemCategory.harmfulPotions || stackCategoryB == ItemCategory.beneficialPotions || stackCategoryB == ItemCategory.skulls)
								&& p.getMode() == ContainerMoveEvent.RunMode.SPREAD) {
							swapSlots(container, slotb, i);
							return;
						}
					}
				}
			}
		}
		
		//Merge stacks in inventory
		for (int i2 = 0; i2 < slotOrder.length; i2++) {
			int slot2 = slotOrder[i2];
			class_1799 stack2 = container.getStack(slot2);
			
			if (stack2 == null || stack2.method_7909() == class_1802.field_8162) {
				continue;
			}
			
			if (stack2.method_7909().method_7882() <= 1) {
				continue;
			}
			
			if (categorize(stack2) != slotCategories[slot2]) {
				ItemCategory stackCategory2 = SortInventoryScreen.categorize(stack2);
				
				for (int i3 = 0; i3 < slotOrder.length; i3++) {
					int slot3 = slotOrder[i3];
					
					if (slot3 == slot2) {
						continue;
					}
					
					class_1799 stack3 = container.getStack(slot3);
					ItemCategory stackCategory3 = categorize(stack3);
					
					if (stackCategory3 != stackCategory2) {
						continue;
					}

					if (!class_1799.method_31577(stack2, stack3)) {
						continue;
					}
					
					if (ContainerMoveEvent.RunMode.SPREAD.equals(p.getMode())) {
						this.pickupSlot(container, slot2, false);
						this.pickupSlot(container, slot3, false);
						return;
					}
					else if (ContainerMoveEvent.RunMode.QUICK.equals(p.getMode())) {
						drawSlotHighlight(container, slot2, Color.green, null);
					}
				}
			}
		}
		
		//Handle items whose category doesn't match the slot
		for (int i = 0; i < slotOrder.length; i++) {
			int slot = slotOrder[i];
			class_1799 stack = container.getStack(slot);
			
			if (stack == null || stack.method_7909() == class_1802.field_8162) {
				continue;
			}
			
			ItemCategory slotCategory = slotCategories[slot];
			if (slotCategory == ItemCategory.other) {
				continue;
			}
			
			ItemCategory stackCategory = SortInventoryScreen.categorize(stack);
			
			//Skip items handled by auto refill
			if (autoRefill && (stackCategory == ItemCategory.harmfulPotions ||
					stackCategory == ItemCategory.beneficialPotions || stackCategory == ItemCategory.skulls)) {
				continue;
			}
			
			if (slotCategory != stackCategory) {
				if (ContainerMoveEvent.RunMode.SPREAD.equals(p.getMode())) {
					this.throwSlot(container, slot, stack.method_7947() > 1);
					return;
				} else if (ContainerMoveEvent.RunMode.QUICK.equals(p.getMode())) {
					drawSlotHighlight(container, slot, Color.red, null);
				}
			}
		}
	}
	public static native void ___2();
}
