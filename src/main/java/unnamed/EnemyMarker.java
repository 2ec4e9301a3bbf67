package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class EnemyMarker extends HudModule {

    public EnemyMarker() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc300\uc318"));
    }
}
