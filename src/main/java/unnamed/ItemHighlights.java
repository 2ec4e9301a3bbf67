package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.nanovg.NVGPaint;

import static org.lwjgl.nanovg.NanoVG.nvgBeginPath;
import static org.lwjgl.nanovg.NanoVG.nvgBoxGradient;
import static org.lwjgl.nanovg.NanoVG.nvgFill;
import static org.lwjgl.nanovg.NanoVG.nvgFillColor;
import static org.lwjgl.nanovg.NanoVG.nvgFillPaint;
import static org.lwjgl.nanovg.NanoVG.nvgRect;

@Approved(version = 1)
public class ItemHighlights extends HudModule
{
	public final IntSlider iconSize =             new IntSlider(this,  TextUtil2.mapString("\uc406\uc41f\uc3f1\uc3d6"), 16, 32, 64);
	public final ColorSetting normalColor =       new ColorSetting(this, TextUtil2.mapString("\uc438\uc3c8\uc42e\uc3c1\uc40e\uc3e5\uc42e\uc438\uc3c8\uc447"),  0f, 1f, 1f);
	
	public final BooleanSetting highlightBetter = new BooleanSetting(this, TextUtil2.mapString("\uc438\uc3c8\uc42e\uc3c1\uc444\uc3d6\uc3bc\uc3bc\uc3d6\uc42e"), true);
	public final ColorSetting betterColor =       new ColorSetting(this, TextUtil2.mapString("\uc438\uc3c8\uc42e\uc3c1\uc360\uc3e5\uc447\uc3e5\uc42e"),   0.33f, 1f, 1f);
	public final BooleanSetting onlyBetter =      new BooleanSetting(this, TextUtil2.mapString("\uc3e5\uc40e\uc447\uc365\uc444\uc3d6\uc3bc\uc3bc\uc3d6\uc42e"), true);

	public final BooleanSetting enabledFlag =     new BooleanSetting(this, TextUtil2.mapString("\uc406\uc404\uc3e5\uc355\uc3c8\uc438\uc3e5\uc402\uc40e\uc3bc"), true);
	
