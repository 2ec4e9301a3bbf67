package unnamed;

/** Its behaviour is not told by the code: a module that can be toggled and saved. */
public class ContainerBridge extends SortInventoryScreen {

    public ContainerBridge() {
        super(Category.MISC, Category2.INVENTORY, TextUtil2.mapString("\uc300\uc30f"));
    }
}
