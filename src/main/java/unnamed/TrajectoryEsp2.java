/*
 * Draws predicted flight paths for projectiles, both those held ready to throw or fire by the
 * local player and, optionally, other players, and those already in flight. Then it queues
 * screen-space labels and warning arrows for a later 2D pass. onWorldRender walks every entity and
 * builds a start position and velocity from either the held item or the entity's last movement.
 * drawTrajectory steps a ProjectilePath tick by tick, colouring each vertex by distance to the
 * camera and stopping on the first entity hit, then outlines either the hit entity or a box at the
 * final position. The infos and warnings lists are shared state: the world pass fills them and
 * drawOverlays draws and empties them, so the world pass must run first each frame.
 */
package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1674;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_1680;
import net.minecraft.class_1681;
import net.minecraft.class_1683;
import net.minecraft.class_1684;
import net.minecraft.class_1685;
import net.minecraft.class_1686;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1778;
import net.minecraft.class_1779;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1823;
import net.minecraft.class_1828;
import net.minecraft.class_1835;
import net.minecraft.class_1890;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import static org.lwjgl.nanovg.NanoVG.*;
import static org.lwjgl.opengl.GL11.*;

@Approved(version = 1)
public class TrajectoryEsp2 extends HudModule
{
    public final BooleanSetting              batchRender   = new BooleanSetting(this, TextUtil2.mapString("\uc362\uc447\uc365\uc41f\uc40e\uc391\uc3bc\uc42e\uc3c8\uc3b9\uc3d6\uc360\uc3bc\uc3e5\uc42e\uc41f\uc3d6\uc406"), true);
    public final BooleanSetting              ignorePlayers = new BooleanSetting(this, TextUtil2.mapString("\uc3d6\uc40e\uc3d6\uc438\uc365\uc3bc\uc42e\uc3c8\uc3b9\uc3d6\uc360\uc3bc\uc3e5\uc42e\uc41f\uc3d6\uc406"), true);
    /**
     * Read as a percentage and divided by 100 to give the alpha of both the hit outline and the
     * landing-box outline.
     */
    public final IntSlider                   opacity       = new IntSlider(this, TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 1, 50, 100);
    public final ColorSetting                endColor      = new ColorSetting(this, TextUtil2.mapString("\uc362\uc3c8\uc42e\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.33F, 1, 1);
    public final ColorSetting                startColor    = new ColorSetting(this, TextUtil2.mapString("\uc40e\uc3d6\uc3c8\uc42e\uc360\uc3e5\uc447\uc3e5\uc42e"), 0F, 1, 1);
    public final DropdownSetting             targetMode    = new DropdownSetting(this, TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc3bc\uc3c8\uc391\uc406"), TextUtil2.mapString("\uc444\uc3e5\uc3bc\uc404"), TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e"), TextUtil2.mapString("\uc3bc\uc3d6\uc41e\uc3bc"), TextUtil2.mapString("\uc40e\uc3e5\uc40e\uc3d6"));
    public final FloatSlider                 scale         = new FloatSlider(this, TextUtil2.mapString("\uc404\uc3e5\uc362\uc362\uc406\uc3d6\uc3bc"), -1, 0.15F, 1);
    /**
     * Its value is squared before comparison because drawTrajectory compares it against a squared
     * camera distance.
     */
    public final FloatSlider                 warningRange  = new FloatSlider(this, TextUtil2.mapString("\uc355\uc3c8\uc42e\uc40e\uc38b\uc41f\uc406\uc3bc\uc3c8\uc40e\uc360\uc3d6"), 0, 4, 16);
    public final BooleanSetting              showWarnings  = new BooleanSetting(this, TextUtil2.mapString("\uc355\uc3c8\uc42e\uc40e"), true);
    public final DropdownSetting             renderMode    = new DropdownSetting(this, TextUtil2.mapString("\uc406\uc404\uc3e5\uc355\uc390\uc3e5\uc406\uc41f\uc3bc\uc41f\uc3e5\uc40e"), TextUtil2.mapString("\uc43e\uc438\uc390\uc3c8\uc360\uc3bc"), TextUtil2.mapString("\uc3fe\uc402\uc42e\uc42e\uc3d6\uc40e\uc3bc"), TextUtil2.mapString("\uc421\uc3e5\uc3bc\uc404"), TextUtil2.mapString("\uc43b\uc3e5\uc40e\uc3d6"));
    public final ColorSetting                boxColor      = new ColorSetting(this, TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc360\uc3e5\uc447\uc3e5\uc42e"), 0, 1, 1);
    public final ColorSetting                hitColor      = new ColorSetting(this, TextUtil2.mapString("\uc3d6\uc40e\uc3bc\uc41f\uc3bc\uc365\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.33F, 1, 1);
    /**
     * isTypeEnabled looks up TrajectoryType.name in this selection, so each option label here has
     * to equal one of those name strings exactly or that type is never drawn.
     */
    public final MultiSelectSetting          enabledTypes  = new MultiSelectSetting(this, TextUtil2.mapString("\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc\uc406"), TextUtil2.mapString("\uc3fe\uc42e\uc3e5\uc406\uc406\uc444\uc3e5\uc355"), TextUtil2.mapString("\uc3b6\uc42e\uc42e\uc3e5\uc355"), TextUtil2.mapString("\uc3c7\uc41f\uc406\uc404\uc41f\uc40e\uc391\uc37e\uc444\uc3e5\uc444\uc444\uc3d6\uc42e"), TextUtil2.mapString("\uc3ef\uc3e5\uc3bc\uc41f\uc3e5\uc40e"), TextUtil2.mapString("\uc3ea\uc41e\uc390\uc37e\uc444\uc3e5\uc3bc\uc3bc\uc447\uc3d6"), TextUtil2.mapString("\uc3ea\uc40e\uc38b\uc3d6\uc42e\uc37e\uc3ef\uc3d6\uc3c8\uc42e\uc447"), TextUtil2.mapString("\uc3ea\uc391\uc391"), TextUtil2.mapString("\uc424\uc40e\uc3e5\uc355\uc444\uc3c8\uc447\uc447"), TextUtil2.mapString("\uc3c7\uc41f\uc42e\uc3d6\uc444\uc3c8\uc447\uc447"), TextUtil2.mapString("\uc44b\uc42e\uc41f\uc38b\uc3d6\uc40e\uc3bc")).selectAll();
    
    /**
     * Reused output slot for every projectToScreen call; its coordinates are copied into a new
     * Info right away because the next projection overwrites them.
     */
    public final Vector2f2 screenPoint = new Vector2f2();
    
    /**
     * Filled during the world pass and drained by drawOverlays; both lists are also cleared at the
     * start of onWorldRender so entries from a frame whose overlay pass did not run do not pile
     * up.
     */
    public final List<Info>    infos    = new LinkedList<>();
    public final List<Warning> warnings = new LinkedList<>();
    
    
    public TrajectoryEsp2()
    {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc44b\uc42e\uc3c8\uc3b9\uc3d6\uc360\uc3bc\uc3e5\uc42e\uc41f\uc3d6\uc406"));
        activateAll();
        setShowName();
    }
    
    
    /**
     * Draws every queued label and warning with the NanoVG renderer, then empties both lists so
     * each entry is shown for exactly one overlay pass.
     */
    public void drawOverlays(PacketEvent event)
    {
        NvgRenderer renderer = event.getRenderer();
        
        infos.forEach(info -> info.render(renderer));
        warnings.forEach(warning -> warning.render(renderer));
        
        infos.clear();
        warnings.clear();
    }
    
    /**
     * Rebuilds the label and warning queues for this frame, then picks a start state for each
     * candidate and hands it to drawTrajectory.
     */
    public void onWorldRender(RenderEvent event)
    {
        infos.clear();
        warnings.clear();
        
        final float  tickDelta = event.getTickDelta();
        final class_638 world  = class_310.method_1551().field_1687;
        // The local player's interpolated yaw is passed down so warning arrows can be placed
        // relative to where the camera faces.
        final float  yaw       = PlayerUtils.interpolatedYaw(class_310.method_1551().field_1724, tickDelta);
        
        // Held throwables of players and projectiles in flight
        for (class_1297 entity : EntityUtil.getAllEntities())
        {
            // The local player is always checked; other players are checked only when
            // ignorePlayers is off. Every other entity falls through to the in-flight branch.
            if (entity instanceof class_746 || (entity instanceof class_1657 && !ignorePlayers.getValue()))
            {
                class_1657 player = (class_1657) entity;
                
                class_1799 stack;
                
                // Both the main-hand and the off-hand stack are tried, so a player holding two
                // throwables gets two paths.
                for (class_1799 stack1 : new class_1799[]{
                        player.method_6047(), player.method_6079()})
                {
                    if (stack1 == null) continue;
                    stack = stack1;
                    
                    TrajectoryType type = itemTrajectory(stack.method_7909());
                    
                    if (type == null || !isTypeEnabled(type)) continue;
                    
                    // Launch point is the feet position raised by the eye-height value minus 0.1.
                    class_243 trajectoryPos       = player.method_19538().method_1031(0, player.method_5751() - 0.1F, 0);
                    float                 interpolatedYaw = PlayerUtils.interpolatedYaw(player, tickDelta);
                    float                 interpolatedPitch = PlayerUtils.interpolatedPitch(player, tickDelta);
                    float                 power             = type.getPower(player);
                    
                    // A type with no launch power yields no path; for a bow this is the case
                    // before any pull has built up.
                    if (power <= 0) continue;
                    
                    // Direction from interpolated yaw and pitch, scaled by power; e.g. an ender
                    // pearl looking level gives a horizontal vector of length 1.5.
                    final class_243 trajectoryVel = MathUtil.rotationToVector(interpolatedYaw, interpolatedPitch).method_1021(power);
                    
                    drawTrajectory(event.getMatrices(), world, event.getCameraPos(), yaw, entity, null, type, trajectoryPos, trajectoryVel, tickDelta);
                }
            }
            else
            {
                TrajectoryType type = entityTrajectory(entity);
                
                if (type == null || !isTypeEnabled(type)) continue;
                
                // For a projectile already in flight, velocity is taken as its current position
                // minus its previous-tick position, i.e. how far it moved last tick; no shooter is
                // passed, so only the projectile itself is excluded from hits.
                drawTrajectory(event.getMatrices(), world, event.getCameraPos(), yaw, null, entity, type,
                               entity.method_19538(), entity.method_19538().method_1023(entity.field_6014, entity.field_6036, entity.field_5969),
                               tickDelta);
            }
        }
    }
    
    /**
     * A type is enabled only if its name string is currently selected in enabledTypes.
     */
    public boolean isTypeEnabled(TrajectoryType type)
    {
        return enabledTypes.isSelected(type.name);
    }
    
    /**
     * Maps a held item class to its trajectory type by instanceof checks in a fixed order; the
     * first match wins and anything unmatched returns null, which callers skip.
     */
    public static TrajectoryType itemTrajectory(class_1792 item)
    {
        if (item instanceof class_1753)
            return TrajectoryType.bow;
        else if (item instanceof class_1764)
            return TrajectoryType.trident;
        else if (item instanceof class_1835)
            return TrajectoryType.crossbow;
        else if (item instanceof class_1828)
            return TrajectoryType.potion;
        else if (item instanceof class_1779)
            return TrajectoryType.snowball;
        else if (item instanceof class_1776)
            return TrajectoryType.enderPearl;
        else if (item instanceof class_1771)
            return TrajectoryType.experienceBottle;
        else if (item instanceof class_1778)
            return TrajectoryType.fishingRod;
        else if (item instanceof class_1823)
            return TrajectoryType.splashPotion;
        else if (item instanceof class_1787)
            return TrajectoryType.egg;
        else
            return null;
    }
    
    /**
     * Same idea for entities in flight; two different entity classes both map to fishingRod, and
     * unmatched entities return null and are skipped.
     */
    public static TrajectoryType entityTrajectory(class_1297 entity)
    {
        if (entity instanceof class_1536)
            return TrajectoryType.egg;
        else if (entity instanceof class_1686)
            return TrajectoryType.potion;
        else if (entity instanceof class_1683)
            return TrajectoryType.snowball;
        else if (entity instanceof class_1684)
            return TrajectoryType.enderPearl;
        else if (entity instanceof class_1681)
            return TrajectoryType.experienceBottle;
        else if (entity instanceof class_1680)
            return TrajectoryType.splashPotion;
        else if (entity instanceof class_1674)
            return TrajectoryType.fishingRod;
        else if (entity instanceof class_1677)
            return TrajectoryType.fishingRod;
        else if (entity instanceof class_1685)
            return TrajectoryType.crossbow;
        else if (entity instanceof class_1667)
            return TrajectoryType.bow;
        else
            return null;
    }
    
    /**
     * Simulates at most 200 ticks of flight, drawing a coloured line through each position, then
     * outlines the result and queues labels and warnings. A shooter is given for held items and a
     * projectile for entities in flight; the other argument is null.
     */
    public void drawTrajectory(
            class_4587 matrices, class_638 world, class_243 cameraPos, float yaw, class_1297 shooter,
            class_1297 projectile, TrajectoryType type,
            class_243 trajectoryPos, class_243 trajectoryVel, float partialTicks)
    {
        // Squared speed of 0.05 or less means a movement under about 0.22 blocks per tick, which
        // is treated as not worth drawing.
        if (trajectoryVel.method_1027() <= 0.05) return;
    
        int steps = 0;
    
        ProjectilePath       path          = new ProjectilePath(world, projectile, trajectoryPos, trajectoryVel, type);
        class_3966           collision     = null;
        // Line vertices are batched only when the shooter is not the local player and batchRender
        // is on; otherwise buffer stays null and no line is drawn, though the outline and labels
        // still are.
        VertexBuilder buffer        = !(shooter instanceof class_746) && this.batchRender.getValue() ? VertexBuilder.of(matrices) : null;
        
        // The finally block makes sure a started vertex batch is always flushed, even if a
        // collision query or tick throws.
        try
        {
            float gradientPercentage = 0;
        
            float red   = 0;
            float green = 0;
            float blue  = 0;
            // Alpha stays 1 for every vertex; only red, green and blue vary along the path.
            float alpha = 1;
        
            while (!path.isFinished())
            {
                steps++;
            
                // steps is incremented before this check, so the loop simulates at most 200 ticks
                // and steps ends at 201 when the cap is hit.
                if (steps > 200) break;
            
                Color startMultiplicationColour = this.startColor.getColor();
                Color endMultiplicationColour   = this.endColor.getColor();
            
                double value = path.getPosition().method_1022(cameraPos);
            
                gradientPercentage = 1;
            
                // Gradient runs from startColor at the camera to endColor at 64 blocks and beyond;
                // e.g. a point 16 blocks away gives 0.25, so red = start + (end - start) * 0.25.
                if (value < 64) gradientPercentage = (float) (value / 64);
            
                red   = startMultiplicationColour.getRed() / 255F + (endMultiplicationColour.getRed() / 255F - startMultiplicationColour.getRed() / 255F) * gradientPercentage;
                green = startMultiplicationColour.getGreen() / 255F + (endMultiplicationColour.getGreen() / 255F - startMultiplicationColour.getGreen() / 255F) * gradientPercentage;
                blue  = startMultiplicationColour.getBlue() / 255F + (endMultiplicationColour.getBlue() / 255F - startMultiplicationColour.getBlue() / 255F) * gradientPercentage;
            
                class_243 currentPos = path.getPosition();
                if (buffer != null) buffer.addVertex(currentPos.field_1352, currentPos.field_1351, currentPos.field_1350, red, green, blue, alpha);
            
                // Looks for an entity crossed by this tick's movement, sweeping the path's box
                // along the velocity. The filter rejects the projectile itself and the shooter so
                // a path does not hit its own source.
                collision = class_1675.method_18077(world, (class_1676) projectile, currentPos, currentPos.method_1019(path.getVelocity()), path.getBoundingBox().method_18804(path.getVelocity()), (e) -> e.method_49108() && !Objects.equals(projectile, e) && !Objects.equals(shooter, e));
            
                // The path is advanced before the collision check so that the final position
                // includes the tick in which the hit happened.
                path.tick();
            
                if (collision != null)
                {
                    break;
                }
            }
        
        
            class_243 currentPos = path.getPosition();
            // The final position is added once more with the last colour so the line reaches the
            // point where the simulation stopped.
            if (buffer != null) buffer.addVertex(currentPos.field_1352, currentPos.field_1351, currentPos.field_1350, red, green, blue, alpha);
        }
        finally
        {
            if (buffer != null) buffer.draw();
        }
        
        class_243 vecPos = path.getPosition();
        // Squared distance from the camera to the launch point, compared later against the squared
        // warning range.
        double         distance = cameraPos.method_1025(trajectoryPos);
        
        if (collision != null)
        {
            class_1297 entity = collision.method_17782();
        
            // The offset moves the hit entity's box from its previous-tick position to its
            // interpolated position for this frame, so the outline does not lag behind the
            // rendered model.
            class_243 boxOffset = PlayerUtils.interpolatedPosition(entity, partialTicks).method_1023(entity.field_6014, entity.field_6036, entity.field_5969);
            
            // Depth testing is switched off only around the outline so it shows through walls,
            // then switched back on for later rendering.
            glDisable(GL_DEPTH_TEST);
            FrustumCulling.drawShapeOutline(matrices, class_259.method_1078(collision.method_17782().method_5829().method_997(boxOffset)), this.hitColor.getColor(), opacity.getValue() / 100f);
            glEnable(GL_DEPTH_TEST);
        }
        else
        {
            class_243   pos = vecPos;
            glDisable(GL_DEPTH_TEST);
            // Landing box centred on x and z with its bottom at the final y; e.g. a crossbow type
            // (0.5 by 0.5) at (10, 64, 10) spans 9.75 to 10.25 horizontally and 64 to 64.5
            // vertically.
            FrustumCulling.drawShapeOutline(matrices, class_259.method_1078(new class_238(pos.field_1352 - type.width / 2, pos.field_1351, pos.field_1350 - type.width / 2, pos.field_1352 + type.width / 2, pos.field_1351 + type.height, pos.field_1350 + type.width / 2)), this.boxColor.getColor(), opacity.getValue() / 100f);
            glEnable(GL_DEPTH_TEST);
        }
    
        // renderNumber2 places a label at the end of the path and renderNumber places one at the
        // launch point, both showing the simulated tick count; renderMode decides which are set.
        boolean renderNumber2 = false;
        boolean renderNumber  = false;
    
        if (this.renderMode.getValue().equals(TextUtil2.mapString("\uc421\uc3e5\uc3bc\uc404")))
        {
            renderNumber  = true;
            renderNumber2 = true;
        }
        else if (this.renderMode.getValue().equals(TextUtil2.mapString("\uc421\uc3e5\uc3bc\uc404")))
        {
            renderNumber2 = true;
        }
        else if (this.renderMode.getValue().equals(TextUtil2.mapString("\uc3fe\uc402\uc42e\uc42e\uc3d6\uc40e\uc3bc")))
        {
            renderNumber = true;
        }
    
        // Labels are queued only for projectiles already in flight, never for held items.
        if (renderNumber2 && projectile != null)
        {
            if (FrustumCulling.projectToScreen(vecPos.field_1352 - cameraPos.field_1352, vecPos.field_1351 - cameraPos.field_1351, vecPos.field_1350 - cameraPos.field_1350, true, this.screenPoint))
            {
                this.infos.add(new Info(steps, this.screenPoint.posX, this.screenPoint.posY));
            }
        }
    
        if (renderNumber && projectile != null)
        {
            // The launch point is moved forward by one partial tick of velocity before projecting,
            // so the label follows the projectile between ticks.
            if (FrustumCulling.projectToScreen(trajectoryPos.field_1352 - cameraPos.field_1352 + trajectoryVel.field_1352 * partialTicks,
                                               trajectoryPos.field_1351 - cameraPos.field_1351 + trajectoryVel.field_1351 * partialTicks,
                                               trajectoryPos.field_1350 - cameraPos.field_1350 + trajectoryVel.field_1350 * partialTicks, true, this.screenPoint))
            {
                this.infos.add(new Info(steps, this.screenPoint.posX, this.screenPoint.posY));
            }
        }
    
        //Render warning indicator
        if (projectile != null && steps > 0 && this.showWarnings.getValue() && distance <= MathUtil.square(this.warningRange.getValue()))
        {
            // Angle from the camera to the path end, taken relative to the camera yaw, plus 90 so
            // that the arrow's screen rotation lines up with where the threat lies.
            float angle = MathUtil.getRotations(vecPos, cameraPos).field_1343 - yaw + 90;
            this.warnings.add(new Warning(angle));
        }
    }
    
    
    /**
     * Fixed set of projectile kinds, each with a landing-box size, a name matched against
     * enabledTypes, a launch power and a per-tick motion rule. The constructor is private, so the
     * static instances are the only values, and they are compared by identity through equals.
     */
    public static class TrajectoryType
    {
		private static final long TYPE_ID = 4928668736268701662L;

        public static final TrajectoryType egg = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc3c7\uc41f\uc406\uc404\uc41f\uc40e\uc391\uc37e\uc444\uc3e5\uc444\uc444\uc3d6\uc42e"));
        public static final TrajectoryType potion = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc3ef\uc3e5\uc3bc\uc41f\uc3e5\uc40e"));
        public static final TrajectoryType snowball = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc3ea\uc41e\uc390\uc37e\uc444\uc3e5\uc3bc\uc3bc\uc447\uc3d6"));
        public static final TrajectoryType enderPearl = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc3ea\uc40e\uc38b\uc3d6\uc42e\uc37e\uc3ef\uc3d6\uc3c8\uc42e\uc447"));
        public static final TrajectoryType experienceBottle = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc3ea\uc391\uc391"));
        public static final TrajectoryType splashPotion = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc424\uc40e\uc3e5\uc355\uc444\uc3c8\uc447\uc447"));
        public static final TrajectoryType fishingRod = new TrajectoryType(0.25F, 0.25F, TextUtil2.mapString("\uc3c7\uc41f\uc42e\uc3d6\uc444\uc3c8\uc447\uc447"));
        public static final TrajectoryType crossbow = new TrajectoryType(0.5F, 0.5F, TextUtil2.mapString("\uc44b\uc42e\uc41f\uc38b\uc3d6\uc40e\uc3bc"));
        public static final TrajectoryType trident = new TrajectoryType(0.5F, 0.5F, TextUtil2.mapString("\uc3fe\uc42e\uc3e5\uc406\uc406\uc444\uc3e5\uc355"));
        public static final TrajectoryType bow = new TrajectoryType(0.5F, 0.5F, TextUtil2.mapString("\uc3b6\uc42e\uc42e\uc3e5\uc355"));
    
        public static final TrajectoryType thrownItem = new TrajectoryType(0.6F, 1.8F, TextUtil2.mapString("\uc3ef\uc447\uc3c8\uc365\uc3d6\uc42e"));
    
        public final float width;
        public final float height;
        
        public final String name;
        
        private TrajectoryType(float width, float height, String name)
        {
            this.width = width;
            this.height = height;
            this.name = name;
        }
        
        /**
         * Launch speed per tick for a held item of this kind. Fixed values cover thrown items; the
         * bow uses pull progress from elapsed use time times 3, and the crossbow uses 2.5 plus
         * half of a value from class_1890 for the main-hand stack.
         */
        public float getPower(class_1657 player)
        {
            if (this.equals(egg))
                return 0.7f;
            else if (this.equals(potion))
                return 0.5F;
            else if (this.equals(snowball))
                return 0.7F;
            else if (this.equals(enderPearl))
                return 1.5F;
            else if (this.equals(experienceBottle))
                return 1.5F;
            else if (this.equals(splashPotion))
                return 1.5F;
            else if (this.equals(fishingRod))
                return 0.1F;
            else if (this.equals(bow))
                return class_1753.method_7722(72000 - player.method_6014()) * 3.0F; //Pull progress
            else if (this.equals(crossbow))
                return 2.5F + class_1890.method_60123(player.method_6047(), player) * 0.5F;
            else if (this.equals(trident))
                return 3.15f;
            else if (this.equals(thrownItem))
                return 0;
            else
                return 0;
        }
        
        /**
         * Returns the motion for the next tick from the current one. Most kinds keep 99% and lose
         * 0.03 or 0.05 downward per tick; e.g. an egg moving (0, 1, 0) becomes (0, 0.96, 0).
         * subMotion only matters for fishingRod and thrownItem, and an unknown type returns null.
         */
        public class_243 nextMotion(class_243 nextMotion, class_243 subMotion)
        {
            if (this.equals(egg))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.03F, 0);
            else if (this.equals(potion))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.03F, 0);
            else if (this.equals(snowball))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.03F, 0);
            else if (this.equals(enderPearl))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.03F, 0);
            else if (this.equals(experienceBottle))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.03F, 0);
            else if (this.equals(splashPotion))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.03F, 0);
            else if (this.equals(fishingRod))
                return nextMotion.method_1019(subMotion).method_1021(0.95);
            else if (this.equals(trident) || this.equals(bow))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.05F, 0);
            else if (this.equals(crossbow))
                return nextMotion.method_1021(0.99F).method_1031(0, -0.05000000074505806, 0);
            else if (this.equals(thrownItem))
                return nextMotion.method_1019(subMotion.method_18805(1, 0, 1)).method_1021(0.98).method_18805(0.92, 1, 0.92).method_1031(0, -0.08, 0);
            else
                return null;
        }
    }
    
    
    /**
     * One on-screen label holding a tick count and the screen point it was projected to.
     */
    public class Info
    {
        public  final int   ticks;
        private final float screenX;
        public final  float screenY;
        
        public Info(int ticks, float screenX, float screenY)
        {
            this.ticks = ticks;
            this.screenX = screenX;
            this.screenY = screenY;
        }
        
        /**
         * Draws a dark rounded box with white text centred horizontally on screenX; the text is
         * (ticks minus renderer.now) divided by 20 with a suffix string added.
         */
        public void render(NvgRenderer renderer)
        {
            final float now = renderer.now;
            final float fontSize = 22;
            
            final String string = MathUtil.formatFloat((this.ticks - now) / 20) + TextUtil2.mapString("\uc406");
            
            final long vgContext = renderer.vgContext;
            
            nvgFontFace(vgContext, ClickGuiModule.mainFont);
            TextUtil2.setTextAlign(vgContext, NVG_ALIGN_LEFT | NVG_ALIGN_TOP);
            nvgFontSize(vgContext, fontSize);
            
            final float textWidth = TextUtil2.measureText(vgContext, 0, 0, string, (FloatBuffer) null);
            // Two pixels of padding on each side: the box is 4 wider than the text and 4 taller
            // than the font size, and the text is drawn 2 in from the left edge.
            final float width  = textWidth + 4;
            final float height = fontSize + 4;
            final float x      = this.screenX - textWidth / 2 - 2;
            final float y      = this.screenY - 2;
            
            nvgBeginPath(vgContext);
            nvgRoundedRect(vgContext, x, y, width, height, 3);
            nvgFillColor(vgContext, NvgRenderer.setRgba(10, 10, 10, 150, NvgRenderer.scratchColor));
            nvgFill(vgContext);
            nvgFillColor(vgContext, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
            TextUtil2.drawText(vgContext, x + 2, y + 4, string);
        }
    }
    
    
    /**
     * Warning arrow pointing toward an incoming projectile, placed around the screen centre at the
     * given angle in degrees.
     */
    public class Warning
    {
        private final float angle;
        
        public Warning(float v)
        {
            this.angle = v;
        }
        
        public void render(NvgRenderer renderer)
        {
            final long  vgContext = renderer.vgContext;
            
            nvgFontFace(vgContext, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
            nvgFillColor(vgContext, NvgRenderer.setRgba(255, 0, 0, 255, NvgRenderer.scratchColor));
            TextUtil2.setTextAlign(vgContext, NVG_ALIGN_CENTER | NVG_ALIGN_MIDDLE);
            
            nvgFontSize(vgContext, 22);
            
            // Save and restore bracket the translations and rotations so they do not leak into
            // later NanoVG drawing.
            nvgSave(vgContext);
            nvgTranslate(vgContext, renderer.width / 2, renderer.height / 2);
            nvgRotate(vgContext, (float) Math.toRadians(this.angle));
            // After rotating about the screen centre, the origin is pushed 30 pixels out along the
            // rotated axis, and the glyph is drawn a further 20 out.
            nvgTranslate(vgContext, 30, 0);
            
            TextUtil2.drawTextBytes(vgContext, 20, 0, NvgRenderer.codepointToUtf8(59230));
            
            // Undoing the rotation at the shifted origin keeps the 20-pixel square below
            // axis-aligned while it stays on the circle around the centre.
            nvgRotate(vgContext, (float) Math.toRadians(-this.angle));
            
            nvgBeginPath(vgContext);
            nvgRoundedRect(vgContext, -10, -10, 20, 20, 3);
            nvgFillColor(vgContext, NvgRenderer.setRgba(220, 10, 10, 150, NvgRenderer.scratchColor));
            nvgFill(vgContext);
            
            nvgRestore(vgContext);
        }
    }
}
