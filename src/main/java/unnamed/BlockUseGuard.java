package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;

@Approved(version = 1)
public class BlockUseGuard extends HudModule {
   public CriticalHit sprintSource;
   public BooleanSetting blockUseWhenLooking = new BooleanSetting(this, TextUtil2.mapString("\uc38b\uc3d6\uc41f\uc40e\uc3bc\uc3d6\uc42e\uc42e\uc402\uc390\uc3bc\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc"), false);

   public BlockUseGuard() {
      super(Category.MOVEMENT, Category2.COMBAT, TextUtil2.mapString("\uc424\uc390\uc42e\uc41f\uc40e\uc3bc"));
      this.setShowName();
   }

   public void onKey(KeyEvent event) {
      if (event.getKey().getName().equals(TextUtil2.identity("key.sprint")) && (!this.sprintSource.isActive() || this.sprintSource.sprintResetTicks <= 0) && class_310.method_1551().field_1755 == null) {
         event.setPressed(true);
      }

      if (this.blockUseWhenLooking.getValue() && event.getKey().getName().equals("key.use") && event.isPressed()
            && Bootstrap.getClient().getCrosshairTarget() instanceof class_3965 blockHit
            && blockHit.method_17783() == class_239.class_240.field_1332) {
         class_310.method_1551().field_1724.method_5728(false);
      }

   }
}
