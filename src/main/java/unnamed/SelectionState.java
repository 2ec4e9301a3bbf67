package unnamed;

public interface SelectionState {
    void setSelected(int selectedOffset, boolean updateScreenOpen);

    int getSelectedIndex();

    boolean isSelected();
}
