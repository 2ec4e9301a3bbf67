package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleManager {

   public final HudModule[] modules;
   public final Map<String, HudModule> modulesByName = new HashMap<>();

   public ModuleManager() throws Throwable {
      this.modules = new HudModule[]{new PlaceholderModule(), new PassiveModule(), new SimpleModule(),
            new NativeBridge(), new IgnoreListModule(), new PriorityListModule(), new EventLogger(), new ClickGuiModule(),
            new FeatureModule(), new CriticalAura(), new ChestEspModule(), new EntityJammer(), new ChatTag(),
            new ModeModule(), new TranslationTestModule(), new NoPush(), new PlayerFilter(), new SilentAim(),
            new FriendTracker(), new PauseModule(), new ConfirmModule(), new ChatTranslator(), new ContainerOverlay(),
            new ContainerBridge(), new InventoryTracker(), new AutoBlock(), new ContainerSorter(), new AutoCrafter(),
            new AutoSwapModule(), new AutoFish(), new AutoTotem(), new ModuleKillAura(), new MaceAura(),
            new FireworkBoost(), new FastUseModule(), new AimAssist(), new CriticalHit(), new AutoAttackModule(),
            new AutoWalk(), new AutoPlacer(), new AutoThrow(), new BowAimbot(), new EntityEsp(), new Criticals(),
            new PotionSwap(), new AutoOffhandTotem(), new AutoHotbar(), new ChestStealerModule(), new InventorySorter(),
            new SlotAutoClicker(), new BunnyHop(), new CountdownModule(), new ModuleHelper(), new ToggleHandler(),
            new PowderSnowWalker(), new AutoEscape(), new AutoSprint(), new StrafeBoost(), new AutoJump(),
            new EdgeJump(), new SafeWalk(), new AutoSprint2(), new BlockUseGuard(), new RandomJumper(),
            new TeamColors(), new AttackDelayModule(), new JammerModule(), new EntityJammer2(), new EnemyMarker(),
            new BlockOutlineModule(), new NoBreakDelay(), new StorageESP(), new Freecam(), new SpeedSetter(),
            new TrajectoryEsp(), new EspModule(), new RangeRing(), new ProjectileTracker(), new ModModule(),
            new PlayerWarningHud(), new TrajectoryEsp2(), new ModuleBlockFilter(), new BlockEsp(), new HudRenderer(),
            new PingTracker(), new ArrayListHud(), new MaceReach(), new TargetTracker(), new NoJumpDelay(),
            new EntityJammerModule(), new AimAssist2(), new Purger(), new ItemSwapper(), new AutoElytra(),
            new AutoPearlModule(), new QuickConsoleModule()};
      // Longest names first
      Arrays.sort(this.modules, Comparator.comparingInt(module -> -module.getName().length()));

      for (HudModule module : this.modules) {
         this.modulesByName.put(module.getName(), module);

         // Fill public fields that reference other modules with their instances
         for (Field field : module.getClass().getFields()) {
            if (HudModule.class.isAssignableFrom(field.getType())) {
               for (HudModule other : this.modules) {
                  if (field.getType().equals(other.getClass())) {
                     field.set(module, other);
                  }
               }
            }
         }
      }

   }

   public void updateAll() {
      for (HudModule module : this.modules) {
         module.onLoad();
      }

   }

   public HudModule getModule(String name) {
      HudModule module = this.modulesByName.get(name);
      if (module == null) {
         throw new IllegalArgumentException(TextUtil2.mapString("\uc392\uc3e5\uc38b\uc402\uc447\uc3d6\uc37e\uc3f6") + name
               + TextUtil2.mapString("\uc3f6\uc37e\uc40e\uc3e5\uc3bc\uc37e\uc362\uc3e5\uc402\uc40e\uc38b\uc3ca"));
      } else {
         return module;
      }
   }

   public List<HudModule> getModulesByCategory(Category category) {
      List<HudModule> result = new ArrayList<>(10);

      for (HudModule module : this.modules) {
         if (module.getCategory() == category && module.isIncluded()) {
            result.add(module);
         }
      }

      result.sort(Comparator.comparingInt(module -> -module.getChildren().size()));
      return result;
   }

   public HudModule[] getModules() {
      return this.modules;
   }

   public List<HudModule> getVisibleModules() {
      List<HudModule> result = new ArrayList<>(this.modules.length);

      for (HudModule module : this.modules) {
         if (module.getCategory() != Category.VISUAL && module.getSelectedIndex() != 0 && module.isActive()) {
            result.add(module);
         }
      }

      return result;
   }
}
