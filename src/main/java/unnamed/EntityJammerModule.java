package unnamed;

import static unnamed.TextUtil2.mapString;

import com.mojang.blaze3d.opengl.GlStateManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2684;
import net.minecraft.class_2777;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_634;
import net.minecraft.class_898;

public class EntityJammerModule extends HudModule
{
	private List<class_2596<class_634>> heldClientPackets = new LinkedList<>();
	public List<class_2596<?>> heldServerPackets = new LinkedList<>();
	public List<Jammer> jammers = new ArrayList<>();
	
	public EntityJammerModule()
	{
		super(Category.VISUAL,Category2.HIDDEN,mapString("\uc3ef\uc3c8\uc360\uc3c1\uc3d6\uc3bc\uc356\uc3c8\uc438"));
		setEnabled(true,true);
	}
	
	@Override
	public boolean isIncluded()
	{
		return false;
	}
	
	@Override
	public void onLoad()
	{
		for(HudModule module:Bootstrap.moduleManager.getModules())
		{
			if(module instanceof Jammer jammer)
				jammers.add(jammer);
		}
	}
	
	@Override
	public void onDisable()
	{
		super.onDisable();
		setEnabled(true,true);
	}
	
	public void holdClientPacket(PooledChatPacket packetEvent)
	{
		if(jammers.stream().anyMatch(jammer->jammer.blocksClientPackets()))
		{
			synchronized(heldClientPackets)
			{
				heldClientPackets.add(packetEvent.getPacket());
			}
			packetEvent.setCancelled(true);
		}
	}
	
	public void holdServerPacket(PooledPacketEvent packetEvent)
	{
		if(jammers.stream().anyMatch(jammer->jammer.blocksServerPackets()))
		{
			synchronized(heldServerPackets)
			{
				heldServerPackets.add(packetEvent.getPacket());
			}
			packetEvent.setCancelled(true);
		}
	}
	
	public void onScreen(GameEvent event)
	{
		if(class_310.method_1551().field_1724 == null)return;
		if(!jammers.stream().anyMatch(jammer->jammer.blocksServerPackets()))
			flushServerPackets();
		if(!jammers.stream().anyMatch(jammer->jammer.blocksClientPackets()))
			flushClientPackets();
	}
	
	public void flushClientPackets()
	{
		synchronized(heldClientPackets)
		{
			heldClientPackets.forEach(packet->PlayerUtils.sendClientPacket(packet));
			heldClientPackets.clear();
		}
	}
	
	public void flushServerPackets()
	{
		synchronized(heldServerPackets)
		{
			heldServerPackets.forEach(packet->PlayerUtils.sendServerPacket(packet));
			heldServerPackets.clear();
		}
	}
	
	public static native void ___2();
	
	public static interface Jammer
	{
		public boolean blocksClientPackets();
		public boolean blocksServerPackets();
		
		public default void flushAll()
		{
			EntityJammerModule api = (EntityJammerModule) Bootstrap.moduleManager.getModule(mapString("\uc3ef\uc3c8\uc360\uc3c1\uc3d6\uc3bc\uc356\uc3c8\uc438"));
			api.flushServerPackets();
			api.flushClientPackets();
		}
	}
	
	public static class JamEntity
	{
		public final class_1297 entity;
		public class_243 serverPos;
		public class_243 prevPos;
		public class_243 interpPos;
		public float opacity;
		public float scale;
		
		public JamEntity(class_1297 entity)
		{
			this.entity = entity;
			serverPos = entity.method_19538();
			prevPos = entity.method_19538();
			interpPos = new class_243(entity.field_6014,entity.field_6036,entity.field_5969);
		}
		
		public void addDelta(double x,double y,double z)
		{
			setServerPos(serverPos.field_1352+x,serverPos.field_1351+y,serverPos.field_1350+z);
		}
		
		public void setServerPos(double x,double y,double z)
		{
			serverPos = new class_243(x,y,z);
		}
		
		public void setScale(float scale)
		{
			this.scale = scale;
		}
		public class_238 getBoundingBox(float tickDelta)
		{
			return PlayerUtils.createCenteredBox(interpPos.method_35590(prevPos,tickDelta),entity.method_17681(),entity.method_17682());
		}
	}
	
	public static void renderJamEntities(Collection<JamEntity> jamEntities,class_4587 matrixStack,float tickDelta)
	{
		class_310 mc = class_310.method_1551();
		class_898 entityRenderDispatcher = mc.method_1561();
		class_4597.class_4598 immediate = mc.method_22940().method_23000();
		class_243 camPos = PlayerUtils.eyePosition(mc.field_1724,tickDelta);
		try
		{
			entityRenderDispatcher.method_3948(false);
			synchronized(jamEntities)
			{
				for(JamEntity entity:jamEntities)
				{
					class_243 pos = entity.interpPos.method_35590(entity.prevPos,tickDelta);
					if(!FrustumCulling.isPointInFrustum(pos.method_1020(camPos)))
						continue;
					entityRenderDispatcher.method_62424(entity.entity,pos.field_1352,pos.field_1351,pos.field_1350,tickDelta,matrixStack,immediate,entityRenderDispatcher.method_23839(entity.entity, tickDelta));
					immediate.method_22993();
				}
			}
		}
		finally
		{
			GlStateManager._enableDepthTest();
			entityRenderDispatcher.method_3948(true);
		}
	}
	
	public static void updateEntityPositions(class_2596<?> packet,Map<Integer,JamEntity> jamEntities)
	{
		// relative move packets encode deltas in 1/4096 block units
		if(packet instanceof class_2684.class_2685 mvPacket)
		{
			class_1297 entity = mvPacket.method_11645(class_310.method_1551().field_1687);
			if(entity != null)
			{
				JamEntity jamEntity = jamEntities.get(entity.method_5628());
				if(jamEntity != null)
					jamEntity.addDelta(mvPacket.method_36150()/4096.0,mvPacket.method_36151()/4096.0,mvPacket.method_36152()/4096.0);
			}
		}
		else if(packet instanceof class_2684.class_2686 rotPacket)
		{
			class_1297 entity = rotPacket.method_11645(class_310.method_1551().field_1687);
			if(entity != null)
			{
				JamEntity jamEntity = jamEntities.get(entity.method_5628());
				if(jamEntity != null)
					jamEntity.addDelta(rotPacket.method_36150()/4096.0,rotPacket.method_36151()/4096.0,rotPacket.method_36152()/4096.0);
			}
		}
		else if(packet instanceof class_2777 tpPacket)
		{
			JamEntity jamEntity = jamEntities.get(tpPacket.comp_3237());
			if(jamEntity != null)
				jamEntity.setServerPos(tpPacket.comp_3238().comp_3149().method_10216(),tpPacket.comp_3238().comp_3149().method_10214(),tpPacket.comp_3238().comp_3149().method_10215());
		}
	}
}
