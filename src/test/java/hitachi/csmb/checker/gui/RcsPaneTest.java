/*
 * Checks what RcsPane's edit fields show: a new unit's values, typed edits kept when the same unit
 * is passed again, null leaving the fields as they are, and edits dropped on Cancel or when
 * another unit arrives. The helpers reach fields and buttons by child index, so they depend on the
 * pane's layout.
 */
package hitachi.csmb.checker.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hitachi.csmb.checker.work.Iu;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class RcsPaneTest {
    
    /**
     * Row 0 is Id, 1 and 2 the addresses, 3 to 8 the six set values.
     */
    static JTextField field(RcsPane pane, int row){
        // The nine text fields start at child 9.
        return (JTextField) pane.getComponent(9 + row);
    }
    
    /**
     * 0 is Save, 1 is Cancel.
     */
    static JButton button(RcsPane pane, int index){
        // Child 18 is the panel that holds the two buttons.
        return (JButton) ((JPanel) pane.getComponent(18)).getComponent(index);
    }
    
    private static void assertShows(RcsPane pane, int id){
        for (int row = 0; row < 9; row ++){
            // The fields show the same strings as table columns 0 to 8, since both come from cell.
            assertEquals(DataPaneTest.cell(id, row), field(pane, row).getText());
        }
    }

    @Test
    public void editsSurviveRefreshUntilCancelOrAnotherUnit() throws Exception {
        RcsPane pane = new RcsPane();
        Iu iu = DataPaneTest.unit(3);
        pane.updateData(iu);
        assertShows(pane, 3);
        assertFalse(button(pane, 1).isEnabled());
        // A null unit leaves unit 3's values on screen.
        pane.updateData(null);
        assertShows(pane, 3);
        
        field(pane, 6).setText("21");
        pane.updateData(iu);
        assertEquals("21", field(pane, 6).getText());
        // Cancel becomes enabled only once an edit is pending.
        assertTrue(button(pane, 1).isEnabled());
        
        // Cancel drops the edit, so showing unit 3 again restores its values and disables Cancel.
        button(pane, 1).doClick();
        pane.updateData(iu);
        assertShows(pane, 3);
        assertFalse(button(pane, 1).isEnabled());
        
        field(pane, 6).setText("21");
        // A different unit replaces the pending edit with its own values.
        pane.updateData(DataPaneTest.unit(4));
        assertShows(pane, 4);
    }
}
