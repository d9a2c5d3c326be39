/*
 * Checks that DataPane fills its table from the units of the shared CsMbChecker.worker, keeps the
 * selection on the same unit across refreshes, tells update listeners which unit is selected, and
 * paints rows through its renderer. Test units are filled by reflection so each cell has a value
 * known in advance. All Swing calls run on the event thread inside invokeAndWait.
 */
package hitachi.csmb.checker.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import hitachi.csmb.checker.CsMbChecker;
import hitachi.csmb.checker.work.Iu;
import hitachi.csmb.checker.work.Worker;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DataPaneTest {
    
    /**
     * The value the table and the edit panel show for a unit made by unit(id) in a column; the
     * columns follow Iu's fields in declaration order.
     */
    static String cell(int id, int column){
        // Column 0 holds the id and column c holds id * 100 + c, so unit 7 shows "703" in column
        // 3; the result is a String because the table cells are compared as text.
        return "" + (column == 0 ? id : id * 100 + column);
    }
    
    static Iu unit(int id) throws Exception{
        Iu iu = new Iu();
        // Field i is set to cell(id, i) parsed back to an int, which ties the table's column i to
        // Iu's declared field i.
        Field[] fields = Iu.class.getDeclaredFields();
        for (int i = 0; i < fields.length; i ++){
            fields[i].setAccessible(true);
            fields[i].setInt(iu, Integer.parseInt(cell(id, i)));
        }
        return iu;
    }
    
    static JTable table(DataPane pane){
        // Expects the pane's first child to be a scroll pane whose viewport shows the table, so
        // this breaks if the pane's layout changes.
        return (JTable) ((JScrollPane) pane.getComponent(0)).getViewport().getView();
    }

    @Test
    public void refreshFillsRowsAndKeepsTheSelection() throws Exception {
        Worker worker = new Worker("127.0.0.1");
        for (int id : new int[] {7, 2, 40}){
            worker.getData().getUnits().put(id, unit(id));
        }
        CsMbChecker.worker = worker;
        List<Iu> events = new ArrayList<>();
        Iu added = unit(1);
        SwingUtilities.invokeAndWait(() -> {
            DataPane pane = new DataPane();
            pane.addUpdateListener(event -> events.add(event.getIu()));
            JTable table = table(pane);
            // Refreshes the table directly, without an event object.
            pane.actionPerformed(null);
            
            // Units went in as 7, 2, 40 but rows must come out in ascending id order.
            int[] ids = {2, 7, 40};
            assertEquals(3, table.getRowCount());
            // One column for each of Iu's 28 fields.
            assertEquals(28, table.getColumnCount());
            for (int row = 0; row < ids.length; row ++){
                for (int column = 0; column < 28; column ++){
                    assertEquals(cell(ids[row], column), table.getValueAt(row, column));
                }
            }
            // With nothing selected the refresh reports a null unit to listeners.
            assertNull(events.get(events.size() - 1));
            
            table.setRowSelectionInterval(1, 1);
            // The event must carry the very Iu object held in the worker's map, not a copy.
            assertSame(worker.getData().getUnits().get(7), events.get(events.size() - 1));
            worker.getData().getUnits().put(1, added);
            pane.actionPerformed(null);
            // Unit 1 now sorts first, moving unit 7 from row 1 to row 2; the selection follows the
            // unit, not the row index.
            assertEquals(2, table.getSelectedRow());
            assertEquals("7", table.getValueAt(2, 0));
            assertSame(worker.getData().getUnits().get(7), events.get(events.size() - 1));
            
            // unselected rows alternate their background; the selected row keeps the table's
            assertNotEquals(background(table, 0), background(table, 1));
            assertEquals(table.getSelectionBackground(), background(table, 2));
        });
    }
    
    private static Color background(JTable table, int row){
        // prepareRenderer runs the renderer as painting would, so the colour reflects both the
        // alternating rows and the selection.
        return table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getBackground();
    }
}
