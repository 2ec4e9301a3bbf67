package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.nanovg.NanoVG;

@Approved(
        version = 1
)
public class AimAssist extends HudModule {
    private static int rotationPriority = 5;
    public final BooleanSetting requireKey = new BooleanSetting(this, TextUtil2.mapString("\uc404\uc3c8\uc406\uc3b4\uc444\uc41f\uc40e\uc38b"), true);
    public final IntSettingValue activationKey = new IntSettingValue(this, TextUtil2.mapString("\uc3c8\uc360\uc3bc\uc41f\uc431\uc3c8\uc3bc\uc3d6\uc3b4\uc3c1\uc3d6\uc365"), 100000);
    public final BooleanSetting lockTarget = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc3bc\uc41f\uc360\uc3c1\uc365"), false);
    public final IntSlider lockTime = new IntSlider(this, TextUtil2.mapString("\uc406\uc3bc\uc41f\uc360\uc3c1\uc365\uc44b\uc41f\uc438\uc3d6\uc42e"), 5, 30, 60);
    public final DropdownSetting sortMode = new DropdownSetting(this, TextUtil2.mapString("\uc438\uc3e5\uc38b\uc3d6"), TextUtil2.mapString("\uc447\uc3e5\uc355\uc3d6\uc406\uc3bc\uc37e\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404"), TextUtil2.mapString("\uc360\uc447\uc3e5\uc406\uc3d6\uc406\uc3bc"), TextUtil2.mapString("\uc362\uc3c8\uc42e\uc3d6\uc406\uc3bc"), TextUtil2.mapString("\uc362\uc3e5\uc431\uc37e\uc40e\uc3d6\uc3c8\uc42e\uc3d6\uc406\uc3bc"));
    public final FloatSlider strafeRange = new FloatSlider(this, TextUtil2.mapString("\uc406\uc3bc\uc42e\uc3c8\uc362\uc3d6\uc3d6\uc41e\uc3bc\uc3d6\uc40e\uc38b"), 0.0F, 0.4F, 2.0F);
    public final FloatSlider range = new FloatSlider(this, TextUtil2.mapString("\uc42e\uc3d6\uc3c8\uc360\uc404"), 0.5F, 3.0F, 8.0F);
    public final FloatSlider maxAngle = new FloatSlider(this, TextUtil2.mapString("\uc362\uc3e5\uc431"), 40.0F, 90.0F, 180.0F);
    public final BooleanSetting stickyTarget = new BooleanSetting(this, TextUtil2.mapString("\uc3c1\uc3d6\uc3d6\uc390\uc447\uc3c8\uc406\uc3bc\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc"), false);
    public final RangeSetting yawSpeed = new RangeSetting(this, TextUtil2.mapString("\uc438\uc3c8\uc41e\uc365\uc3c8\uc355"), 0, 80, 100, 180);
    public final RangeSetting pitchSpeed = new RangeSetting(this, TextUtil2.mapString("\uc438\uc3c8\uc41e\uc390\uc41f\uc3bc\uc360\uc404"), 0, 40, 70, 180);
    public final BooleanSetting triggerBot = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc42e\uc3d6\uc431\uc3d6\uc40e\uc3bc\uc3c8\uc41f\uc438\uc447\uc3e5\uc360\uc3c1"), false);
    public final IntSlider maxShots = new IntSlider(this, TextUtil2.mapString("\uc3c8\uc41f\uc438\uc447\uc3e5\uc360\uc3c1\uc3d6\uc40e\uc3d6\uc438\uc365\uc360\uc3e5\uc402\uc40e\uc3bc"), 0, 1, 5);
    public final FloatSlider fovThreshold = new FloatSlider(this, TextUtil2.mapString("\uc390\uc42e\uc3d6\uc431\uc3d6\uc40e\uc3bc\uc3c8\uc41f\uc438\uc447\uc3e5\uc360\uc3c1\uc3bc\uc42e\uc3d6\uc406\uc404\uc3e5\uc447\uc38b"), 0.0F, 0.7F, 1.0F);
    public final IntSlider accuracy = new IntSlider(this, TextUtil2.mapString("\uc3c8\uc406\uc406\uc41f\uc406\uc3bc\uc3c8\uc40e\uc360\uc3d6"), 0, 10, 100);
    public final BooleanSetting weaponFilter = new BooleanSetting(this, TextUtil2.mapString("\uc3e5\uc40e\uc447\uc365\uc3b4\uc406\uc355\uc3e5\uc42e\uc38b"), false);
    public final BooleanSetting showBoxes = new BooleanSetting(this, TextUtil2.mapString("\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3b4\uc38b\uc3d6\uc444\uc402\uc391"), false);
    public final BooleanSetting skipHurt = new BooleanSetting(this, TextUtil2.mapString("\uc404\uc402\uc42e\uc3bc\uc3b4\uc3bc\uc41f\uc438\uc3d6"), false);
    public final BooleanSetting fixedSpread = new BooleanSetting(this, TextUtil2.mapString("\uc444\uc3d6\uc406\uc3bc\uc3b4\uc404\uc41f\uc3bc"), false);
    public final FloatSlider sideSpreadMin = new FloatSlider(this, TextUtil2.mapString("\uc404\uc41f\uc3bc\uc444\uc3e5\uc41e\uc3b4\uc438\uc402\uc447\uc3bc\uc41f\uc390\uc447\uc3d6\uc42e\uc3b4\uc355\uc41f\uc38b\uc3bc\uc404"), 0.05F, 0.6F, 1.0F);
    public final FloatSlider sideSpreadMax = new FloatSlider(this, TextUtil2.mapString("\uc404\uc41f\uc3bc\uc444\uc3e5\uc41e\uc3b4\uc438\uc402\uc447\uc3bc\uc41f\uc390\uc447\uc3d6\uc42e\uc3b4\uc404\uc3d6\uc41f\uc391\uc404\uc3bc"), 0.05F, 0.6F, 1.0F);
    public final FloatSlider offsetSpread = new FloatSlider(this, TextUtil2.mapString("\uc404\uc41f\uc3bc\uc444\uc3e5\uc41e\uc3b4\uc3e5\uc362\uc362\uc406\uc3d6\uc3bc\uc3b4\uc365"), 0.0F, 0.5F, 1.0F);
    public CriticalAura pauseChecker;
    public SilentAim aimController;
    public class_1297 lockedEntity;
    public class_1297 lastTarget;
    public float lastYaw;
    public float lastPitch;
    private float yawOffset;
    private float pitchOffset;
    public int shotCount = 0;
    public long lockExpiry;
    public boolean hasTarget;
    private List<Float> recentDistances = new LinkedList();
    private List<AimAssist.EntityStruct> candidates = new LinkedList();

