package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

@Approved(version = 1)
public class MaceReach extends HudModule {
   private static int ROTATE_CHANNEL = 15;
   public FloatSlider range = new FloatSlider(this, TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"), 3.0F, 6.0F, 9.0F);
   public SilentAim rotationSender;
   private int lastTargetId = 0;
   public int hitCount = 0;

   public MaceReach() {
      super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc3fe\uc42e\uc365\uc406\uc3bc\uc3c8\uc447\uc3fe\uc447\uc41f\uc360\uc3c1\uc3d6\uc42e"));
      this.setShowName();
   }

   @Override
   public String getSubtitle() {
      return MathUtil.formatFloat(this.range.getValue());
   }

   public void onPreMotion(GameEvent event) {
      class_746 player = class_310.method_1551().field_1724;
      class_243 eyePos = player.method_33571();
      class_241 bestRotation = null;
      float bestAngle = 0.0F;
      class_1297 target = null;
      double maxDistanceSq = Math.pow(this.range.getValue(), 2.0);

      for (class_1297 entity : player.field_17892.method_18112()) {
         if (!(entity instanceof class_1511)) {
            continue;
         }

         class_243 center = entity.method_19538().method_1031(0.0, entity.method_17682() / 2.0F, 0.0);
         if (center.method_1025(eyePos) >= maxDistanceSq) {
            continue;
         }

         class_241 rotation = MathUtil.getRotations(eyePos, center);
         if (!Float.isNaN(rotation.field_1343) && !Float.isNaN(rotation.field_1342)
               && PlayerUtils.traceLookRay(player, eyePos, rotation.field_1343, rotation.field_1342, this.range.getValue()) instanceof class_3966 entityHit
               && entityHit.method_17782() == entity) {
            float angle = Math.abs(MathUtil.angleDifference(player.method_36454(), rotation.field_1343));
            if (bestRotation != null && !(bestAngle > angle)) {
               continue;
            }
            bestRotation = rotation;
            bestAngle = angle;
            target = entity;
         }
      }

      if (bestRotation != null && target != null) {
         this.rotationSender.setRotation(ROTATE_CHANNEL, bestRotation.field_1343 - player.method_36454(), bestRotation.field_1342 - player.method_36455(), true);
         if (this.lastTargetId != target.method_5628()) {
            this.hitCount = 0;
         } else if (++this.hitCount == 1) {
            ((ClientAccessor) class_310.method_1551()).getInteractionManager().method_2918(player, target);
            player.method_6104(class_1268.field_5808);
         }

         this.lastTargetId = target.method_5628();
      } else {
         this.lastTargetId = 0;
         this.hitCount = 0;
      }
   }
}
