package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_7923;

@Approved(version = 1)
public class ModuleBlockFilter extends HudModule {
    public static final List<String> blockList = new ArrayList<String>();

    public ModuleBlockFilter() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc378\uc445\uc3c8\uc365"));
        activateAll();
        setShowName();
    }

    // Reload the world renderer so the filter takes effect
    @Override
    public void onEnable() {
        class_310.method_1551().field_1769.method_3279();
    }

    @Override
    public void onDisable() {
        if (class_310.method_1551().field_1724 != null) {
            class_310.method_1551().field_1769.method_3279();
        }
    }

    public final AllowedItemsWidget blockListSetting = new AllowedItemsWidget(this, TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc406"), blockList);

    public void applyBlockFilter(BlockPosEvent event) {
        class_2248 block = class_310.method_1551().field_1687.method_8320(event.getBlockPos()).method_26204();
        String blockName = class_7923.field_41175.method_10221(block).toString();
        event.setCancelled(!((List<?>) blockListSetting.getValue()).contains(blockName));
    }

    public void filterBlockItem(PooledBlockState event) {
        String blockName = class_7923.field_41175.method_10221(event.getState().method_26204()).toString();

        event.setDirty(((List<?>) blockListSetting.getValue()).contains(TextUtil2.mapStringLow(blockName)));
        event.setCancelled(true);
    }

    public void setDistance(ValueHolder event) {
        event.setValue(2000.0);
    }

    static {
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc41f\uc3c8\uc438\uc3e5\uc40e\uc38b\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc41f\uc3c8\uc438\uc3e5\uc40e\uc38b\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc38b\uc41f\uc3c8\uc438\uc3e5\uc40e\uc38b\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3c8\uc40e\uc360\uc41f\uc3d6\uc40e\uc3bc\uc3b4\uc38b\uc3d6\uc444\uc42e\uc41f\uc406"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc40e\uc3d6\uc3bc\uc404\uc3d6\uc42e\uc41f\uc3bc\uc3d6\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc391\uc3e5\uc447\uc38b\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc391\uc3e5\uc447\uc38b\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc391\uc3e5\uc447\uc38b\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc360\uc3e5\uc3c8\uc447\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc360\uc3e5\uc3c8\uc447\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc360\uc3e5\uc3c8\uc447\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc41f\uc42e\uc3e5\uc40e\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc41f\uc42e\uc3e5\uc40e\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc41f\uc42e\uc3e5\uc40e\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc42e\uc3d6\uc38b\uc406\uc3bc\uc3e5\uc40e\uc3d6\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc42e\uc3d6\uc38b\uc406\uc3bc\uc3e5\uc40e\uc3d6\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc42e\uc3d6\uc38b\uc406\uc3bc\uc3e5\uc40e\uc3d6\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3d6\uc438\uc3d6\uc42e\uc3c8\uc447\uc38b\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3d6\uc438\uc3d6\uc42e\uc3c8\uc447\uc38b\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc3d6\uc438\uc3d6\uc42e\uc3c8\uc447\uc38b\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc447\uc3c8\uc390\uc41f\uc406\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc447\uc3c8\uc390\uc41f\uc406\uc3b4\uc444\uc447\uc3e5\uc360\uc3c1"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc38b\uc3d6\uc3d6\uc390\uc406\uc447\uc3c8\uc3bc\uc3d6\uc3b4\uc447\uc3c8\uc390\uc41f\uc406\uc3b4\uc3e5\uc42e\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc360\uc404\uc3d6\uc406\uc3bc"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3bc\uc42e\uc3c8\uc390\uc390\uc3d6\uc38b\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc362\uc402\uc42e\uc40e\uc3c8\uc360\uc3d6"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3e5\uc444\uc406\uc41f\uc38b\uc41f\uc3c8\uc40e"));
        blockList.add(TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc42e\uc3c8\uc362\uc3bc\uc411\uc3bc\uc40e\uc3bc"));
    }
}
