package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class EntityUtil {

    /**
     * A copy of the client world's entities, so callers may change the world while they walk it;
     * empty while no world is loaded.
     */
    public static List<class_1297> getAllEntities() {
        List<class_1297> entities = new ArrayList<>();
        class_638 world = class_310.method_1551().field_1687;
        if (world != null) {
            for (class_1297 entity : world.method_18112()) {
                entities.add(entity);
            }
        }
        return entities;
    }

    /** The client world's entities, one list for each entity type. */
    public static Collection<List<class_1297>> getEntityGroups() {
        Map<class_1299<?>, List<class_1297>> groups = new LinkedHashMap<>();
        for (class_1297 entity : getAllEntities()) {
            groups.computeIfAbsent(entity.method_5864(), type -> new ArrayList<>()).add(entity);
        }
        return groups.values();
    }
}
