package unnamed;

public class Category {
   public static final Category MOVEMENT;
   public static final Category RENDER;
   public static final Category MISC;
   public static final Category WORLD;
   public static final Category COMBAT;
   public static final Category CHAT;
   public static final Category EXPLOIT;
   public static final Category VISUAL;
   public static final Category HUD;
   public static final Category[] VALUES;
   private final String name;
   public final int id;

   public Category(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name.charAt(0) + TextUtil2.lowerMapped(this.name.substring(1));
   }

   public static Category[] values() {
      return VALUES;
   }

   public static native void ___2();

   static {
      MOVEMENT = new Category(TextUtil2.mapString("\uc392\uc363\uc443\uc3ea\uc392\uc3ea\uc43b\uc44b"), 128640);
      RENDER = new Category(TextUtil2.mapString("\uc43b\uc3ea\uc44b\uc41a\uc363\uc445\uc36d"), 59194);
      MISC = new Category(TextUtil2.mapString("\uc43e\uc43b\uc443\uc3ea\uc43b\uc44b\uc363\uc445\uc3a3"), 128230);
      WORLD = new Category(TextUtil2.mapString("\uc3fe\uc363\uc392\uc421\uc3b6\uc44b"), 127919);
      COMBAT = new Category(TextUtil2.mapString("\uc421\uc35a\uc43e\uc3a0\uc399"), 59222);
      CHAT = new Category(TextUtil2.mapString("\uc392\uc43e\uc424\uc3fe"), 9874);
      EXPLOIT = new Category(TextUtil2.mapString("\uc443\uc43e\uc424\uc35a\uc3b6\uc3a0\uc424"), 59290);
      VISUAL = new Category(TextUtil2.mapString("\uc43e\uc43b\uc44b\uc3ea\uc445\uc43b\uc3b6\uc3a0"), 9881);
      HUD = new Category(TextUtil2.mapString("\uc44b\uc3b6\uc445\uc3c0\uc3ea\uc44b\uc424"), 127919);
      VALUES = new Category[]{MOVEMENT, RENDER, MISC, WORLD, COMBAT, CHAT, EXPLOIT, VISUAL, HUD};
   }
}
