package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class ChatTag extends HudModule {

    public ChatTag() {
        super(Category.CHAT, Category2.COMBAT, TextUtil2.mapString("\uc300\uc30e"));
    }
}
