package unnamed;

import static unnamed.TextUtil2.identity;
import static unnamed.TextUtil2.mapString;

import god.buddy.phantom.test.Approved;

import java.awt.Color;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2588;
import net.minecraft.class_310;

import unnamed.ContainerMoveEvent.RunMode;
import unnamed.ContainerOverlay.Container;
import unnamed.ContainerOverlay.ContainerType;

@Approved(version = 1)
public class ChestStealerModule extends SortInventoryScreen
{
	public InventorySorter categoryHolder;
	public BooleanSetting closeWhenDone = new BooleanSetting(this,mapString("\uc3c8\uc402\uc3bc\uc3e5\uc360\uc447\uc3e5\uc406\uc3d6"),false);
	private BooleanSetting onlyChests = new BooleanSetting(this,mapString("\uc402\uc40e\uc40e\uc3c8\uc438\uc3d6\uc38b"),false);
	private BooleanSetting stealAll = new BooleanSetting(this,mapString("\uc406\uc3bc\uc3d6\uc3c8\uc447\uc3b4\uc3c8\uc447\uc447"),false);
	public final FloatSlider delay = new FloatSlider(this,mapString("\uc406\uc3bc\uc3c8\uc42e\uc3bc\uc3b4\uc38b\uc3d6\uc447\uc3c8\uc365"),0f,0.2f,5f);

	public long nextActionTime = -1;
	
	public ChestStealerModule()
	{
		super(Category.MISC,Category2.INVENTORY,mapString("\uc3fe\uc404\uc3d6\uc406\uc3bc\uc424\uc3bc\uc3d6\uc3c8\uc447\uc3d6\uc42e"));
		setShowName();
	}
	
	@Override
	public void onEnable()
	{
		nextActionTime = -1;
	}
	
	public void onScreenChange(GameEvent e)
	{
		if(class_310.method_1551().field_1755 == null)
			nextActionTime = -1;
	}

	public void onUpdate(ContainerMoveEvent e)
	{
		if(Bootstrap.traceLogging)Bootstrap.debugLog(this,mapString("\uc41f\uc40e\uc431\uc3c8\uc360\uc3bc\uc41f\uc3e5\uc40e"));
		if(e.getSource() == null || e.getSource().getType() != ContainerType.CHEST)
		{
			if(Bootstrap.traceLogging)Bootstrap.debugLog(this,mapString("\uc406\uc3bc\uc3e5\uc390\uc3b4\uc40e\uc3e5\uc3bc\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc411")+(e.getSource() == null ? null : e.getSource().getType()));
			nextActionTime = -1;
			return;
		}
		if(e.getMode() == RunMode.SPREAD)
		{
			if(nextActionTime == -1)
				nextActionTime = System.currentTimeMillis()+(int) (delay.getValue()*1000);
			if(Bootstrap.traceLogging)Bootstrap.debugLog(this,mapString("\uc41f\uc40e\uc41f\uc3bc\uc41f\uc3c8\uc447\uc3b4\uc3bc\uc41f\uc360\uc3c1\uc406\uc411")+nextActionTime);
			if(nextActionTime > System.currentTimeMillis())return;
			nextActionTime = System.currentTimeMillis()+(int) (delay.getValue()*1000);
		}
		Container container = e.getSource();
		Container player = e.getTarget();
		if(Bootstrap.traceLogging)Bootstrap.debugLog(this,mapString("\uc402\uc40e\uc40e\uc3c8\uc438\uc3d6\uc38b\uc411")+onlyChests.getValue());
		if(onlyChests.getValue() && (container.getTitle() == null || container.getTitle().method_10851() == null || !(container.getTitle().method_10851() instanceof class_2588) || (!((class_2588) container.getTitle().method_10851()).method_11022().equals(identity("container.chest")) && !((class_2588) container.getTitle().method_10851()).method_11022().equals(identity("container.barrel")) && !((class_2588) container.getTitle().method_10851()).method_11022().equals(identity("block.minecraft.chest")))))return;
		if(Bootstrap.traceLogging)Bootstrap.debugLog(this,mapString("\uc41f\uc406\uc362\uc402\uc447\uc447\uc411")+allSlotsFilled(player));
		if(!allSlotsFilled(player))
		{
			if(stealAll.getValue())
			{
				for(int index=0;index<container.getSize();index++)
				{
					class_1799 stack = container.getStack(index);
					if(stack == null || stack.method_7909().equals(class_1802.field_8162))continue;
					if(e.getMode() == RunMode.SPREAD)
					{
						quickMoveSlot(container,index);
						return;
					}
					else if(e.getMode() == RunMode.QUICK)
					{
						drawSlotHighlight(container,index,Color.GREEN,null);
					}
				}
			}
			else
			{
				for(int index=0;index<player.getSize();index++)
				{
					// hotbar slots 0-8 are stored at 36-44 in the category layout
					int slot = index;
					if(slot <= 8)slot = 36+slot;
					class_1799 stack = player.getStack(index);
					ItemCategory c = categoryHolder.slotCategories.getValue()[slot];
					if(Bootstrap.traceLogging)Bootstrap.debugLog(this,index+mapString("\uc42b")+c);
					if(c == ItemCategory.uncategorized)continue;
					if(Bootstrap.traceLogging)Bootstrap.debugLog(this,index+mapString("\uc42b")+c+mapString("\uc42b")+stack);
					ItemCategory sc = categorize(stack);
					float matchScore = sc == c ? sc.getValue(stack) : -1;
					int matchSlot = -1;
					class_1799 matchStack = null;
					if(sc != c || stack.method_7914() <= 1 || stack.method_7947() < stack.method_7914())
					{
						for(int i=0;i<container.getSize();i++)
						{
							class_1799 s = container.getStack(i);
							ItemCategory c2 = categorize(s);
							if(c2 != c)continue;
							float m = c2.getValue(s);
							if(m > matchScore)
							{
								matchScore = m;
								matchStack = s;
								matchSlot = i;
							}
						}
						if(Bootstrap.traceLogging)Bootstrap.debugLog(this,index+mapString("\uc42b")+c+mapString("\uc42b")+stack+mapString("\uc42b")+matchSlot+mapString("\uc42b")+matchScore);
						if(matchSlot >= 0)
						{
							if(e.getMode() == RunMode.SPREAD)
							{
								if(index >= 0 && index < 9 && matchStack.method_7909() != stack.method_7909())
									swapSlots(container,matchSlot,index+36);
								else
									quickMoveSlot(container,matchSlot);
								return;
							}
							else if(e.getMode() == RunMode.QUICK)
							{
								drawSlotHighlight(container,matchSlot,Color.GREEN,null);
							}
						}
						else if(stack.method_7914() > 1 && stack.method_7947() < stack.method_7914())
						{
							for(int i=0;i<container.getSize();i++)
							{
								class_1799 s = container.getStack(i);
								ItemCategory c2 = categorize(s);
								if(c2 != c || !class_1799.method_31577(s,stack))continue;
								if(e.getMode() == RunMode.SPREAD)
								{
									quickMoveSlot(container,i);
									return;
								}
								else if(e.getMode() == RunMode.QUICK)
								{
									drawSlotHighlight(container,i,Color.GREEN,null);
								}
							}
						}
					}
				}
			}
		}
		if(e.getMode() == RunMode.SPREAD && closeWhenDone.getValue())
		{
			if(Bootstrap.traceLogging)Bootstrap.debugLog(this,mapString("\uc3d6\uc40e\uc38b"));
			closeContainerScreen();
			nextActionTime = -1;
		}
	}
}
