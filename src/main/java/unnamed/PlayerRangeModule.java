package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class PlayerRangeModule extends HudModule {

  public FloatSlider range = new FloatSlider(
      this,
      TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"),
      3.0F,
      4.0F,
      9.0F);
  public SilentAim rotationSender;
  public int[] offsets;

  public PlayerRangeModule() {
    super(
        Category.WORLD,
        Category2.MOVEMENT,
        TextUtil2.mapString("\uc3fe\uc42e\uc365\uc406\uc3bc\uc3c8\uc447\uc3ef\uc447\uc3c8\uc360\uc3d6\uc42e"));
    setShowName();
  }

  public void onEvent(GameEvent event) {
    class_746 player = class_310.method_1551().field_1724;
    class_243 eyePos = player.method_33571();
    double rangeSq = Math.pow(range.getValue(), 2);
    int i = 6;
    if (
        offsets == null
        || offsets.length != (i * 2 + 1)
    ) {
      // 0, 1, -1, 2, -2, ... around the centre
      var newOffsets = new int[i * 2 + 1];

      for (int i2 = 0; i2 < i; i2++) {
        newOffsets[i2 * 2 + 1] = i2 + 1;
        newOffsets[i2 * 2 + 2] = -(i2 + 1);
      }

      offsets = newOffsets;
    }
    for (class_1297 entity : player.field_17892.method_18112()) {
      if (!(entity instanceof class_1657) || entity instanceof class_746) {
        continue;
      }
      var dist = entity
          .method_19538()
          .method_1031(0, entity.method_17682() / 2, 0)
          .method_1025(eyePos);
      if (dist >= rangeSq) {
        continue;
      }
      for (int x = 0; x <= i; x++) {
        for (int y = 0; y <= i; y++) {
          for (int z = 0; z <= i; z++) {
          }
        }

      }
    }
  }
}
