package unnamed;

public interface SelectionState {
    void setSelected(int keyCode, boolean holdMode);

    int getSelectedIndex();

    boolean isSelected();
}
