package unnamed;

import net.minecraft.class_2596;
import net.minecraft.class_634;

public class PooledChatPacket extends PooledEvent {

	private static PerThreadFactory<PooledChatPacket> pool = new PerThreadFactory<>(() -> {
		return new PooledChatPacket();
	});

	public class_2596<class_634> packet;

	public static PooledChatPacket obtain(class_2596<class_634> packet) {
		PooledChatPacket pcp = PooledChatPacket.pool.getForCurrentThread();
		pcp.setCancelled(false);
		pcp.packet = packet;
		return pcp;
	}

	public class_2596<class_634> getPacket() {
		return this.packet;
	}

	@Override
	public boolean isRecyclable() {
		return false;
	}
}
