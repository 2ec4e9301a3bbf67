package unnamed;

import net.fabricmc.api.ModInitializer;

public class ModEntry implements ModInitializer{
	
	@Override
	public void onInitialize() {
	}
}
