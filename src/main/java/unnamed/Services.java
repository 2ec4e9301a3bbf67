package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;

public class Services {
   public NativeBridge botCheck;
   public PlayerFilter playerFilter;
   public PlaceholderModule friendCheck;
   public FriendTracker friendTracker;
   public PassiveModule mobCheck;
   public SimpleModule playerCheck;
   public IgnoreListModule ignoreList;
   public PriorityListModule priorityList;

   public Services(ModuleManager manager) {
      this.playerFilter = (PlayerFilter) manager.getModule(TextUtil2.mapString("\uc3b6\uc40e\uc3bc\uc41f\uc421\uc3e5\uc3bc"));
      this.botCheck = (NativeBridge) manager.getModule(TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc444\uc3e5\uc3bc\uc406"));
      this.friendTracker = (FriendTracker) manager.getModule(TextUtil2.mapString("\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b"));
      this.friendCheck = (PlaceholderModule) manager.getModule(TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b\uc406"));
      this.mobCheck = (PassiveModule) manager.getModule(TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc438\uc3e5\uc444\uc406"));
      this.playerCheck = (SimpleModule) manager.getModule(TextUtil2.mapString("\uc44b\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406"));
      this.ignoreList = (IgnoreListModule) manager.getModule(TextUtil2.mapString("\uc43e\uc391\uc40e\uc3e5\uc42e\uc3d6\uc37e\uc447\uc41f\uc406\uc3bc"));
      this.priorityList = (PriorityListModule) manager.getModule(TextUtil2.mapString("\uc3ef\uc42e\uc41f\uc3e5\uc37e\uc447\uc41f\uc406\uc3bc"));
   }

   public boolean isIgnored(class_1297 entity) {
      return this.priorityList.isActive() && this.priorityList.isPrioritized(entity);
   }

   public boolean isValidTarget(class_1297 entity) {
      if (!this.botCheck.isActive() && this.playerFilter.isIgnored(entity)) {
         return false;
      } else {
         if (entity instanceof class_1657) {
            if (!this.friendCheck.isActive() && this.friendTracker.isFriend(entity)) {
               return false;
            }

            if (this.ignoreList.isActive() && this.ignoreList.isIgnored(entity)) {
               return false;
            }

            if (!this.playerCheck.isActive()) {
               return false;
            }
         } else {
            if (!(entity instanceof class_1308)) {
               return false;
            }

            if (!this.mobCheck.isActive()) {
               return false;
            }
         }

         return true;
      }
   }
}
