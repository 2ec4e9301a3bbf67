package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.LinkedList;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2560;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class MaceAura extends HudModule {
   public static final int ROTATE_CHANNEL = 11;
   public static final int SWAP_SLOT = 2;
   public FloatSlider minFallDistance = new FloatSlider(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc3b4\uc362\uc3c8\uc447\uc447\uc3b4\uc38b\uc41f\uc406\uc3bc\uc3c8\uc40e\uc360\uc3d6"), 2.0F, 3.0F, 8.0F);
   public BooleanSetting autoRevert = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc355\uc41f\uc3bc\uc360\uc404\uc3b4\uc444\uc3c8\uc360\uc3c1"), true);
   public BooleanSetting resetOnGround = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc362\uc3bc\uc3d6\uc42e\uc3b4\uc391\uc42e\uc3e5\uc402\uc40e\uc38b\uc3b4\uc444\uc3c8\uc360\uc3c1"), true);
   public FloatSlider resetDelay = new FloatSlider(this, TextUtil2.mapString("\uc3c8\uc362\uc3bc\uc3d6\uc42e\uc3b4\uc391\uc42e\uc3e5\uc402\uc40e\uc38b\uc3b4\uc3bc\uc41f\uc438\uc3d6"), 0.0F, 0.2F, 1.0F);
   public BooleanSetting checkEntities = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc3b4\uc42e\uc3c8\uc40e\uc391\uc3d6\uc3b4\uc360\uc404\uc3d6\uc360\uc3c1"), true);
   public FloatSlider targetRange = new FloatSlider(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc3b4\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc3b4\uc38b\uc41f\uc406\uc3bc\uc3c8\uc40e\uc360\uc3d6"), 5.0F, 13.0F, 15.0F);
   public FloatSlider maxAngle = new FloatSlider(this, TextUtil2.mapString("\uc362\uc3e5\uc431"), 20.0F, 90.0F, 180.0F);
   public BooleanSetting silentRotate = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc41f\uc447\uc3d6\uc40e\uc3bc"), false);
   public BooleanSetting sendDisable = new BooleanSetting(this, TextUtil2.mapString("\uc3bc\uc42e\uc41f\uc391\uc391\uc3d6\uc42e\uc3b4\uc355\uc41f\uc40e\uc38b\uc360\uc404\uc3c8\uc42e\uc391\uc3d6\uc3b4\uc3e5\uc40e\uc3b4\uc362\uc3c8\uc41f\uc447\uc3d6\uc38b\uc3b4\uc3c8\uc3bc\uc3bc\uc3c8\uc360\uc3c1"), true);
   public PlayerFilter friends;
   public SilentAim rotationSender;
   public FireworkBoost swapper;
   public boolean attacked;
   public boolean hasTarget;
   public boolean hitPending;
   public int maceSlot = -1;
   public int originalSlot = -1;
   public int tickCounter = 0;
   public int attackTicks;
   public int smoothTicks;

   public MaceAura() {
      super(Category.WORLD, Category2.INVENTORY, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc392\uc3c8\uc360\uc3d6"));
      this.setFlagged();
      this.targetRange.dependsOn(this.checkEntities);
      this.resetDelay.dependsOn(this.resetOnGround);
   }

   @Override
   public void onEnable() {
      this.originalSlot = -1;
      this.tickCounter = 0;
   }

   @Override
   public void onDisable() {
      this.tickCounter = 0;
      if (this.autoRevert.getValue()) {
         this.restoreSlot();
      }
   }

   @Override
   public boolean isRunning() {
      return this.originalSlot != -1;
   }

   public boolean hasValidTarget(boolean force) {
      if (!this.checkEntities.getValue() && !force) {
         return true;
      }
      class_243 eyePos = class_310.method_1551().field_1724.method_33571();
      double maxDistanceSq = MathUtil.square(this.targetRange.getValue());
      for (class_1297 entity : EntityUtil.getAllEntities()) {
         if (entity instanceof class_1309 living && !(entity instanceof class_746)) {
            if (living.field_6213 <= 0 && !this.friends.isIgnored(entity) && !living.method_5767()) {
               if (eyePos.method_1025(living.method_19538()) > maxDistanceSq) {
                  if (Bootstrap.traceLogging) {
                     Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"));
                  }
                  continue;
               }
               return true;
            }
            if (Bootstrap.traceLogging) {
               Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc38b\uc3d6\uc3c8\uc38b\uc37f\uc37e\uc444\uc3e5\uc3bc\uc37e\uc3e5\uc42e\uc37e\uc41f\uc40e\uc431\uc41f\uc406\uc41f\uc444\uc447\uc3d6"));
            }
         }
      }
      return false;
   }

   public void onPreMotion(GameEvent event) {
      if (Bootstrap.isNoScreenOpen()) {
         class_746 player = class_310.method_1551().field_1724;
         this.swapToMace();
         if (SortInventoryScreen.categorize(player.method_6047()) == SortInventoryScreen.ItemCategory.netheriteTools) {
            this.attackTarget();
         }
      }
   }

   public void swapToMace() {
      class_746 player = class_310.method_1551().field_1724;
      boolean onGround = player.method_24828();
      if (this.originalSlot == -1) {
         this.tickCounter = 0;
         if (Bootstrap.fallDistance > 2.0 && this.hasValidTarget(false)) {
            int selectedSlot = player.method_31548().method_67532();
            int foundSlot = ModuleKillAura.findBestHotbarSlot((stack) -> {
               return stack.method_7909() == class_1802.field_49814 ? 1.0F : 0.0F;
            });
            if (foundSlot != -1 && foundSlot != selectedSlot) {
               this.originalSlot = selectedSlot;
               this.maceSlot = foundSlot;
               player.method_31548().method_61496(foundSlot);
            }
         }
      } else {
         if (player.method_31548().method_67532() != this.maceSlot) {
            this.originalSlot = -1;
            this.maceSlot = -1;
         } else if (onGround && this.resetOnGround.getValue()) {
            if (this.tickCounter++ >= this.resetDelay.getValue() * 20.0F) {
               this.restoreSlot();
            }
         } else if (this.resetOnGround.getValue()) {
            this.tickCounter = 0;
         }

      }
   }

   public void attackTarget() {
      class_746 player = class_310.method_1551().field_1724;
      if (!player.method_24828() && !(Bootstrap.fallDistance <= this.minFallDistance.getValue())) {
         LinkedList<class_2338> path = new LinkedList<>();
         class_1922.method_67677(new class_243(player.field_6014, player.field_6036, player.field_5969), player.method_19538(), player.method_5829(), (pos, index) -> {
            path.add(pos);
         });
         // Abort when a class_2560 block lies on the path swept since the last tick
         for (class_2338 blockPos : path) {
            class_2680 state = player.method_37908().method_8320(blockPos);
            if (state != null && state.method_26204() instanceof class_2560) {
               this.hasTarget = false;
               this.hitPending = false;
               return;
            }
         }

         class_243 eyePos = player.method_33571();
         float yaw = player.method_36454();
         double bestDistance = Double.MAX_VALUE;
         class_241 bestRotation = null;
         class_1297 target = null;
         if (Bootstrap.traceLogging) {
            Bootstrap.debugLog("AutoMace", "entity", "checking");
         }

         for (class_1297 entity : EntityUtil.getAllEntities()) {
            if (Bootstrap.traceLogging) {
               Bootstrap.debugLog("AutoMace", "entity", entity.toString());
            }

            if (entity instanceof class_1309 living && !(entity instanceof class_746)) {
               if (living.field_6213 <= 0 && !this.friends.isIgnored(entity) && !living.method_5767()) {
                  if (!Bootstrap.targets.isValidTarget(entity)) {
                     if (Bootstrap.traceLogging) {
                        Bootstrap.debugLog("AutoMace", "entity", "filtered");
                     }
                     continue;
                  }

                  class_243 aimPos = entity.method_19538().method_1031(0.0, entity.method_17682() / 4.0F * 3.0F, 0.0);
                  double distance = aimPos.method_1025(eyePos);
                  if (distance > 25.0) {
                     continue;
                  }

                  class_241 rotation = MathUtil.getRotations(eyePos, aimPos);
                  if (!Float.isNaN(rotation.field_1343) && !Float.isNaN(rotation.field_1342)
                        && player.method_6057(entity)
                        && !(MathUtil.angleDifference(rotation.field_1343, yaw) > this.maxAngle.getValue())
                        && (bestRotation == null || bestDistance > distance)) {
                     bestDistance = distance;
                     target = entity;
                     bestRotation = rotation;
                  }
                  continue;
               }
               if (Bootstrap.traceLogging) {
                  Bootstrap.debugLog("AutoMace", "entity", "invisible");
               }
            }
         }

         if (bestRotation != null) {
            if (this.smoothTicks == 0) {
               this.smoothTicks = 2;
               this.attackTicks = 0;
            }

            float progress = Math.min(this.attackTicks++, this.smoothTicks) / (1.0F * this.smoothTicks);
            float yawDelta = MathUtil.angleDifference(bestRotation.field_1343, player.method_36454()) * progress;
            float pitchDelta = (bestRotation.field_1342 - player.method_36455()) * progress;
            double reach = 3.0;
            class_243 lookEnd = eyePos.method_1019(MathUtil.rotationToVector(player.method_36454() + yawDelta, player.method_36455() + pitchDelta).method_1021(reach));
            class_238 hitbox = target.method_5829().method_1014(target.method_5871());
            Optional<class_243> intersection = hitbox.method_992(eyePos, lookEnd);
            // Attack only once the eased look ray reaches the target's hitbox within reach
            boolean inReach = hitbox.method_1006(eyePos) || intersection.isPresent() && eyePos.method_1025(intersection.get()) <= reach * reach;
            if (inReach && this.attacked) {
               ((ClientAccessor) class_310.method_1551()).getInteractionManager().method_2918(player, target);
               player.method_6104(class_1268.field_5808);
               this.attacked = false;
               this.hitPending = true;
            }

            this.rotationSender.setRotation(ROTATE_CHANNEL, yawDelta, pitchDelta, this.silentRotate.getValue());
            this.attacked = true;
            this.hasTarget = true;
         } else {
            this.attackTicks = 0;
            this.smoothTicks = 2;
            this.hasTarget = false;
            this.hitPending = false;
         }

         return;
      }
      this.attackTicks = 0;
      this.smoothTicks = 0;
      if (this.hasTarget && !this.hitPending && this.swapper.isActive() && this.sendDisable.getValue()) {
         this.swapper.prepareJump();
      }

      this.hasTarget = false;
      this.hitPending = false;
   }

   public void restoreSlot() {
      class_746 player = class_310.method_1551().field_1724;
      this.tickCounter = 0;
      if (this.originalSlot != -1) {
         player.method_31548().method_61496(this.originalSlot);
         this.originalSlot = -1;
      }

   }
}