	public final IntSlider glowStrength =         new IntSlider(this,  TextUtil2.mapString("\uc391\uc447\uc3e5\uc355\uc40e\uc3d6\uc406\uc406"), 0, 60, 100);
	public final IntSlider innerRadius =          new IntSlider(this,  TextUtil2.mapString("\uc42e\uc3e5\uc402\uc40e\uc38b\uc40e\uc3d6\uc406\uc406"),  0, 100, 100);
	public final IntSlider fillOpacity =          new IntSlider(this,  TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"),  0, 75, 100);
	

	public final ItemCategorySetting categories = new ItemCategorySetting(this, TextUtil2.mapString("\uc41f\uc3bc\uc3d6\uc438\uc406"));

	public final BooleanSetting clusterItems =    new BooleanSetting(this, TextUtil2.mapString("\uc391\uc42e\uc3e5\uc402\uc390"), true);
	public final FloatSlider clusterRadius =      new FloatSlider(this, TextUtil2.mapString("\uc360\uc447\uc402\uc406\uc3bc\uc3d6\uc42e\uc3b4\uc406\uc41f\uc3f1\uc3d6"),0.5f, 1.5f, 5f);
	public final BooleanSetting limitEnabled =    new BooleanSetting(this, TextUtil2.mapString("\uc360\uc3c8\uc390\uc3b4\uc41f\uc3bc\uc3d6\uc438\uc406"),true);
	public final IntSlider maxItems =             new IntSlider(this, TextUtil2.mapString("\uc438\uc3c8\uc41e\uc3b4\uc41f\uc3bc\uc3d6\uc438\uc406"),0,200,1000);


	
	public ItemHighlights()
	{
		super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc43e\uc3bc\uc3d6\uc438\uc3ea\uc424\uc3ef"));
		
		activateAll();
		
		setShowName();
		
		maxItems.dependsOn(limitEnabled);
		
		
		onlyBetter.dependsOn(highlightBetter);
		betterColor.dependsOn(highlightBetter);
	}
	
	private final Vector2f2 renderPos = new Vector2f2();
	public void renderHighlights(PacketEvent event)
	{
		NvgRenderer renderer = event.getRenderer();
		
		float partialTicks = renderer.now;
		// Best score the player already holds per category, indexed by ordinal. Entries start at
		// 0, so with none of a category owned a dropped item counts as better only if it scores
		// above 0.
		float[] maxScores = new float[SortInventoryScreen.ItemCategory.allValues().length];
		
		class_746 player = class_310.method_1551().field_1724;
		
		class_243 eyePos = PlayerUtils.eyePosition(player, partialTicks);
		
		if (highlightBetter.getValue())
		{
			class_2371<class_1799> items = player.method_31548().method_67533();
			
			List<class_1799> armor = PlayerUtils.getArmorItems(player);
			
			// One index walks the inventory list and then the armor list. For example, with 41
			// items and 4 armor pieces, i = 43 reads armor index 2.
			for (int i = 0; i < items.size() + armor.size(); i ++)
			{
				class_1799 stack = i >= items.size() ? armor.get(i - items.size()) : items.get(i);
				
				SortInventoryScreen.ItemCategory category = SortInventoryScreen.categorize(stack);
				
				maxScores[category.getOrdinal()] = Math.max(maxScores[category.getOrdinal()], category.valueFunction.apply(stack).floatValue());
			}
		}
		
		int iconDim = iconSize.getValue();	
		
		LinkedList<ItemEntry> items = new LinkedList<>();
		boolean cluster = clusterItems.getValue();
		int maxItemSize = limitEnabled.getValue() ? maxItems.getValue() : Integer.MAX_VALUE;
		
		for (class_1297 entity : EntityUtil.getAllEntities())
		{
			if (!(entity instanceof class_1542))
				continue;
			
			class_1542 itemEntity = (class_1542)entity;
			
			class_1799 itemStack = itemEntity.method_6983();
			
			if (itemStack == null || itemStack.method_7960())
				continue;
			
			SortInventoryScreen.ItemCategory category = SortInventoryScreen.categorize(itemStack);
			
			if (!categories.getValue().contains(category))
				continue;
			
			
			// The comparison is strict, so a dropped item that only equals the best owned score is
			// not marked better.
			boolean better = false;
			if (highlightBetter.getValue())
				better = category.valueFunction.apply(itemStack).floatValue() > maxScores[category.getOrdinal()];
			
			if (onlyBetter.getValue() && !better)
				continue;
			
			
			// The size is checked before the add, so the list holds no more entries than the limit.
			if (items.size() >= maxItemSize)
				break;
			
			// The position is interpolated with the same partial tick used for the eye position,
			// so the icon stays aligned with the rendered entity.
			items.add(new ItemEntry(itemStack, itemStack.method_7947(), PlayerUtils.interpolatedPosition(itemEntity, renderer.now), better));
		}
		
		
		// Clustering runs after the cap, so the limit counts single entities, not merged clusters.
		if (cluster)
		{
			items = clusterEntries(items, clusterRadius.getValue());
		}
		
		for (ItemEntry entry : items)
		{			
				// skip items that are not on screen
				if (!FrustumCulling.projectVecToScreenCulled(entry.pos.method_1031(0, 0.25, 0).method_1020(eyePos), renderPos))
					continue;
			
			// Integer halving shifts the icon so it is centred on the projected point. With size
			// 33, the shift is 16.
			renderPos.posX -= iconDim / 2;
			renderPos.posY -= iconDim / 2;
			
			drawItemBox(renderer, entry.stack, entry.count, renderPos, entry.better, iconDim);
		}
		
		
	}
	
	
	/**
	 * Greedy grouping that takes the first remaining entry as the seed. Others join only when
	 * method_7984 matches the seed's stack and they lie within the radius of the seed itself, not
	 * of other members. Output order follows seed order.
	 */
	public LinkedList<ItemEntry> clusterEntries(List<ItemEntry> entries, double clusterRadius)
	{		
		// Squared distances avoid a square root. A radius of 1.5 gives 2.25, so entries 1.2 apart
		// (1.44) merge.
		double clusterRadiusSq = clusterRadius * clusterRadius;
		LinkedList<ItemEntry> clusteredEntries = new LinkedList<>();
		LinkedList<ItemEntry> allEntries = new LinkedList<>(entries);

		// Loop through all items
		while (!allEntries.isEmpty())
		{
			ItemEntry currentItem = allEntries.remove(0);
			LinkedList<ItemEntry> currentCluster = new LinkedList<>();

			currentCluster.add(currentItem);

			Iterator<ItemEntry> iterator = allEntries.iterator();

			// Loop through allEntries
			while (iterator.hasNext())
			{
				ItemEntry otherItem = iterator.next();
				
				if (class_1799.method_7984(currentItem.stack(), otherItem.stack))
				{
					double distanceSq = Math.pow(currentItem.pos.field_1352 - otherItem.pos.field_1352, 2) 
										+ Math.pow(currentItem.pos.field_1351 - otherItem.pos.field_1351, 2) 
										+ Math.pow(currentItem.pos.field_1350 - otherItem.pos.field_1350, 2);

					// if they are within range, add to cluster and remove from allEntries
					if (distanceSq <= clusterRadiusSq)
					{
						currentCluster.add(otherItem);
						// The iterator's remove is needed because removing from allEntries
						// directly while iterating would throw a concurrent modification error.
						iterator.remove();
					}
				}
			}

			if (currentCluster.size() > 1)
			{
				// merge the cluster into one entry at its average position
				float avgX = (float) currentCluster.stream().mapToDouble(i -> i.pos.field_1352).average().orElse(0);
				float avgY = (float) currentCluster.stream().mapToDouble(i -> i.pos.field_1351).average().orElse(0);
				float avgZ = (float) currentCluster.stream().mapToDouble(i -> i.pos.field_1350).average().orElse(0);

				int totalCount = currentCluster.stream().mapToInt(ItemEntry::count).sum();

				boolean anyBetter = currentCluster.stream().anyMatch(ItemEntry::better);

				// The merged entry sums the counts and is marked better if any member was. Its
				// position is averaged in float precision, and it holds method_7972 of the seed's
				// stack.
				clusteredEntries.add(new ItemEntry(currentItem.stack().method_7972(), totalCount, new class_243(avgX, avgY, avgZ), anyBetter));
			}
			else
			{
				// leave as is
				clusteredEntries.add(currentItem);
			}
		}

		return clusteredEntries;
	}

	
	public void drawItemBox(NvgRenderer renderer, class_1799 stack, int count, Vector2f2 pos, boolean better, int iconDim)
	{
		// Draw Box
		if (better)
			nvgFillColor(renderer.vgContext, betterColor.toNvgColor(fillOpacity.getValue() / 100.0f, NvgRenderer.shadowColor));
		else
			nvgFillColor(renderer.vgContext, normalColor.toNvgColor(fillOpacity.getValue() / 100.0f, NvgRenderer.shadowColor));
	
		
		// Round border
		int shadowSize = (int)(glowStrength.getValue() / 100.0f * 25);
		
		NVGPaint paint = nvgBoxGradient(renderer.vgContext,
			pos.posX, pos.posY,
			iconDim , iconDim,
			(iconDim / 2 - 2)* ((float)innerRadius.getValue() / 100.0f), shadowSize,
			NvgRenderer.shadowColor, NvgRenderer.setRgba(0, 0, 0, 0, NvgRenderer.scratchColor2), NvgRenderer.gradientPaint);
		
		nvgBeginPath(renderer.vgContext);
		// The rectangle grows by the glow on every side. Size 32 with glow 15 covers 62 by 62.
		nvgRect(renderer.vgContext,
			pos.posX - shadowSize,
			pos.posY - shadowSize,
			iconDim + (2 * shadowSize),
			iconDim + (2 * shadowSize));
		
		nvgFillPaint(renderer.vgContext, paint);
		nvgFill(renderer.vgContext);
	
		
		// Draw icon
		Bootstrap.renderManager.getOverlay().drawItemIcon(stack, pos.posX, pos.posY, iconDim, iconDim, 1);
		
		
		// Single items show no count.
		if (count > 1)
		{
			renderer.drawText(pos.posX + iconDim / 2,
				pos.posY + iconDim / 2,
				String.valueOf(count),
				iconDim / 2,
				true,
				18,
				0.5f, 1);
		}
	}
		


	record ItemEntry(class_1799 stack, int count, class_243 pos, boolean better)
	{}
}
