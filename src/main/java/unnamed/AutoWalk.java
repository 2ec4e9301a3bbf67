package unnamed;

import god.buddy.phantom.test.Approved;

@Approved(version = 1)
public class AutoWalk extends HudModule {
   public AutoWalk() {
      super(Category.MOVEMENT, Category2.COMBAT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc41a\uc3c8\uc447\uc3c1"));
      this.setShowName();
   }

   public void onPacket(KeyEvent event) {
      if (event.getKey().getName().equals(TextUtil2.identity("key.forward")) && Bootstrap.isNoScreenOpen()) {
         event.setPressed(true);
      }
   }
}