    public AimAssist() {
        super(Category.WORLD, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc41f\uc438\uc3b6\uc406\uc406\uc41f\uc406\uc3bc"));
        this.sideSpreadMin.setCondition(() -> {
            return !this.fixedSpread.getValue();
        });
        this.sideSpreadMax.setCondition(() -> {
            return !this.fixedSpread.getValue();
        });
        this.offsetSpread.setCondition(() -> {
            return !this.fixedSpread.getValue();
        });
        this.fovThreshold.dependsOn(this.triggerBot);
        this.maxShots.dependsOn(this.triggerBot);
        this.activationKey.dependsOn(this.requireKey);
        this.lockTime.dependsOn(this.lockTarget);
    }

    @Override
    public boolean isRunning() {
        return this.hasTarget;
    }

    @Override
    public String getSubtitle() {
        return this.accuracy.getValue() + TextUtil2.mapString("\uc425");
    }

    @Override
    public void onEnable() {
        class_746 player = class_310.method_1551().field_1724;
        this.lastYaw = player == null ? 0.0F : player.method_36454();
        this.lastPitch = player == null ? 0.0F : player.method_36455();
        this.lockExpiry = 0L;
    }

    public void drawBoxes(PacketEvent event) {
        if (this.showBoxes.getValue()) {
            NvgRenderer renderer = event.getRenderer();
            this.candidates.clear();
            this.findTarget();
            Iterator targetIterator = this.candidates.iterator();

            while (targetIterator.hasNext()) {
                AimAssist.EntityStruct target = (AimAssist.EntityStruct) targetIterator.next();
                float minX = Float.MAX_VALUE;
                float minY = Float.MAX_VALUE;
                float maxX = Float.MIN_VALUE;
                float maxY = Float.MIN_VALUE;
                // only draw when all eight sampled corners were projected on screen
                if (target.corners.size() == 8) {
                    Iterator cornerIterator = target.corners.iterator();

                    Vector2f2 corner;
                    while (cornerIterator.hasNext()) {
                        corner = (Vector2f2) cornerIterator.next();
                        minX = Math.min(minX, corner.posX);
                        minY = Math.min(minY, corner.posY);
                        maxX = Math.max(maxX, corner.posX);
                        maxY = Math.max(maxY, corner.posY);
                    }

                    NanoVG.nvgBeginPath(renderer.vgContext);
                    NanoVG.nvgRect(renderer.vgContext, minX, minY, maxX - minX, maxY - minY);
                    NanoVG.nvgFillColor(renderer.vgContext, Bootstrap.renderManager.config.accentColor.toNvgColor(0.5F, NvgRenderer.scratchColor));
                    NanoVG.nvgFill(renderer.vgContext);
                    NanoVG.nvgBeginPath(renderer.vgContext);
                    NanoVG.nvgRect(renderer.vgContext, minX, minY, maxX - minX, maxY - minY);
                    NanoVG.nvgStrokeColor(renderer.vgContext, Bootstrap.renderManager.config.accentColor.toNvgColor(1.0F, NvgRenderer.scratchColor));
                    NanoVG.nvgStrokeWidth(renderer.vgContext, 8.0F);
                    NanoVG.nvgStroke(renderer.vgContext);
                    cornerIterator = target.corners.iterator();

                    while (cornerIterator.hasNext()) {
                        corner = (Vector2f2) cornerIterator.next();
                        NanoVG.nvgBeginPath(renderer.vgContext);
                        NanoVG.nvgCircle(renderer.vgContext, corner.posX, corner.posY, 4.0F);
                        NanoVG.nvgStrokeWidth(renderer.vgContext, 4.0F);
                        NanoVG.nvgStrokeColor(renderer.vgContext, Bootstrap.renderManager.config.outlineColor.toNvgColor(0.8F, NvgRenderer.scratchColor));
                        NanoVG.nvgStroke(renderer.vgContext);
                    }
                }
            }
        }

    }

    public void aimAtTarget(GameEvent event) {
        if (!this.pauseChecker.isActive() || !this.pauseChecker.isRunning()) {
            this.candidates.clear();
            this.hasTarget = false;
            if (this.weaponFilter.getValue()) {
                SortInventoryScreen.ItemCategory category = SortInventoryScreen.categorize(class_310.method_1551().field_1724.method_6047());
                if (category == null || !category.isContainerLike()) {
                    return;
                }
            }

            class_746 player = class_310.method_1551().field_1724;
            float yaw = player.method_36454();
            float pitch = player.method_36455();
            if (Bootstrap.traceLogging) {
                Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc41f\uc360\uc3c1"));
            }

            if (player.method_6047() != null && player.method_6047().method_7909() instanceof class_1753 && player.method_6048() > 0) {
                if (Bootstrap.traceLogging) {
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc444\uc3e5\uc355"));
                }

            } else {
                float dist;
                if (this.recentDistances.size() > 6) {
                    this.recentDistances.remove(0);
                }

                // how far the view moved since the last tick, minus our own correction
                dist = (float) Math.sqrt((double) (MathUtil.square(yaw - this.lastYaw - this.yawOffset) + MathUtil.square(pitch - this.lastPitch - this.pitchOffset)));
                this.recentDistances.add(dist);
                float avgDist = 0.0F;
                if (!this.recentDistances.isEmpty()) {
                    Iterator distanceIterator = this.recentDistances.iterator();

                    while (distanceIterator.hasNext()) {
                        float d = (Float) distanceIterator.next();
                        avgDist += d;
                    }

                    avgDist /= (float) this.recentDistances.size();
                }

                if (Bootstrap.traceLogging) {
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc438\uc3e5\uc402\uc406\uc3d6\uc424\uc390\uc3d6\uc3d6\uc38b"), new Object[]{dist, avgDist});
                }

                this.lastYaw = yaw;
                this.lastPitch = pitch;
                this.yawOffset = 0.0F;
                this.pitchOffset = 0.0F;
                if ((!this.requireKey.getValue() || this.activationKey.isKeyPressed()) && Bootstrap.isNoScreenOpen()) {
                    float accuracyFactor = this.accuracy.getValue() / 100.0F;
                    float factor = Math.min(avgDist, 20.0F) / 20.0F * (1.0F - accuracyFactor) + accuracyFactor;
                    if (Bootstrap.traceLogging) {
                        Bootstrap.debugLog(this, TextUtil2.mapString("\uc3c8\uc406\uc406\uc41f\uc406\uc3bc\uc3c8\uc40e\uc360\uc3d6"), new Object[]{accuracyFactor, factor});
                    }

                    AimAssist.EntityStruct target = this.findTarget();
                    if (System.currentTimeMillis() > this.lockExpiry) {
                        this.lockedEntity = null;
                    }

                    if (this.lockedEntity != null) {
                        class_1297 entity = class_310.method_1551().field_1687.method_8469(this.lockedEntity.method_5628());
                        if (entity == null || !(entity instanceof class_1309) || ((class_1309) entity).field_6213 > 0) {
                            this.lockedEntity = null;
                        }
                    }

                    if (target == null) {
                        if (Bootstrap.traceLogging) {
                            Bootstrap.debugLog(this, TextUtil2.mapString("\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc3d6\uc40e\uc3bc\uc42e\uc365\uc37e\uc41f\uc406\uc37e\uc40e\uc402\uc447\uc447"));
                        }

                    } else if (!this.triggerBot.getValue() || this.maxShots.getValue() != 0 && this.shotCount > this.maxShots.getValue() || !(factor > this.fovThreshold.getValue())) {
                        if (this.lockTarget.getValue()) {
                            if (this.lockedEntity == null) {
                                this.lockedEntity = target.entity;
                                this.lockExpiry = System.currentTimeMillis() + this.lockTime.getValue() * 1000L;
                            } else if (!Objects.equals(this.lockedEntity, target.entity)) {
                                return;
                            }
                        }

                        float yawDelta = target.yawDelta;
                        float pitchDelta = target.pitchDelta;
                        yaw = MathUtil.wrapDegrees(yaw) + 180.0F;
                        if (Math.abs(yawDelta) <= 1.0F) {
                            yawDelta = Math.signum(yawDelta);
                        }

                        if (Math.abs(pitchDelta) <= 1.0F) {
                            pitchDelta = Math.signum(pitchDelta);
                        }

                        // already looking inside the target's hitbox on this axis
                        if (yaw >= target.minYaw && yaw <= target.maxYaw) {
                            yawDelta = 0.0F;
                        }

                        if (pitch + 90.0F >= target.minPitch && pitch + 90.0F <= target.maxPitch) {
                            pitchDelta = 0.0F;
                        }

                        yawDelta = Math.signum(yawDelta) * Math.min(Math.abs(yawDelta), this.yawSpeed.randomValue());
                        pitchDelta = Math.signum(pitchDelta) * Math.min(Math.abs(pitchDelta), this.pitchSpeed.randomValue());
                        this.hasTarget = true;
                        this.yawOffset = yawDelta * factor;
                        this.pitchOffset = pitchDelta * factor;
                        this.aimController.setRotation(rotationPriority, this.yawOffset, this.pitchOffset, false);
                        if (Bootstrap.traceLogging) {
                            Bootstrap.debugLog(this, TextUtil2.mapString("\uc3c8\uc41f\uc438"), new Object[]{this.yawOffset, this.pitchOffset});
                        }

                    } else {
                        if (Bootstrap.traceLogging) {
                            Bootstrap.debugLog(this, TextUtil2.mapString("\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc390\uc42e\uc3d6\uc431\uc37e\uc3c8\uc41f\uc438\uc37e\uc447\uc3e5\uc360\uc3c1"));
                        }

                    }
                } else {
                    if (Bootstrap.traceLogging) {
                        Bootstrap.debugLog(this, TextUtil2.mapString("\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc40e\uc3e5\uc3bc\uc3b4\uc390\uc42e\uc3d6\uc406\uc406\uc3d6\uc38b"));
                    }

                    this.lastTarget = null;
                }
            }
        }
    }

    public AimAssist.EntityStruct findTarget() {
        class_746 player = class_310.method_1551().field_1724;
        boolean strafing = player.field_6212 != 0.0F;
        float maxDistSq = (float) MathUtil.square(this.range.getValue() + (strafing ? this.strafeRange.getValue() : 0.0F));
        float yaw = player.method_36454();
        float pitch = player.method_36455();
        class_243 eyePos = PlayerUtils.eyePosition(player, Bootstrap.renderManager.getRenderState().now);
        this.shotCount = 0;
        AimAssist.EntityStruct best = null;
        float bestScore = 0.0F;
        if (Bootstrap.traceLogging) {
            Bootstrap.debugLog(this, TextUtil2.mapString("\uc362\uc41f\uc40e\uc38b\uc43b\uc3d6\uc3c8\uc42e\uc3d6\uc406\uc3bc\uc3ea\uc40e\uc3bc\uc41f\uc3bc\uc365"));
        }

        Iterator groupIterator = EntityUtil.getEntityGroups().iterator();

        while (groupIterator.hasNext()) {
            List<class_1297> group = (List<class_1297>) groupIterator.next();
            Iterator entityIterator = group.iterator();

            while (entityIterator.hasNext()) {
                class_1297 entity = (class_1297) entityIterator.next();
                if (!(entity instanceof class_1309) || entity instanceof class_746) {
                    continue;
                }

                class_1309 living = (class_1309) entity;
                if (Bootstrap.traceLogging) {
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc"), new Object[]{living.method_5864().method_35050(), living.method_5628()});
                }

                if (living.field_6235 > 0 && this.skipHurt.getValue()) {
                    if (Bootstrap.traceLogging) {
                        Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc404\uc402\uc42e\uc3bc\uc37e\uc3bc\uc41f\uc438\uc3d6"));
                    }
                } else if (living.field_6213 > 0) {
                    if (Bootstrap.traceLogging) {
                        Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc38b\uc3d6\uc3c8\uc38b"));
                    }
                } else if (!Bootstrap.targets.isValidTarget(living)) {
                    if (Bootstrap.traceLogging) {
                        Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc362\uc41f\uc447\uc3bc\uc3d6\uc42e"));
                    }
                } else {
                    class_243 entityPos = PlayerUtils.interpolatedPosition(living, Bootstrap.renderManager.getRenderState().now);
                    if (eyePos.method_1025(entityPos) > (double) maxDistSq || living.method_5767()) {
                        if (Bootstrap.traceLogging) {
                            Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"));
                        }
                    } else if (!player.method_6057(living)) {
                        if (Bootstrap.traceLogging) {
                            Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc3bc\uc42e\uc3c8\uc360\uc3d6"));
                        }
                    } else {
                        double width = (double) living.method_17681();
                        double height = (double) living.method_17682();
                        double spreadScale = this.fixedSpread.getValue() ? 0.5D : this.sideSpreadMin.getValue();
                        double heightSpread = this.fixedSpread.getValue() ? 0.15D : this.sideSpreadMax.getValue();
                        AimAssist.EntityStruct candidate = new AimAssist.EntityStruct();
                        candidate.entity = living;
                        class_243 origin = entityPos;
                        float bottomFraction = 0.4F;
                        double levelOffset = (this.fixedSpread.getValue() ? 0.7D : this.offsetSpread.getValue()) * height - bottomFraction * 2.0F;
                        // sample the eight corners of a box inside the hitbox, at an upper and a lower level
                        this.sampleCorner(eyePos, yaw, pitch, origin, -width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction + heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), -width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction + heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), -width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, -width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction + heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction + heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, -width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction - heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), -width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction - heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), -width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, -width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction - heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), width / 2.0D * spreadScale, candidate);
                        this.sampleCorner(eyePos, yaw, pitch, origin, width / 2.0D * spreadScale, Math.min(height, Math.max(0.0D, ((double) bottomFraction - heightSpread * (double) (1.0F - bottomFraction)) * height + levelOffset)), width / 2.0D * spreadScale, candidate);
                        if (this.lockTarget.getValue() && Objects.equals(this.lockedEntity, living)) {
                            if (Bootstrap.traceLogging) {
                                Bootstrap.debugLog(this, TextUtil2.mapString("\uc406\uc3bc\uc41f\uc360\uc3c1\uc365\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc41f\uc406\uc37e\uc406\uc3bc\uc41f\uc360\uc3c1\uc365"));
                            }

                            return candidate;
                        }

                        if (Objects.equals(this.lastTarget, living)) {
                            if (Bootstrap.traceLogging) {
                                Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc41f\uc406\uc37e\uc447\uc3c8\uc406\uc3bc"));
                            }

                            return candidate;
                        }

                        if (Math.abs(candidate.yawDelta) > this.maxAngle.getValue()) {
                            if (Bootstrap.traceLogging) {
                                Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc37e\uc360\uc3c8\uc40e\uc360\uc3d6\uc447"), TextUtil2.mapString("\uc362\uc3e5\uc431"));
                            }

                        } else {
                            ++this.shotCount;
                            float score;
                            if (TextUtil2.mapString("\uc447\uc3e5\uc355\uc3d6\uc406\uc3bc\uc37e\uc404\uc3d6\uc3c8\uc447\uc3bc\uc404").equals(this.sortMode.getValue())) {
                                score = living.method_6032();
                            } else if (TextUtil2.mapString("\uc360\uc447\uc3e5\uc406\uc3d6\uc406\uc3bc").equals(this.sortMode.getValue())) {
                                score = (float) eyePos.method_1025(entityPos);
                            } else if (TextUtil2.mapString("\uc362\uc3c8\uc42e\uc3d6\uc406\uc3bc").equals(this.sortMode.getValue())) {
                                score = (float) ((double) maxDistSq - eyePos.method_1025(entityPos));
                            } else {
                                if (!TextUtil2.mapString("\uc362\uc3e5\uc431\uc37e\uc40e\uc3d6\uc3c8\uc42e\uc3d6\uc406\uc3bc").equals(this.sortMode.getValue())) {
                                    throw new RuntimeException(TextUtil2.mapString("\uc43e\uc40e\uc431\uc3c8\uc447\uc41f\uc38b\uc37e\uc3c8\uc41f\uc438\uc3c8\uc406\uc406\uc41f\uc406\uc3bc\uc37e\uc438\uc3e5\uc38b\uc3d6"));
                                }

                                score = (float) Math.sqrt(MathUtil.square(candidate.yawDelta / this.maxAngle.getValue()) + MathUtil.square(candidate.pitchDelta / 180.0F + 0.5F));
                            }

                            if (Bootstrap.traceLogging) {
                                Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc3b4\uc406\uc3e5\uc42e\uc3bc"), new Object[]{bestScore, score});
                            }

                            // lower score wins
                            if (best == null || bestScore > score) {
                                best = candidate;
                                bestScore = score;
                            }
                        }
                    }
                }
            }

            if (best != null) {
                this.candidates.add(best);
                if (Bootstrap.traceLogging) {
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc362\uc41f\uc40e\uc38b\uc43b\uc3d6\uc3c8\uc42e\uc3d6\uc406\uc3bc\uc3ea\uc40e\uc3bc\uc41f\uc3bc\uc365\uc3b4\uc3d6\uc40e\uc38b"), best != null);
                }

                this.lastTarget = this.stickyTarget.getValue() ? best.entity : null;
                return best;
            }
        }

        return null;
    }

    public void sampleCorner(class_243 eyePos, float yaw, float pitch, class_243 origin, double dx, double dy, double dz, AimAssist.EntityStruct target) {
        class_243 corner = origin.method_1031(dx, dy, dz);
        if (this.showBoxes.getValue() && FrustumCulling.projectVecToScreen(corner.method_1020(eyePos), true, MathUtil.scratch)) {
            target.corners.add(new Vector2f2(MathUtil.scratch.posX, MathUtil.scratch.posY));
        }

        class_241 rot = MathUtil.getRotations(eyePos, corner);
        float yawNorm = MathUtil.wrapDegrees(rot.field_1343) + 180.0F;
        float pitchNorm = rot.field_1342 + 90.0F;
        target.minYaw = Math.min(yawNorm, target.minYaw);
        target.maxYaw = Math.max(yawNorm, target.maxYaw);
        target.minPitch = Math.min(pitchNorm, target.minPitch);
        target.maxPitch = Math.max(pitchNorm, target.maxPitch);
        float yawDiff = MathUtil.angleDifference(rot.field_1343, yaw);
        float pitchDiff = rot.field_1342 - pitch;
        if (Math.abs(target.yawDelta) > Math.abs(yawDiff)) {
            target.yawDelta = yawDiff;
        }

        if (Math.abs(target.pitchDelta) > Math.abs(pitchDiff)) {
            target.pitchDelta = pitchDiff;
        }

        if (target.maxYawDelta == 0.0F || Math.abs(target.maxYawDelta) < Math.abs(yawDiff)) {
            target.maxYawDelta = yawDiff;
        }

        if (target.maxPitchDelta == 0.0F || Math.abs(target.maxPitchDelta) < Math.abs(pitchDiff)) {
            target.maxPitchDelta = pitchDiff;
        }

    }

    class EntityStruct {
        public class_1309 entity;
        public float minYaw;
        float maxYaw;
        public float minPitch;
        float maxPitch;
        public float yawDelta;
        public float pitchDelta;
        float maxYawDelta;
        float maxPitchDelta;
        List<Vector2f2> corners;

        EntityStruct() {
            this.minYaw = Float.MAX_VALUE;
            this.maxYaw = Float.MIN_VALUE;
            this.minPitch = Float.MAX_VALUE;
            this.maxPitch = Float.MIN_VALUE;
            this.yawDelta = Float.MAX_VALUE;
            this.pitchDelta = Float.MAX_VALUE;
            this.corners = new LinkedList();
        }
    }
}
