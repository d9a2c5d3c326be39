package hitachi.csmb.checker.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints unselected rows white and light blue in turn, so a row can be followed across the
 * sideways scroll. Selected rows keep the table's selection colours.
 */
public class ColoredCellRenderer extends DefaultTableCellRenderer{
    
    private static final Color ALTERNATE_COLOR = new Color(230, 240, 250);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);
        if (! isSelected){
            cell.setBackground(row % 2 == 0 ? Color.white : ALTERNATE_COLOR);
        }
        return cell;
    }
    
}
